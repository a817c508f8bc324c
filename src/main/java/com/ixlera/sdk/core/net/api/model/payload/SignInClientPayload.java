/*
 * Request body for email and password login, also carrying API key, uuid and device id under Gson
 * keys.
 */
package com.ixlera.sdk.core.net.api.model.payload;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public final class SignInClientPayload {

    @SerializedName("apiKey")
    private final String apiKey;

    @SerializedName("password")
    private final String password;

    @SerializedName("uuid")
    private final String uuid;

    @SerializedName("deviceId")
    private final String deviceId;

    /**
     * Email is the only non-final field, though the constructor always sets it.
     */
    @SerializedName("email")
    private String email;

    public SignInClientPayload(@NonNull String apiKey, @NonNull String email, @NonNull String password, @NonNull String uuid, String deviceId) {
        this.apiKey = apiKey;
        this.password = password;
        this.uuid = uuid;
        this.deviceId = deviceId;
        this.email = email;
    }
}
