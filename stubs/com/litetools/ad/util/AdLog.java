/* Stand-in for the maker's ad SDK: its debug log, written to logcat. */
package com.litetools.ad.util;

import android.util.Log;

public final class AdLog {

    private static final String TAG = "AdLog";

    private AdLog() {
    }

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void log(String tag, String message) {
        Log.d(TAG, tag + ": " + message);
    }

    public static void logEvent(String message) {
        log(message);
    }

    public static void logInfo(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void logDebug(String message) {
        log(message);
    }

    public static void print(String message) {
        log(message);
    }

    public static void record(String message) {
        log(message);
    }
}
