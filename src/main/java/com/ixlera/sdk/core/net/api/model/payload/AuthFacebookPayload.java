/*
 * Request body for the Facebook login paths, holding the Facebook token, API key, uuid and device
 * id, with optional agreements and attributes; each field carries its key in its annotation.
 */
package com.ixlera.sdk.core.net.api.model.payload;

import com.ixlera.sdk.client.model.client.Agreements;
import com.ixlera.sdk.client.model.client.Attributes;

import h9.b_2;

import java.util.HashMap;

public final class AuthFacebookPayload {

    @b_2("apiKey")
    private final String apiKey;

    @b_2("uuid")
    private final String uuid;

    @b_2("deviceId")
    private final String deviceId;

    @b_2("facebookToken")
    private final String facebookToken;

    @b_2("agreements")
    private Agreements agreements;

    @b_2("attributes")
    private HashMap<String, String> attributes;

    public AuthFacebookPayload(String facebookToken, String apiKey, String uuid, String deviceId, Agreements agreements, Attributes attributes) {
        this.facebookToken = facebookToken;
        this.apiKey = apiKey;
        this.uuid = uuid;
        this.deviceId = deviceId;
        if (agreements != null) {
            this.agreements = agreements;
        }
        // Attributes are stored as the map from getProperties; a null argument leaves the field
        // null, as it does for agreements.
        if (attributes != null) {
            this.attributes = attributes.getProperties();
        }
    }
}
