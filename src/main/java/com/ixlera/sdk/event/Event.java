package com.ixlera.sdk.event;

import java.util.HashMap;

/**
 * An action to track, sent with Tracker.send(Event).
 * <p>
 * The action names what happened, the label describes it, and the params carry the custom values;
 * the params map is the event's own copy, so callers may add to it before sending.
 *
 * @see Tracker
 * @see TrackerParams
 */
public abstract class Event {

    private final String action;

    private final String label;

    private final HashMap<String, Object> params = new HashMap<>();

    protected Event(String action, String label, TrackerParams params) {
        this.action = action;
        this.label = label;
        if (params != null) {
            this.params.putAll(params.params);
        }
    }

    public String getAction() {
        return action;
    }

    public HashMap<String, Object> getParams() {
        return params;
    }
}
