package com.ixlera.sdk;

import android.view.View;

/**
 * Follows the clicks on the views a screen shows when it is resumed.
 */
public final class FineViewTracker extends ViewTracker {

    public FineViewTracker(View view) {
        super(view);
    }

    @Override
    public void attach() {
        trackClicks(view);
    }
}
