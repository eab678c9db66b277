/*
 * Stand-in for the Facebook SDK's AppEventsLogger. The served facebook-core needs the SDK initialised with a
 * Facebook app id (which this app doesn't have) and throws under Robolectric; app activations are logged here.
 */
package com.facebook.appevents;

import android.app.Application;
import android.util.Log;

public final class AppEventsLogger {

    private AppEventsLogger() {
    }

    public static void activateApp(Application application) {
        Log.d("AppEventsLogger", "app activated: " + application.getPackageName());
    }
}
