package com.ixlera.sdk.injector.callback;

/**
 * Given the links that the SDK's screens open; answers whether the screen should close.
 */
public interface OnInjectorListener {

    boolean onOpenUrl(InjectorSource source, String url);

    boolean onDeepLink(InjectorSource source, String deepLink);
}
