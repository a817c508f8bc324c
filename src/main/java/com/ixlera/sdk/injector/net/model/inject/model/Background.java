package com.ixlera.sdk.injector.net.model.inject.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The background of a page: a colour ("#RRGGBB") and its opacity.
 */
public class Background implements Serializable {

    @SerializedName("color")
    private String color;

    @SerializedName("alpha")
    private float alpha;

    public String getColor() {
        return color;
    }

    public float getAlpha() {
        return alpha;
    }
}
