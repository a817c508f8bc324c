/*
 * Request body for the OAuth login paths: access token, API key, uuid and device id, plus optional
 * custom id, agreements and attributes.
 */
package com.ixlera.sdk.core.net.api.model.payload;

import com.ixlera.sdk.client.model.client.Agreements;
import com.ixlera.sdk.client.model.client.Attributes;

import h9.b_2;

import java.util.HashMap;

public final class OAuthPayload {

    @b_2("apiKey")
    private final String apiKey;

    @b_2("uuid")
    private final String uuid;

    @b_2("deviceId")
    private final String deviceId;

    @b_2("accessToken")
    private final String accessToken;

    /**
     * Filled from the authId argument and sent under the customId key.
     */
    @b_2("customId")
    private String authId;

    @b_2("agreements")
    private Agreements agreements;

    @b_2("attributes")
    private HashMap<String, String> attributes;

    public OAuthPayload(String accessToken, String apiKey, String uuid, String deviceId, String authId, Agreements agreements, Attributes attributes) {
        this.accessToken = accessToken;
        this.apiKey = apiKey;
        this.uuid = uuid;
        this.deviceId = deviceId;
        if (authId != null) {
            this.authId = authId;
        }
        if (agreements != null) {
            this.agreements = agreements;
        }
        // Null agreements, authId or attributes leave their fields null; attributes are kept as
        // the map from getProperties.
        if (attributes != null) {
            this.attributes = attributes.getProperties();
        }
    }
}
