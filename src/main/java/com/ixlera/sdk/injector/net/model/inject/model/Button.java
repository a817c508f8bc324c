/*
 * Gson-read description of a page's action button, serializable so it can travel inside a page's
 * parcel; keys absent from the JSON leave Java defaults: false, null, 0.
 */
package com.ixlera.sdk.injector.net.model.inject.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The action button of a page.
 */
public class Button implements Serializable {

    /**
     * Filled from is_enabled, so a missing key leaves the button disabled.
     */
    @SerializedName("is_enabled")
    private boolean isEnabled;

    @SerializedName("text")
    private String text;

    @SerializedName("text_color")
    private String textColor;

    @SerializedName("color")
    private String buttonColor;

    @SerializedName("corner_radius")
    private float cornerRadius;

    public boolean isEnabled() {
        return isEnabled;
    }

    public String getText() {
        return text;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getButtonColor() {
        return buttonColor;
    }

    public float getCornerRadius() {
        return cornerRadius;
    }
}
