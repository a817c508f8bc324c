package com.ixlera.sdk.injector.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * What tapping a page does: the link or address it opens.
 */
public class Action implements Serializable {

    @SerializedName("type")
    private ActionType type;

    @SerializedName("item")
    private String item;

    public ActionType getType() {
        return type;
    }

    public String getItem() {
        return item;
    }
}
