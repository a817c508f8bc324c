package com.ixlera.sdk.core.types.enums;

/**
 * SIMPLE reports screens only; FINE also reports clicks and ratings on their views.
 */
public enum TrackMode {
    SIMPLE,
    FINE
}
