/*
 * Finds this app's entry in the running process list by package name and reports true only at the
 * foreground importance rank.
 */
package com.ixlera.sdk;

import android.app.ActivityManager;
import android.content.Context;

import com.ixlera.sdk.core.Ixlera;

import java.util.List;

/**
 * Tells whether the application's process is in the foreground, as the system ranks it.
 */
public final class ForegroundMonitor {

    public boolean isInForeground() {
        Context context = Ixlera.getApplicationContext();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        // A missing process list from the system counts as background.
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.processName.equals(context.getPackageName())) {
                // Only exactly IMPORTANCE_FOREGROUND counts, so a visible but lower-ranked process
                // returns false; a process whose name differs from the package name never matches.
                return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }
}
