/*
 * Changes the status bar of an Activity's window: the icon style through the decor view's system
 * UI flags, and the background color either from a color resource or from a packed color value.
 * Every method catches exceptions and only prints them, so callers never see a failure.
 */
package com.welvavik.pressure.bp.common.utils;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;

public class StatusBarUtils {

    public static void setStatusBarLightMode(Activity activity, boolean dark) {
        try {
            Window window = activity.getWindow();
            View v = window.getDecorView();
            // OR sets and AND-NOT clears only the light-status-bar bit, so the other flags already
            // on the decor view are kept.
            if (dark) {
                // set dark status bar icons
                v.setSystemUiVisibility(v.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                // set light status bar icons
                v.setSystemUiVisibility(v.getSystemUiVisibility() & (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setStatusBarColorRes(Activity activity, @ColorRes int color) {
        // A null activity returns here without any change; setStatusBarLightMode has no such check
        // and instead catches the exception that follows.
        if (null == activity)
            return;
        try {
            activity.getWindow().setStatusBarColor(activity.getResources().getColor(color));
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setStatusBarColorValue(Activity activity, @ColorInt int color) {
        if (null == activity)
            return;
        try {
            activity.getWindow().setStatusBarColor(color);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

}
