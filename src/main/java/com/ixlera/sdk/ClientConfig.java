package com.ixlera.sdk;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * The JSON mapper shared by the SDK's API calls and error parsing; dates are written in ISO 8601.
 */
public final class ClientConfig {

    private static final ClientConfig instance = new ClientConfig();

    private final Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").create();

    public static ClientConfig getInstance() {
        return instance;
    }

    public Gson getGson() {
        return gson;
    }
}
