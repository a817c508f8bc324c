package com.ixlera.sdk.injector;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.ixlera.sdk.ClientConfig;
import com.ixlera.sdk.Logger;
import com.ixlera.sdk.core.Ixlera;
import com.ixlera.sdk.injector.callback.OnBannerListener;
import com.ixlera.sdk.injector.callback.OnNotificationListener;
import com.ixlera.sdk.injector.callback.model.NotificationInfo;
import com.ixlera.sdk.injector.inapp.InAppOperationsManager;
import com.ixlera.sdk.injector.inapp.OnInAppListener;
import com.ixlera.sdk.injector.net.model.Campaign;
import com.ixlera.sdk.injector.net.model.inject.InjectedScreenType;
import com.ixlera.sdk.injector.net.model.inject.walkthrough.WalkthroughResponse;
import com.ixlera.sdk.injector.net.model.push.banner.TemplateBanner;
import com.ixlera.sdk.injector.net.model.push.notification.SimpleNotification;
import com.ixlera.sdk.injector.ui.push.BannerActivity;
import com.ixlera.sdk.injector.ui.walkthrough.WalkthroughActivity;

import java.util.Map;

/**
 * What the SDK shows of its campaigns: push notifications, the banners and walkthroughs pushes carry
 * and the in-app messages, with the host application's listeners.
 * <p>
 * A push of the SDK carries either a banner or a walkthrough ("content": its JSON; a walkthrough's
 * "type" is "walkthrough") or a plain notification ("title", "body", and "link", "campaignHash",
 * "campaignTitle" when set). Pushes are handled only once the SDK is started; notifications are
 * shown only while the notifications setting is on.
 */
public final class Injector {

    static final String CHANNEL_ID = "ixlera_push";

    private static OnNotificationListener notificationListener = new OnNotificationListener() {
    };

    private static OnBannerListener bannerListener = banner -> true;

    private Injector() {
    }

    public static void setOnNotificationListener(OnNotificationListener listener) {
        notificationListener = listener;
    }

    public static void setOnBannerListener(OnBannerListener listener) {
        bannerListener = listener;
    }

    public static void setOnInAppListener(OnInAppListener listener) {
        InAppOperationsManager.getInstance().setListener(listener);
    }

    public static void handlePushPayload(Map<String, String> data) {
        Context context = Ixlera.getApplicationContext();
        if (context == null || data == null) {
            return;
        }
        String content = data.get("content");
        if (content != null) {
            if (!handleWalkthrough(context, content)) {
                handleBanner(context, content);
            }
            return;
        }
        String title = data.get("title");
        if (title == null) {
            Logger.debug("IxleraPush", "Not a push of the SDK");
            return;
        }
        NotificationInfo info = new NotificationInfo(data.get("campaignHash"), data.get("campaignTitle"));
        notificationListener.onNotificationReceived(info);
        notify(context, title, data.get("body"), data.get("link"));
    }

    /** A walkthrough opens the walkthrough screen with its pages; other content is not one. */
    private static boolean handleWalkthrough(Context context, String content) {
        try {
            WalkthroughResponse walkthrough = ClientConfig.getInstance().getGson().fromJson(content, WalkthroughResponse.class);
            if (walkthrough.getType() == InjectedScreenType.WALKTHROUGH) {
                context.startActivity(WalkthroughActivity.createIntent(context, walkthrough));
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * A banner the host application lets through is announced by its notification and opens the
     * banner screen with its page; a banner that can't be read shows nothing.
     */
    private static void handleBanner(Context context, String content) {
        TemplateBanner banner = TemplateBanner.fromJson(content, ClientConfig.getInstance().getGson());
        if (banner == null) {
            return;
        }
        Campaign campaign = banner.getCampaign();
        notificationListener.onNotificationReceived(campaign == null ? new NotificationInfo(null, null)
                : new NotificationInfo(campaign.getHashId(), campaign.getTitle()));
        SimpleNotification notification = banner.getNotification();
        if (bannerListener.shouldPresent(banner)) {
            if (notification != null) {
                notify(context, notification.getTitle(), notification.getBody(), null);
            }
            if (banner.getPage() != null) {
                context.startActivity(BannerActivity.createIntent(context, banner));
            }
        }
    }

    /** Tapping the notification opens its link in the application, or else the application. */
    private static void notify(Context context, String title, String body, String link) {
        if (!Ixlera.settings.notifications.enabled) {
            return;
        }
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        if (!manager.areNotificationsEnabled()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent open = link != null
                ? new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(context.getPackageName())
                : context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true);
        if (open != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        }
        manager.notify((int) System.currentTimeMillis(), builder.build());
    }
}
