/*
 * Makes clicks on a view tree reportable by wrapping the accessibility delegate of clickable
 * views. trackClicks walks the tree depth first and installs a ClickDelegate on each clickable
 * view that lacks one. That delegate turns each click event into an auto-tracking event sent
 * through Tracker, then passes every accessibility call on to the delegate it replaced. Subclasses
 * choose in attach when the walk runs, and the walk can run again over the same tree.
 */
package com.ixlera.sdk;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import com.ixlera.sdk.event.Tracker;
import com.ixlera.sdk.event.TrackerParams;
import com.ixlera.sdk.event.model.interaction.AutoTrackingEvent;

/**
 * Reports the clicks on the clickable views of a screen (auto-tracking, FINE mode). A click is
 * seen through the view's accessibility delegate, which every click goes through; a delegate the
 * view already had keeps working.
 */
public abstract class ViewTracker {

    /**
     * Root of the tree the subclass follows; ViewTreeTracker checks it for null before use.
     */
    protected final View view;

    protected ViewTracker(View view) {
        this.view = view;
    }

    /**
     * Each subclass decides here when trackClicks runs over view.
     */
    public abstract void attach();

    /** Follows the clicks of every clickable view under root that isn't followed yet. */
    protected static void trackClicks(View root) {
        if (root == null) {
            return;
        }
        // The instanceof test keeps a repeated walk from wrapping a ClickDelegate in another one,
        // which would send each click twice.
        if (root.isClickable() && !(root.getAccessibilityDelegate() instanceof ClickDelegate)) {
            root.setAccessibilityDelegate(new ClickDelegate(root.getAccessibilityDelegate()));
        }
        // Children are visited whether or not the parent is clickable, so a clickable button
        // inside a plain layout is still reached.
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                trackClicks(group.getChildAt(i));
            }
        }
    }

    /**
     * The label of a click is the id's resource entry name, e.g. "buy_button" for R.id.buy_button.
     */
    private static String nameOf(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return view.getClass().getName();
        }
    }

    private static final class ClickDelegate extends View.AccessibilityDelegate {

        /**
         * The delegate the view had before wrapping, or null when it had none; in that case the
         * base class behaviour is used.
         */
        private final View.AccessibilityDelegate previous;

        ClickDelegate(View.AccessibilityDelegate previous) {
            this.previous = previous;
        }

        @Override
        public void sendAccessibilityEvent(View host, int eventType) {
            // The click is reported before forwarding, so it is sent whatever the previous
            // delegate does with the event.
            if (eventType == AccessibilityEvent.TYPE_VIEW_CLICKED) {
                // The same name goes out as the event's label and as its autotrackValue param.
                String name = nameOf(host);
                Tracker.send(AutoTrackingEvent.create(
                        AutoTrackingEvent.AutoTrackerEventViewActionType.ViewTrackerEventViewActionTypeClicked,
                        name,
                        new TrackerParams.Builder().add("autotrackValue", name).build()));
            }
            // Forwarding keeps the event going on as before; without it the wrapped view's events
            // would stop here.
            if (previous != null) {
                previous.sendAccessibilityEvent(host, eventType);
            } else {
                super.sendAccessibilityEvent(host, eventType);
            }
        }

        /**
         * This and the following overrides only forward, each to previous when set and otherwise
         * to the base class, so accessibility behaves as it did before wrapping.
         */
        @Override
        public void sendAccessibilityEventUnchecked(View host, AccessibilityEvent event) {
            if (previous != null) {
                previous.sendAccessibilityEventUnchecked(host, event);
            } else {
                super.sendAccessibilityEventUnchecked(host, event);
            }
        }

        @Override
        public boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
            return previous != null ? previous.dispatchPopulateAccessibilityEvent(host, event)
                    : super.dispatchPopulateAccessibilityEvent(host, event);
        }

        @Override
        public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
            if (previous != null) {
                previous.onPopulateAccessibilityEvent(host, event);
            } else {
                super.onPopulateAccessibilityEvent(host, event);
            }
        }

        @Override
        public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
            if (previous != null) {
                previous.onInitializeAccessibilityEvent(host, event);
            } else {
                super.onInitializeAccessibilityEvent(host, event);
            }
        }

        @Override
        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
            if (previous != null) {
                previous.onInitializeAccessibilityNodeInfo(host, info);
            } else {
                super.onInitializeAccessibilityNodeInfo(host, info);
            }
        }

        @Override
        public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
            return previous != null ? previous.onRequestSendAccessibilityEvent(host, child, event)
                    : super.onRequestSendAccessibilityEvent(host, child, event);
        }

        @Override
        public AccessibilityNodeProvider getAccessibilityNodeProvider(View host) {
            return previous != null ? previous.getAccessibilityNodeProvider(host)
                    : super.getAccessibilityNodeProvider(host);
        }

        @Override
        public boolean performAccessibilityAction(View host, int action, Bundle args) {
            return previous != null ? previous.performAccessibilityAction(host, action, args)
                    : super.performAccessibilityAction(host, action, args);
        }
    }
}
