package com.ixlera.sdk.core.net.api.model.payload;

import h9.b_2;

/**
 * Has no constructor that sets apiKey.
 */
public final class SignInProfilePayload {

    @b_2("apiKey")
    private String apiKey;

}
