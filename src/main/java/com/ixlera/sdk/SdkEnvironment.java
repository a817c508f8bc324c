package com.ixlera.sdk;

/**
 * Holds the one {@link SdkContext} of the process.
 */
public final class SdkEnvironment {

    private static final SdkContext sdkContext = new SdkContext();

    private SdkEnvironment() {
    }

    public static SdkContext getSdkContext() {
        return sdkContext;
    }
}
