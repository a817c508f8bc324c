package com.ixlera.sdk.client.model.client;

import java.util.HashMap;

/**
 * Custom attributes of a client account, sent as a plain key-value map.
 */
public class Attributes {

    private final HashMap<String, String> properties = new HashMap<>();

    public void add(String key, String value) {
        properties.put(key, value);
    }

    public HashMap<String, String> getProperties() {
        return properties;
    }
}
