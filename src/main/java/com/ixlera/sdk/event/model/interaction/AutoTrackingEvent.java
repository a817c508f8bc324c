/*
 * Builds auto-tracking events: the chosen enum constant supplies the action string, and the label
 * and params pass to Event unchanged.
 */
package com.ixlera.sdk.event.model.interaction;

import com.ixlera.sdk.event.Event;
import com.ixlera.sdk.event.TrackerParams;

/**
 * An event of the auto-tracking mode: a screen visited or a view clicked.
 */
public class AutoTrackingEvent extends Event {

    public enum AutoTrackerEventViewActionType {
        ViewTrackerEventViewActionTypeVisited("autoTracking.visited"),
        ViewTrackerEventViewActionTypeClicked("autoTracking.clicked");

        private final String action;

        AutoTrackerEventViewActionType(String action) {
            this.action = action;
        }
    }

    private AutoTrackingEvent(String action, String label, TrackerParams params) {
        super(action, label, params);
    }

    /**
     * The constructor is private, so this is the only way to build one, and the action is always
     * one of the two enum strings.
     */
    public static AutoTrackingEvent create(AutoTrackerEventViewActionType type, String label, TrackerParams params) {
        return new AutoTrackingEvent(type.action, label, params);
    }
}
