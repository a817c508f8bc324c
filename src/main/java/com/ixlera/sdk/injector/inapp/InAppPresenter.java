/*
 * Shows an in-app message as an AlertDialog on the activity that the lifecycle callbacks last
 * reported as resumed. register has to be called with the Application before show, or
 * resumedActivity stays null and every message is dropped. show posts to the main looper, builds
 * the dialog and reports onShown. The buttons and cancel then lead to open or onDismissed.
 */
package com.ixlera.sdk.injector.inapp;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.ixlera.sdk.Logger;

/**
 * Shows an in-app message as a dialog over the screen on top, and tells the listener what became
 * of it. A message triggered while no screen of the application is on top is not shown.
 */
public final class InAppPresenter {

    /**
     * Written by the lifecycle callbacks and read inside the posted runnable, so it is touched
     * only on the main thread.
     */
    private static Activity resumedActivity;

    private InAppPresenter() {
    }

    /** Follows which activity of the application is on top. */
    public static void register(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                resumedActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // The identity check keeps a pause that arrives late from clearing an activity
                // resumed after it.
                if (resumedActivity == activity) {
                    resumedActivity = null;
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    static void show(InAppMessageData message, OnInAppListener listener) {
        // Dialogs must be built on the main thread, and checkMatchingCampaigns may be called from
        // any thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            // Read when the runnable runs, not when it is posted, so a screen paused in between is
            // not used.
            Activity activity = resumedActivity;
            if (activity == null) {
                return;
            }
            new AlertDialog.Builder(activity)
                    .setTitle(message.getTitle())
                    .setMessage(message.getContent())
                    .setPositiveButton(message.getButtonLabel() != null ? message.getButtonLabel() : activity.getString(android.R.string.ok),
                            (dialog, which) -> open(activity, message, listener))
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> listener.onDismissed(message))
                    .setOnCancelListener(dialog -> listener.onDismissed(message))
                    .show();
            listener.onShown(message);
        });
    }

    /**
     * A deep link wins over the web address. The deep-link intent is limited to the app's own
     * package, so if no activity of the app handles it, ActivityNotFoundException lands in the
     * catch and the message counts as dismissed. With neither link set, the button acts as a
     * dismissal.
     */
    private static void open(Activity activity, InAppMessageData message, OnInAppListener listener) {
        try {
            if (message.getDeepLink() != null) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(message.getDeepLink())).setPackage(activity.getPackageName()));
                listener.onHandledOpenDeepLink(message);
            } else if (message.getUrl() != null) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(message.getUrl())));
                listener.onHandledOpenUrl(message);
            } else {
                listener.onDismissed(message);
            }
        } catch (ActivityNotFoundException e) {
            Logger.error("IxleraInApp", "No screen opens " + e.getMessage());
            listener.onDismissed(message);
        }
    }
}
