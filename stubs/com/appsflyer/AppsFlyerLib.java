/*
 * Stand-in for the AppsFlyer SDK (install attribution for the ads). The served SDK fails under Robolectric
 * (NoClassDefFoundError: com.appsflyer.lvl.AppsFlyerLVL) and sends to AppsFlyer's servers, which this build doesn't use;
 * here start and events are logged.
 */
package com.appsflyer;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Nullable;

import com.appsflyer.attribution.AppsFlyerRequestListener;

import java.util.Map;

public final class AppsFlyerLib {

    private static final String TAG = "AppsFlyerLib";
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private boolean debugLog;

    private AppsFlyerLib() {
    }

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public void setDebugLog(boolean enabled) {
        debugLog = enabled;
    }

    public AppsFlyerLib init(String devKey, @Nullable AppsFlyerConversionListener listener, Context context) {
        return this;
    }

    public void start(Context context) {
        log("started for " + context.getPackageName());
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues,
                         @Nullable AppsFlyerRequestListener listener) {
        log("event " + eventName + " " + eventValues);
    }

    private void log(String message) {
        if (debugLog) {
            Log.d(TAG, message);
        }
    }
}
