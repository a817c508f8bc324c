package com.ixlera.sdk.event.model;

import com.ixlera.sdk.ClientIdentity;

import java.util.HashMap;

/**
 * The client an event is reported for, in the form the event carries it.
 */
public final class EventClient {

    private final String uuid;

    private EventClient(String uuid) {
        this.uuid = uuid;
    }

    public static EventClient from(ClientIdentity client) {
        return new EventClient(client.getUuid());
    }

    public HashMap<String, Object> toHashMap() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uuid", uuid);
        return map;
    }
}
