/*
 * Stand-in for the maker's weather module (com.nice.accurate.weather), which isn't part of this build. It keeps the
 * host app (its typefaces and the intent back to the app); its screen is a placeholder (ui.main.HomeActivity).
 */
package com.nice.accurate.weather;

import android.app.Application;
import android.content.Intent;
import android.graphics.Typeface;

import androidx.annotation.Nullable;

public final class WeatherModule {

    @Nullable
    private static Host host;

    private WeatherModule() {
    }

    public static void init(Application application) {
        if (application instanceof Host) {
            host = (Host) application;
        }
    }

    @Nullable
    public static Host getHost() {
        return host;
    }

    /** What the module needs from the app that holds it. */
    public interface Host {

        Typeface getDefaultTypeface();

        Typeface getSecondaryTypeface();

        Typeface getTertiaryTypeface();

        Intent getLaunchIntent();
    }
}
