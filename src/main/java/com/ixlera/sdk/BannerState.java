package com.ixlera.sdk;

/**
 * What the SDK knows of the application's screens: whether it is in the foreground.
 */
public final class BannerState {

    private static final ForegroundMonitor foregroundMonitor = new ForegroundMonitor();

    private BannerState() {
    }

    public static ForegroundMonitor getForegroundMonitor() {
        return foregroundMonitor;
    }
}
