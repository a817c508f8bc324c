package com.ixlera.sdk.core.types.enums;

/**
 * The kind of application the SDK runs in; cross-platform hosts flush their events themselves.
 */
public enum HostApplicationType {
    NATIVE,
    FLUTTER,
    REACT_NATIVE,
    XAMARIN
}
