/*
 * Holds a single apiKey field, serialized by Gson, with no constructor setting it.
 */
package com.ixlera.sdk.core.net.api.model.payload;

import com.google.gson.annotations.SerializedName;

public final class SignInProfilePayload {

    @SerializedName("apiKey")
    private String apiKey;

}
