package com.ixlera.sdk.injector.callback;

import com.ixlera.sdk.injector.net.model.push.banner.TemplateBanner;

/**
 * Asked before a banner of a push is shown.
 */
public interface OnBannerListener {

    boolean shouldPresent(TemplateBanner banner);
}
