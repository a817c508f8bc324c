/*
 * Request body for token refresh that carries only the API key, sent under apiKey via Gson.
 */
package com.ixlera.sdk.core.net.api.model.payload;

import com.google.gson.annotations.SerializedName;

public class RefreshTokenWithApiKeyPayload {

    @SerializedName("apiKey")
    private final String apiKey;

    public RefreshTokenWithApiKeyPayload(String apiKey) {
        this.apiKey = apiKey;
    }

}
