package com.ixlera.sdk.event.model.interaction;

import com.ixlera.sdk.event.Event;
import com.ixlera.sdk.event.TrackerParams;

/**
 * The client searched; what for is in the params.
 */
public class SearchedEvent extends Event {

    public static final String ACTION = "client.searched";

    public SearchedEvent(String label, TrackerParams params) {
        super(ACTION, label, params);
    }
}
