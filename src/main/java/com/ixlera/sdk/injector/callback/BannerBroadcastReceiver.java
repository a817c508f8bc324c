package com.ixlera.sdk.injector.callback;

import android.content.Intent;

/**
 * The local broadcasts a banner sends when it is shown and when it is closed.
 */
public final class BannerBroadcastReceiver {

    public static final String ACTION_BANNER_PRESENTED = "com.ixlera.sdk.BANNER_PRESENTED";

    public static final String ACTION_BANNER_CLOSED = "com.ixlera.sdk.BANNER_CLOSED";

    private BannerBroadcastReceiver() {
    }

    public static Intent createBannerPresentedIntent() {
        return new Intent(ACTION_BANNER_PRESENTED);
    }

    public static Intent createBannerClosedIntent() {
        return new Intent(ACTION_BANNER_CLOSED);
    }
}
