/*
 * Holds the single action parsed from the "action" key of a push payload and exposes it through
 * one read-only getter.
 */
package com.ixlera.sdk.injector.net.model.push.model;

import com.ixlera.sdk.injector.net.model.Action;

import json.SerializedName;

public class ActionNotification {

    @SerializedName("action")
    private Action action;

    public Action getAction() {
        return action;
    }

}
