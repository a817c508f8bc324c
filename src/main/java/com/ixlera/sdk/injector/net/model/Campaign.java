package com.ixlera.sdk.injector.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The campaign a push or banner was sent by.
 */
public class Campaign implements Serializable {

    @SerializedName("hash_id")
    private String hashId;

    @SerializedName("title")
    private String title;

    public String getHashId() {
        return hashId;
    }

    public String getTitle() {
        return title;
    }
}
