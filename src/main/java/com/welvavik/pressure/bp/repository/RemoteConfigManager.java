/*
 * Reads app settings from one lazily created FirebaseRemoteConfig, set up with a 15-minute minimum
 * fetch interval and XML defaults. Typed getters return a caller-supplied fallback when a key has
 * only the static source. Most numeric getters also catch parse failures and then return a second
 * fixed value. fetchConfig activates fresh values and, on success, copies one of them into
 * HealthPrefs, where shouldShowPrompt later compares it with a usage count. The parse methods
 * decode JSON strings with Gson.
 */
package com.welvavik.pressure.bp.repository;

import android.text.TextUtils;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.beans.AiQuestionResponse;
import com.welvavik.pressure.bp.common.utils.DoctorStore;
import com.welvavik.pressure.bp.settings.HealthPrefs;
import com.bloodpressure.health.healthtracker.R;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.litetools.ad.util.AdLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Firebase Remote Config管理器
 * 负责从Firebase Remote Config获取配置数据
 */
public class RemoteConfigManager {

    /**
     * StringDecoder produces these key names when the class loads. They are public so other
     * classes can look up the same entries.
     */
    public static final String doctorListKey = StringDecoder.decode("", "");

    public static final String questionListKey = StringDecoder.decode("", "");

    public static final String doctorCountKey = StringDecoder.decode("", "");

    private static final String defaultsKey = StringDecoder.decode("", "");

    /**
     * Fifteen minutes converts to 900 seconds, the minimum gap between fetches given to the config
     * settings.
     */
    private static final long fetchIntervalSeconds = TimeUnit.MINUTES.toSeconds(15);

    private static final String sessionTimeoutKey = StringDecoder.decode("", "");

    private static final String autoSyncEnabledKey = StringDecoder.decode("", "");

    private static final String chatRateKey = StringDecoder.decode("", "");

    private static final String maxRetriesKey = StringDecoder.decode("", "");

    private static final String pollIntervalKey = StringDecoder.decode("", "");

    private static RemoteConfigManager instance = null;
    private final static String adsDisabledKey = StringDecoder.decode("", "");
    private final static String reminderLimitKey = StringDecoder.decode("", "");
    private final static String dailyLimitKey = StringDecoder.decode("", "");
    private final static String weeklyLimitKey = StringDecoder.decode("", "");
    private final static String rateLimitKey = StringDecoder.decode("", "");
    private final static String cacheSizeKey = StringDecoder.decode("", "");
    private final static String requestTimeoutKey = StringDecoder.decode("", "");
    private final static String retryCountKey = StringDecoder.decode("", "");
    /**
     * The only key kept as a plain literal; getAdIntervalMinutes reads it.
     */
    private final static String adIntervalKey = "ad_interval_minutes";
    private FirebaseRemoteConfig config;

    /**
     * Package-private, so outside this package instances come only from getInstance, which applies
     * the fetch settings and defaults first.
     */
    RemoteConfigManager(FirebaseRemoteConfig config) {
        this.config = config;
    }

    public static RemoteConfigManager getInstance() {
        if (instance == null) {
            synchronized (RemoteConfigManager.class) {
                if (instance == null) {
                    // The tasks returned by setConfigSettingsAsync and setDefaultsAsync are not
                    // awaited. A read made right after getInstance can run before the XML defaults
                    // are in place.
                    FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
                    config.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder()
                            .setMinimumFetchIntervalInSeconds(fetchIntervalSeconds)
                            .build());
                    config.setDefaultsAsync(R.xml.remote_config_defaults);
                    instance = new RemoteConfigManager(config);

                }
            }
        }
        return instance;
    }


    // A static-source value means the key has no fetched or default value.
    private boolean getBoolean(String key, boolean defaultValue) {
        // asBoolean, asDouble and asLong throw IllegalArgumentException when the stored text
        // cannot be parsed, which is why most public getters wrap these helpers in try/catch.
        FirebaseRemoteConfigValue snapshot = config.getValue(key);
        if (snapshot.getSource() == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
            return defaultValue;
        }
        return snapshot.asBoolean();
    }

    private double getDouble(String key, double defaultValue) {
        FirebaseRemoteConfigValue snapshot = config.getValue(key);
        if (snapshot.getSource() == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
            return defaultValue;
        }
        return snapshot.asDouble();
    }

    private long getLong(String key, long defaultValue) {
        FirebaseRemoteConfigValue snapshot = config.getValue(key);
        if (snapshot.getSource() == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
            return defaultValue;
        }
        return snapshot.asLong();
    }

    private int getStoredRetryCount() {
        try {
            // Narrowing to int keeps only the low 32 bits, so a fetched 4294967297 becomes 1. Both
            // the static-source fallback and the parse-failure fallback are 1.
            return (int) this.getLong(retryCountKey, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 1;
    }

    public ArrayList<AiDoctorResponse.AiDoctor> parseDoctorList() {
        ArrayList<AiDoctorResponse.AiDoctor> list = new ArrayList<>();
        try {
            // getString yields an empty string for an unknown key, which TextUtils.isEmpty turns
            // into an empty result list.
            String value = config.getString(doctorListKey);
            if (!TextUtils.isEmpty(value)) {
                AiDoctorResponse aiChatResponse = new Gson().fromJson(value, new TypeToken<AiDoctorResponse>() {
                }.getType());
                if (aiChatResponse != null) {
                    List<AiDoctorResponse.AiDoctor> doctorList = aiChatResponse.getDoctorList();
                    if (doctorList != null && doctorList.size() > 0) {
                        for (AiDoctorResponse.AiDoctor aiDoctor : doctorList) {
                            // Default-flagged doctors are passed to DoctorStore in list order
                            // instead of being returned. A null entry throws here and is caught,
                            // leaving only the doctors added before it.
                            if (aiDoctor.isDefaultDoctor()) {
                                DoctorStore.getInstance().setDefaultDoctor(aiDoctor);
                            } else {
                                list.add(aiDoctor);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    public ArrayList<AiQuestionResponse.AiQuestion> parseQuestionList() {
        ArrayList<AiQuestionResponse.AiQuestion> list = new ArrayList<>();
        try {
            String value = config.getString(questionListKey);
            if (!TextUtils.isEmpty(value)) {
                AiQuestionResponse aiChatResponse = new Gson().fromJson(value, new TypeToken<AiQuestionResponse>() {
                }.getType());
                if (aiChatResponse != null) {
                    // A null question list makes addAll throw a NullPointerException, which is
                    // caught below, so the method then returns an empty list.
                    list.addAll(aiChatResponse.getQuestionList());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    public void fetchConfig() {
        // The complete listener fires after both success and failure, so onFetchComplete handles
        // both outcomes. The failure listener only prints the stack trace.
        config.fetchAndActivate().addOnFailureListener(Throwable::printStackTrace).addOnCompleteListener(task -> onFetchComplete(task));
    }

    private void onFetchComplete(Task<Boolean> task) {
        StringDecoder.decode("", "");
        // fetchAndActivate succeeds even when nothing new was activated, so applySettings also
        // runs when the task result is false.
        if (task.isSuccessful()) {
            applySettings();
            AdLog.log(StringDecoder.decode("", ""));
        } else {
            AdLog.log(StringDecoder.decode("", ""));
        }
    }

    private void applySettings() {
        // Stores the retry-count value as the HealthPrefs visit count, which shouldShowPrompt
        // compares against.
        HealthPrefs.setVisitCount(App.context(), getStoredRetryCount());
    }

    /**
     * There is no try/catch here, in isAutoSyncEnabled or in getAdIntervalMinutes, so a value that
     * fails to parse throws to the caller.
     */
    public long getSessionTimeout() {
        return getLong(sessionTimeoutKey, 1);
    }

    public boolean isAutoSyncEnabled() {
        return getBoolean(autoSyncEnabledKey, true);
    }

    /**
     * Each path has its own fallback: 2 when the key has only the static source, 0 when parsing
     * fails. The other int getters likewise use one value per path.
     */
    public int getChatRate() {
        try {
            return (int) getLong(chatRateKey, 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public int getMaxRetries() {
        try {
            return (int) getLong(maxRetriesKey, 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 1;
    }

    public int getPollInterval() {
        try {
            return (int) getLong(pollIntervalKey, 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 1;
    }


    /**
     * Returns false when the key is unset, but true if the stored value cannot be parsed as a
     * boolean.
     */
    public boolean isAdsDisabled() {
        try {
            return getBoolean(adsDisabledKey, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * For example, with a visit count of 1 and a usage count of 0 this returns true unless VIP is
     * active. Once usage reaches 1 it returns false.
     */
    public boolean shouldShowPrompt() {
        int count = HealthPrefs.getVisitCount(App.context());
        int usage = HealthPrefs.getUsageCount(App.context());
        return usage < count && !HealthPrefs.isVipActive(App.context());
    }

    /**
     * asString does not throw, so unlike the numeric getters this needs no try/catch.
     */
    public String getStringOrDefault(String key, String d) {
        FirebaseRemoteConfigValue snapshot = config.getValue(key);
        if (snapshot.getSource() == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
            return d;
        }
        return snapshot.asString();
    }

    public String getString(String key) {
        return getStringOrDefault(key, "");
    }

    public int getReminderLimit() {
        try {
            return (int) getLong(reminderLimitKey, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public int getDailyLimit() {
        try {
            return (int) getLong(dailyLimitKey, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public int getWeeklyLimit() {
        try {
            return (int) getLong(weeklyLimitKey, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public int getRateLimit() {
        try {
            // An unset key yields 4 and a parse failure yields 0.
            return (int) getLong(rateLimitKey, 4);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }


    public int getCacheSize() {
        try {
            return (int) getLong(cacheSizeKey, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public int getRequestTimeout() {
        try {
            return (int) getLong(requestTimeoutKey, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 1;
    }

    public long getAdIntervalMinutes() {
        return getLong(adIntervalKey, 1);
    }

    /**
     * Calls the unguarded getAdIntervalMinutes, so a bad interval value makes building this
     * summary throw.
     */
    public String getAdConfigSummary() {
        return "adsDisabled=" + isAdsDisabled() + ", adIntervalMinutes=" + getAdIntervalMinutes();
    }

    public int getDoctorCount() {
        try {
            // Reads getDouble directly, without the static-source check, so an unset key gives 0.
            // The cast truncates (2.9 becomes 2), and only positive results are written through
            // setRewardStep.
            int value = (int) config.getDouble(doctorCountKey);
            if (value > 0) {
                HealthPrefs.setRewardStep(App.getInstance(), value);
            }
            return value;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
}
