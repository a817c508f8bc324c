package com.ixlera.sdk.injector.ui.handler;

import com.ixlera.sdk.injector.callback.OnInjectorListener;

/**
 * Holds the host application's listener for the links of the SDK's screens.
 */
public final class InjectorActionHandler {

    private static OnInjectorListener onInjectorListener;

    private InjectorActionHandler() {
    }

    public static OnInjectorListener getOnInjectorListener() {
        return onInjectorListener;
    }
}
