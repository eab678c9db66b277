/*
 * Stand-in for the step-counter library com.today.step.lib (not served by any registry).
 * The counter's state, kept in SharedPreferences. Pairs, as the app's SensorStepListener uses them:
 * setSessionSteps / getBaseSteps: the day's steps, that a new sensor baseline continues from;
 * setBaseSteps / getRebootThreshold: the sensor's total at the last event (a lower total means a reboot);
 * setLastSaveTime / getBootTime: SystemClock.elapsedRealtime() at the last event (a later value than now means a reboot).
 */
package com.today.step.lib;

import android.content.Context;
import android.content.SharedPreferences;

public class StepPrefs {

    private static final String FILE = "today_step_prefs";
    private static final String KEY_SESSION_STEPS = "session_steps";
    private static final String KEY_SENSOR_STEPS = "sensor_steps";
    private static final String KEY_STEP_OFFSET = "step_offset";
    private static final String KEY_NEEDS_RESET = "needs_reset";
    private static final String KEY_LAST_DATE = "last_date";
    private static final String KEY_OFFSET_PENDING = "offset_pending";
    private static final String KEY_SAVE_TIME = "save_time";

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static long getBaseSteps(Context context) {
        return prefs(context).getLong(KEY_SESSION_STEPS, 0);
    }

    public static void setSessionSteps(Context context, int steps) {
        prefs(context).edit().putLong(KEY_SESSION_STEPS, steps).apply();
    }

    public static long getRebootThreshold(Context context) {
        return prefs(context).getLong(KEY_SENSOR_STEPS, 0);
    }

    public static void setBaseSteps(Context context, int sensorSteps) {
        prefs(context).edit().putLong(KEY_SENSOR_STEPS, sensorSteps).apply();
    }

    public static long getStepOffset(Context context) {
        return prefs(context).getLong(KEY_STEP_OFFSET, 0);
    }

    public static void setStepOffset(Context context, int offset) {
        prefs(context).edit().putLong(KEY_STEP_OFFSET, offset).apply();
    }

    public static boolean isNeedsReset(Context context) {
        return prefs(context).getBoolean(KEY_NEEDS_RESET, true);
    }

    public static void setNeedsReset(Context context, boolean needsReset) {
        prefs(context).edit().putBoolean(KEY_NEEDS_RESET, needsReset).apply();
    }

    public static String getLastDate(Context context) {
        return prefs(context).getString(KEY_LAST_DATE, null);
    }

    public static void setLastDate(Context context, String date) {
        prefs(context).edit().putString(KEY_LAST_DATE, date).apply();
    }

    public static boolean isOffsetPending(Context context) {
        return prefs(context).getBoolean(KEY_OFFSET_PENDING, false);
    }

    public static void setOffsetPending(Context context, boolean pending) {
        prefs(context).edit().putBoolean(KEY_OFFSET_PENDING, pending).apply();
    }

    public static long getBootTime(Context context) {
        return prefs(context).getLong(KEY_SAVE_TIME, 0);
    }

    public static void setLastSaveTime(Context context, long elapsedRealtime) {
        prefs(context).edit().putLong(KEY_SAVE_TIME, elapsedRealtime).apply();
    }
}
