package com.ixlera.sdk.injector.callback;

import com.ixlera.sdk.injector.callback.model.NotificationInfo;

/**
 * What the host application is told about the SDK's push notifications; by default nothing is
 * done.
 */
public abstract class OnNotificationListener {

    public void onNotificationReceived(NotificationInfo notificationInfo) {
    }

    public void onNotificationClicked(NotificationInfo notificationInfo) {
    }

    public void onActionButtonClicked(NotificationInfo notificationInfo, String actionButtonClickedTitle) {
    }

    public void onNotificationDismissed(NotificationInfo notificationInfo) {
    }
}
