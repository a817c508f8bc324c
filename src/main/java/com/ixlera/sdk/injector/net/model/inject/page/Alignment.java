package com.ixlera.sdk.injector.net.model.inject.page;

import com.google.gson.annotations.SerializedName;

/**
 * The side a page's close button stands on.
 */
public enum Alignment {
    @SerializedName("left") LEFT,
    @SerializedName("right") RIGHT
}
