package com.ixlera.sdk.injector.net.model.push.notification;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The notification shown for a push: its title and text.
 */
public class SimpleNotification implements Serializable {

    @SerializedName("title")
    private String title;

    @SerializedName("body")
    private String body;

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }
}
