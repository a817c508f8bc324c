package com.ixlera.sdk.core.net.api.model.payload;

import androidx.annotation.NonNull;

import h9.b_2;

/**
 * Anonymous sign-in body; deviceId is the only field that may be null.
 */
public final class SignInAnonymousPayload {

    @b_2("apiKey")
    private final String apiKey;

    @b_2("uuid")
    private final String uuid;

    @b_2("deviceId")
    private final String deviceId;

    public SignInAnonymousPayload(@NonNull String apiKey, @NonNull String uuid, String deviceId) {
        this.apiKey = apiKey;
        this.uuid = uuid;
        this.deviceId = deviceId;
    }
}
