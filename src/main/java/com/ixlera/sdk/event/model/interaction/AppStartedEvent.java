package com.ixlera.sdk.event.model.interaction;

import com.ixlera.sdk.event.Event;
import com.ixlera.sdk.event.TrackerParams;

/**
 * The application was started (brought up with a screen in the foreground).
 */
public class AppStartedEvent extends Event {

    public static final String ACTION = "client.applicationStarted";

    public AppStartedEvent(String label, TrackerParams params) {
        super(ACTION, label, params);
    }
}
