package com.ixlera.sdk.core.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the links of the SDK's screens through the system.
 */
public final class SystemUtils {

    private SystemUtils() {
    }

    /** A deep link opens in the application itself. */
    public static void openDeepLink(Context context, String deepLink) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink))
                .setPackage(context.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openURL(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
