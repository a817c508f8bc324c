package com.ixlera.sdk.core.net.api.model.payload;

import h9.b_2;

/**
 * Token refresh body holding only the API key.
 */
public class RefreshTokenWithApiKeyPayload {

    @b_2("apiKey")
    private final String apiKey;

    public RefreshTokenWithApiKeyPayload(String apiKey) {
        this.apiKey = apiKey;
    }

}
