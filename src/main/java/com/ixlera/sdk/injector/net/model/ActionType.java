package com.ixlera.sdk.injector.net.model;

/**
 * The kinds of page action.
 */
public enum ActionType {
    DEEP_LINK,
    OPEN_URL
}
