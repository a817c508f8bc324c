/*
 * Resolves the notification small-icon drawable and icon colour from the host app's manifest
 * meta-data, falling back to SDK defaults. Both getters read the meta-data bundle again on each
 * call.
 */
package com.ixlera.sdk.core.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.ixlera.sdk.R;
import com.ixlera.sdk.core.Ixlera;

public class NotificationIconUtils {

    /**
     * Returns null when the package cannot be found or the app declares no meta-data; both getters
     * then keep their defaults.
     */
    private static Bundle getMetaData() {
        Context context = Ixlera.getApplicationContext();
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getApplicationInfo().packageName,
                    PackageManager.GET_META_DATA);
            return appInfo.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static int getNotificationIconColor() {
        Bundle bundle = getMetaData();
        int notificationColorRes = R.color.ixleraWhite;
        // Bundle.getInt returns 0 for a missing key, so a zero value counts as absent and the
        // default stays; e.g. with no entry the result is R.color.ixleraWhite.
        if (bundle != null && bundle.getInt("com.ixlera.sdk.messaging.notification_icon_color") != 0) {
            notificationColorRes = bundle.getInt("com.ixlera.sdk.messaging.notification_icon_color");
        }
        return notificationColorRes;
    }

    public static int getNotificationIcon() {
        Bundle bundle = getMetaData();
        int notificationIconRes = R.drawable.ixlera_ic_default_icon;
        if (bundle != null && bundle.getInt("com.ixlera.sdk.messaging.notification_icon") != 0) {
            notificationIconRes = bundle.getInt("com.ixlera.sdk.messaging.notification_icon");
        }
        return notificationIconRes;
    }

}
