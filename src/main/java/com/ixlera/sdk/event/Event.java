package com.ixlera.sdk.event;

import android.os.Build;

import com.ixlera.sdk.core.Ixlera;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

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

    private final String eventId = UUID.randomUUID().toString();

    private final String action;

    private final String label;

    private final HashMap<String, Object> params = new HashMap<>();

    private HashMap<String, Object> client;

    private Date time;

    private String customIdentifier;

    private String customEmail;

    protected Event(String action, String label, TrackerParams params) {
        this.action = action;
        this.label = label;
        if (params != null) {
            this.params.putAll(params.params);
        }
    }

    public String getEventId() {
        return eventId;
    }

    public String getAction() {
        return action;
    }

    public String getLabel() {
        return label;
    }

    public HashMap<String, Object> getParams() {
        return params;
    }

    public void setClientParams(HashMap<String, Object> client) {
        this.client = client;
    }

    public Date getEventTime() {
        return time;
    }

    public void setEventTime(Date time) {
        this.time = time;
    }

    public void setCustomIdentifier(String customIdentifier) {
        this.customIdentifier = customIdentifier;
    }

    public void setCustomEmail(String customEmail) {
        this.customEmail = customEmail;
    }

    /** Adds the default params of the settings under the keys the event doesn't carry itself. */
    public void applyDefaultParams() {
        for (Map.Entry<String, Object> param : Ixlera.settings.tracker.defaultParams.entrySet()) {
            if (!params.containsKey(param.getKey())) {
                params.put(param.getKey(), param.getValue());
            }
        }
    }

    /** Adds where the event comes from: the platform and its version. */
    public void applyContextParams() {
        params.put("os", "android");
        params.put("osVersion", Build.VERSION.RELEASE);
    }
}
