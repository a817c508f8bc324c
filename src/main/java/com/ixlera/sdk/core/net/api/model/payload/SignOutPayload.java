/*
 * Request body holding one action string, set in the constructor and sent under action.
 */
package com.ixlera.sdk.core.net.api.model.payload;

import com.google.gson.annotations.SerializedName;

public class SignOutPayload {

    @SerializedName("action")
    private final String action;

    public SignOutPayload(String action) {
        this.action = action;
    }

}
