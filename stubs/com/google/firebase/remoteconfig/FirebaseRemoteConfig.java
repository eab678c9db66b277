/*
 * Stand-in for Firebase Remote Config. The served SDK needs an initialised FirebaseApp (the google-services
 * configuration, which this app doesn't have) and its server; under Robolectric getInstance() throws. This one keeps
 * the in-app defaults, read from the <defaultsMap> xml resource the app hands to setDefaultsAsync (the SDK's format:
 * <entry><key>..</key><value>..</value></entry>). With no server, a fetch fails, as the SDK's does offline:
 * fetchAndActivate's task completes with an exception, and every value comes from the defaults, or is static when
 * there is none.
 */
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import androidx.annotation.NonNull;
import androidx.annotation.XmlRes;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class FirebaseRemoteConfig {

    public static final int VALUE_SOURCE_STATIC = 0;
    public static final int VALUE_SOURCE_DEFAULT = 1;

    private static FirebaseRemoteConfig instance;

    private final Context context;
    private final Map<String, String> defaults = new HashMap<>();

    private FirebaseRemoteConfig(Context context) {
        this.context = context;
    }

    /** The SDK takes its context from the default FirebaseApp; this stand-in takes the running application's. */
    @NonNull
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            try {
                Object application = Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                instance = new FirebaseRemoteConfig((Context) application);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no running application", e);
            }
        }
        return instance;
    }

    /** The settings bound fetches from the server; with no server there is nothing for them to bound. */
    @NonNull
    public Task<Void> setConfigSettingsAsync(@NonNull FirebaseRemoteConfigSettings configSettings) {
        return Tasks.forResult(null);
    }

    @NonNull
    public Task<Void> setDefaultsAsync(@XmlRes int resourceId) {
        Map<String, String> read = new HashMap<>();
        try (XmlResourceParser parser = context.getResources().getXml(resourceId)) {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT && "key".equals(tag)) {
                    key = parser.getText();
                } else if (event == XmlPullParser.TEXT && "value".equals(tag)) {
                    value = parser.getText();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) {
                        read.put(key, value != null ? value : "");
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
            }
        } catch (XmlPullParserException | IOException e) {
            return Tasks.forException(e);
        }
        synchronized (defaults) {
            defaults.clear();
            defaults.putAll(read);
        }
        return Tasks.forResult(null);
    }

    @NonNull
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forException(new IllegalStateException("no remote config server"));
    }

    @NonNull
    public FirebaseRemoteConfigValue getValue(@NonNull String key) {
        synchronized (defaults) {
            String value = defaults.get(key);
            return value != null
                    ? new FirebaseRemoteConfigValue(value, VALUE_SOURCE_DEFAULT)
                    : new FirebaseRemoteConfigValue("", VALUE_SOURCE_STATIC);
        }
    }

    @NonNull
    public String getString(@NonNull String key) {
        return getValue(key).asString();
    }

    public double getDouble(@NonNull String key) {
        return getValue(key).asDouble();
    }
}
