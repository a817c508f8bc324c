package com.ixlera.sdk.core.net.api.model.payload;

import h9.b_2;

/**
 * Sign-out body holding only the action string.
 */
public class SignOutPayload {

    @b_2("action")
    private final String action;

    public SignOutPayload(String action) {
        this.action = action;
    }

}
