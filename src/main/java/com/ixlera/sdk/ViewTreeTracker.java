package com.ixlera.sdk;

import android.view.View;

/**
 * Follows the clicks on views added to a screen later (lists filled, parts shown), at each layout
 * of its view tree.
 */
public final class ViewTreeTracker extends ViewTracker {

    public ViewTreeTracker(View view) {
        super(view);
    }

    @Override
    public void attach() {
        if (view != null) {
            view.getViewTreeObserver().addOnGlobalLayoutListener(() -> trackClicks(view));
        }
    }
}
