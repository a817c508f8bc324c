package com.ixlera.sdk.injector.net.model.inject.page;

import com.google.gson.annotations.SerializedName;

/**
 * The layouts a banner or walkthrough page comes in; a layout the SDK doesn't know reads as UNKNOWN.
 */
public enum PageType {
    @SerializedName("image_with_text_below") IMAGE_TEXT_BELOW("image_with_text_below"),
    @SerializedName("image_with_text_atop") IMAGE_TEXT_ATOP("image_with_text_atop"),
    @SerializedName("image_as_background") IMAGE_AS_BACKGROUND("image_as_background"),
    @SerializedName("color_as_background") COLOR_AS_BACKGROUND("color_as_background"),
    UNKNOWN("unknown");

    private final String apiName;

    PageType(String apiName) {
        this.apiName = apiName;
    }

    public String getApiName() {
        return apiName;
    }
}
