/*
 * Wraps Android logging under one fixed tag, writing debug, error and warning messages only after
 * setEnabled(true), since logging starts off; each message first passes through the inherited
 * formatMessage.
 */
package com.ixlera.sdk.core.utils;

import android.util.Log;

public class IxleraLh extends Logger {

    private static final String TAG = "Ixlera SDK";
    private static boolean enabled = false;

    public static void setEnabled(boolean isEnabled) {
        enabled = isEnabled;
    }

    public static void debug(String message) {
        if (enabled) Log.d(TAG, formatMessage(message));
    }

    public static void error(String message) {
        if (enabled) Log.e(TAG, formatMessage(message));
    }

    public static void warn(String message) {
        if (enabled) Log.w(TAG, formatMessage(message));
    }
}
