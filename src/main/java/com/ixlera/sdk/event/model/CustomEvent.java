package com.ixlera.sdk.event.model;

import com.ixlera.sdk.event.Event;
import com.ixlera.sdk.event.TrackerParams;

/**
 * Event with an action name chosen by the application.
 */
public class CustomEvent extends Event {

    public CustomEvent(String action, String label, TrackerParams params) {
        super(action, label, params);
    }
}
