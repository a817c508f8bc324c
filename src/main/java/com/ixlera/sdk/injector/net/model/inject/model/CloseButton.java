package com.ixlera.sdk.injector.net.model.inject.model;

import com.google.gson.annotations.SerializedName;
import com.ixlera.sdk.injector.net.model.inject.page.Alignment;

import java.io.Serializable;

/**
 * The close button of a page and the side it stands on.
 */
public class CloseButton implements Serializable {

    @SerializedName("is_enabled")
    private boolean isEnabled;

    @SerializedName("alignment")
    private Alignment alignment;

    public boolean isEnabled() {
        return isEnabled;
    }

    public Alignment getAlignment() {
        return alignment;
    }
}
