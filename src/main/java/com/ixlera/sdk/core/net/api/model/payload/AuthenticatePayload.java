/*
 * Request body for the sauth/v3 login calls, built from a required provider, API key, uuid and
 * device id plus optional token, email, password, custom id, agreements and attributes.
 */
package com.ixlera.sdk.core.net.api.model.payload;

import androidx.annotation.NonNull;

import com.ixlera.sdk.client.model.client.Agreements;
import com.ixlera.sdk.client.model.client.Attributes;

import h9.b_2;

import java.util.HashMap;

public class AuthenticatePayload {

    /**
     * Sent under identityProvider, while the token is sent under identityProviderToken.
     */
    @b_2("identityProvider")
    private final String provider;

    @b_2("apiKey")
    private final String apiKey;

    @b_2("uuid")
    private final String uuid;

    @b_2("deviceId")
    private final String deviceId;

    @b_2("identityProviderToken")
    private String token;

    @b_2("email")
    private String email;

    @b_2("password")
    private String password;

    /**
     * authId goes out under the customId key, and the constructor takes it as its last argument.
     */
    @b_2("customId")
    private String authId;

    @b_2("agreements")
    private Agreements agreements;

    @b_2("attributes")
    private HashMap<String, String> attributes;

    public AuthenticatePayload(@NonNull String provider, @NonNull String apiKey, @NonNull String uuid, @NonNull String deviceId, String token, String email, String password, Agreements agreements, Attributes attributes, String authId) {
        this.provider = provider;
        this.apiKey = apiKey;
        this.uuid = uuid;
        this.deviceId = deviceId;
        // Each optional value is assigned only when non-null, so a null argument leaves its field
        // at null.
        if (token != null) {
            this.token = token;
        }
        if (email != null) {
            this.email = email;
        }
        if (password != null) {
            this.password = password;
        }
        if (authId != null) {
            this.authId = authId;
        }
        if (agreements != null) {
            this.agreements = agreements;
        }
        if (attributes != null) {
            // Only the properties map of Attributes is kept, not the Attributes object.
            this.attributes = attributes.getProperties();
        }
    }
}
