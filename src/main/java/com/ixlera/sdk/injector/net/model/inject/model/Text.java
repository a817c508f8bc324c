/*
 * Gson-read style for a page's header or description, serializable so pages can carry it through a
 * parcel; a missing alpha or size reads as 0, not as some visible default.
 */
package com.ixlera.sdk.injector.net.model.inject.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A text of a page with its colour, opacity and size (sp).
 */
public class Text implements Serializable {

    @SerializedName("text")
    private String text;

    @SerializedName("alpha")
    private float alpha;

    @SerializedName("color")
    private String color;

    @SerializedName("size")
    private float size;

    public String getText() {
        return text;
    }

    public float getAlpha() {
        return alpha;
    }

    public String getColor() {
        return color;
    }

    public float getSize() {
        return size;
    }
}
