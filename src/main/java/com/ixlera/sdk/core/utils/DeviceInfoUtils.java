/*
 * Collects device, app and notification facts for the SDK, reading most of them through the Ixlera
 * application context rather than a passed-in context. The DeviceInfo constants are filled once,
 * when the interface is first used, by calling the public getters, which delegate to the private
 * resolvers. Those values therefore need that context to be available at first use and never
 * refresh afterwards. The remaining static helpers query the package manager, settings and system
 * services on each call.
 */
package com.ixlera.sdk.core.utils;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.provider.Settings;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.ixlera.sdk.R;
import com.ixlera.sdk.core.Ixlera;
import com.ixlera.sdk.core.types.enums.MessagingServiceType;
import com.ixlera.sdk.injector.InjectorChannelHelper;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class DeviceInfoUtils {

    /**
     * Interface fields are implicitly static and final, so language, device type, push provider
     * and notification status are snapshots taken at first access; a later change in locale or
     * notification settings is not reflected here.
     */
    @SuppressLint("ConstantLocale")
    public interface DeviceInfo {
        String model = Build.MODEL;
        String manufacturer = Build.MANUFACTURER;
        String deviceType = getDeviceType();
        String pushProvider = getPushProvider();
        String osVersion = Build.VERSION.RELEASE;
        String language = Locale.getDefault().getLanguage();
        String notificationStatus = getNotificationStatus();
    }

    public static String getAppName(Context context) {
        final ApplicationInfo applicationInfo = context.getApplicationInfo();
        final int stringId = applicationInfo.labelRes;
        // A labelRes of 0 means the label has no string resource, so the literal label from the
        // manifest is used instead.
        return stringId == 0 ? applicationInfo.nonLocalizedLabel.toString() : context.getString(stringId);
    }

    public static String getPackageName2(Context context) {
        return context.getPackageName();
    }

    /**
     * Returns false when the notification service is unavailable or notifications are disabled for
     * the whole app, and also when either SDK channel (primary or secondary id) exists with
     * IMPORTANCE_NONE; channels with other ids do not affect the result.
     */
    private static boolean areNotificationChannelsActive() {
        Context ctx = Ixlera.getApplicationContext();
        NotificationManager manager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            if (!manager.areNotificationsEnabled()) {
                return false;
            }
            List<NotificationChannel> channels = manager.getNotificationChannels();
            for (NotificationChannel channel : channels) {
                if ((Objects.equals(InjectorChannelHelper.getInstance().getPrimaryChannelId(), channel.getId()) ||
                        Objects.equals(InjectorChannelHelper.getInstance().getSecondaryChannelId(), channel.getId())) &&
                        channel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public static String getAppVersionName() {
        try {
            PackageManager packageManager = Ixlera.getApplicationContext().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(Ixlera.getApplicationContext().getPackageName(), 0);
            return packageInfo.versionName;
        } catch (Exception e2) {
            return null;
        }
    }

    public static String getAppVersionCode() {
        try {
            PackageManager packageManager = Ixlera.getApplicationContext().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(Ixlera.getApplicationContext().getPackageName(), 0);
            // The integer version code is turned into text by string concatenation, e.g. 42
            // becomes "42".
            return packageInfo.versionCode + "";
        } catch (Exception e2) {
            return null;
        }
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId() {
        return Settings.Secure.getString(Ixlera.getApplicationContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }


    private static String resolvePushProvider() {
        MessagingServiceType type = Ixlera.getMessagingService();
        // Only HMS maps to "harmony_os"; GMS, null and any other type fall back to "android".
        if (type != null) {
            if (type == MessagingServiceType.GMS) {
                return "android";
            } else if (type == MessagingServiceType.HMS) {
                return "harmony_os";
            }
        }
        return "android";
    }

    private static String resolveDeviceType() {
        // The answer comes from the SDK's isTablet boolean resource rather than from screen
        // measurement.
        boolean tablet = Ixlera.getApplicationContext().getResources().getBoolean(R.bool.isTablet);
        if (tablet) {
            return "TABLET";
        }
        return "SMARTPHONE";
    }

    /**
     * Never returns null: if the window manager or default display is missing, the point stays at
     * 0 x 0.
     */
    @NonNull
    public static Point getScreenSize() {
        Point screenSize = new Point();
        WindowManager windowManager = (WindowManager) Ixlera.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            Display display = windowManager.getDefaultDisplay();;
            if (display != null) {
                display.getSize(screenSize);
            }
        }
        return screenSize;
    }

    public static boolean isBackgroundRestricted2() {
        boolean restricted = false;
        // Background restriction exists from Android P (API 28); earlier versions always report
        // false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ActivityManager activityManager = (ActivityManager)Ixlera.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
            restricted = activityManager.isBackgroundRestricted();
        }
        return restricted;
    }

    public static String getDeviceType(){
        return resolveDeviceType();
    }

    public static String getPushProvider(){
        return resolvePushProvider();
    }

    public static String getNotificationStatus(){
        if (areNotificationChannelsActive()) {
            return "enabled";
        } else {
            return "disabled";
        }
    }
}
