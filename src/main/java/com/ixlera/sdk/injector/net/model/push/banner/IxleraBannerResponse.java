/*
 * Holds a push response's contentAvailable flag, a ComplexNotification and an IxleraBanner under
 * the keys in its b_2 annotations; its fields are private, and it has no setters or constructor,
 * only getters.
 */
package com.ixlera.sdk.injector.net.model.push.banner;

import com.ixlera.sdk.injector.net.model.push.notification.ComplexNotification;

import h9.b_2;

public class IxleraBannerResponse {

    @b_2("contentAvailable")
    private boolean contentAvailable;

    @b_2("notification")
    private ComplexNotification notification;

    @b_2("data")
    private IxleraBanner data;

    public boolean isContentAvailable() {
        return contentAvailable;
    }

    public ComplexNotification getNotification() {
        return notification;
    }

    public IxleraBanner getData() {
        return data;
    }
}
