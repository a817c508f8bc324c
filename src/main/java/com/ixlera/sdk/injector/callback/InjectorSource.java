package com.ixlera.sdk.injector.callback;

/**
 * The SDK screen an action comes from.
 */
public enum InjectorSource {
    BANNER,
    WALKTHROUGH
}
