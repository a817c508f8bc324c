/*
 * Request body for anonymous login with API key, uuid and device id, each under its Gson key.
 */
package com.ixlera.sdk.core.net.api.model.payload;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public final class SignInAnonymousPayload {

    @SerializedName("apiKey")
    private final String apiKey;

    @SerializedName("uuid")
    private final String uuid;

    @SerializedName("deviceId")
    private final String deviceId;

    public SignInAnonymousPayload(@NonNull String apiKey, @NonNull String uuid, String deviceId) {
        this.apiKey = apiKey;
        this.uuid = uuid;
        this.deviceId = deviceId;
    }
}
