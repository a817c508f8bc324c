package com.ixlera.sdk.core.net.api.model.payload;

import androidx.annotation.NonNull;

import h9.b_2;

/**
 * Email and password sign-in body; deviceId is the only field that may be null.
 */
public final class SignInClientPayload {

    @b_2("apiKey")
    private final String apiKey;

    @b_2("password")
    private final String password;

    @b_2("uuid")
    private final String uuid;

    @b_2("deviceId")
    private final String deviceId;

    /**
     * Unlike the other fields, not final, though only the constructor sets it.
     */
    @b_2("email")
    private String email;

    public SignInClientPayload(@NonNull String apiKey, @NonNull String email, @NonNull String password, @NonNull String uuid, String deviceId) {
        this.apiKey = apiKey;
        this.password = password;
        this.uuid = uuid;
        this.deviceId = deviceId;
        this.email = email;
    }
}
