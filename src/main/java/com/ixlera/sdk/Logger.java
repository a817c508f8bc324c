package com.ixlera.sdk;

import android.util.Log;

/**
 * The SDK's log, written to the Android log under the given tag.
 */
public final class Logger {

    private Logger() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    /** Logs under the simple class name of the caller. */
    public static void debugFor(Object caller, String message) {
        Log.d(caller.getClass().getSimpleName(), message);
    }
}
