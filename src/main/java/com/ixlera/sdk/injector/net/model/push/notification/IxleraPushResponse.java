/*
 * Models one push entry from the service, which can carry a plain notification under
 * "notification", a data payload under "data", and a contentAvailable flag. isSimplePush tells the
 * two kinds apart only by whether a notification object arrived.
 */
package com.ixlera.sdk.injector.net.model.push.notification;

import com.ixlera.sdk.injector.net.model.push.model.IxleraData;

import json.SerializedName;

public class IxleraPushResponse {
    @SerializedName("notification")
    private SimpleNotification notification;
    @SerializedName("data")
    private IxleraPush data;
    @SerializedName("contentAvailable")
    private boolean contentAvailable;

    /**
     * Returns the IxleraPush field through its IxleraData type, so callers see only that
     * interface.
     */
    public IxleraData getData() {
        // Returning the interface type lets callers read the payload without depending on the
        // concrete push class.
        return data;
    }

    public SimpleNotification getNotification() {
        return notification;
    }

    public boolean isContentAvailable() {
        return contentAvailable;
    }

    /**
     * This is true whenever "notification" was present, even if "data" also came. A data-only push
     * returns false.
     */
    public boolean isSimplePush() {
        return notification != null;
    }
}
