package com.ixlera.sdk.injector.callback;

import android.content.Intent;

/**
 * The local broadcasts a walkthrough sends when it is shown and when it is closed.
 */
public final class WalkthroughBroadcastReceiver {

    public static final String ACTION_WALKTHROUGH_PRESENTED = "com.ixlera.sdk.WALKTHROUGH_PRESENTED";

    public static final String ACTION_WALKTHROUGH_CLOSED = "com.ixlera.sdk.WALKTHROUGH_CLOSED";

    private WalkthroughBroadcastReceiver() {
    }

    public static Intent createWalkthroughPresentedIntent() {
        return new Intent(ACTION_WALKTHROUGH_PRESENTED);
    }

    public static Intent createWalkthroughClosedIntent() {
        return new Intent(ACTION_WALKTHROUGH_CLOSED);
    }
}
