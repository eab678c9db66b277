/*
 * Passes the night-mode flag unchanged to StatusBarUtils.setStatusBarLightMode for the given
 * activity.
 */
package com.welvavik.pressure.bp.common.utils;

import android.app.Activity;

public class ActivityThemeHelper {

    public static void applyNightMode(Activity activity, boolean isNightMode) {
        StatusBarUtils.setStatusBarLightMode(activity, isNightMode);
    }
}
