package com.ixlera.sdk.injector.net.model;

import com.google.gson.annotations.SerializedName;
import com.ixlera.sdk.event.TrackerParams;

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

    /** The campaign's parameters of the events its screens send. */
    public TrackerParams buildParams() {
        return new TrackerParams.Builder().add("campaignHash", hashId).build();
    }

    public TrackerParams buildParams(int limit) {
        return new TrackerParams.Builder().add("campaignHash", hashId).add("limit", limit).build();
    }
}
