/*
 * Serializable, read-only pair of settings filled from the "is_enabled" and "timeout" keys; a key
 * missing from the payload leaves the field at its Java default of false or 0.
 */
package com.ixlera.sdk.injector.net.model.push.model.banner;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AutoDisappear implements Serializable {

    @SerializedName("is_enabled")
    private boolean isEnabled;

    @SerializedName("timeout")
    private int timeout;

    /**
     * Returned exactly as received, with no unit conversion or range check.
     */
    public int getTimeout() {
        return timeout;
    }

    public boolean isEnabled() {
        return isEnabled;
    }
}
