/*
 * Sets up the application process: before any component runs it applies a stored or system locale
 * to the base context and fills ApiConfig with country, language and version name. onCreate then
 * initialises the weather module in every process, and only in the process that isMainProcess
 * matches does it start attribution, network, Facebook events, ads, activity tracking and step
 * counting. Static accessors hand other classes the context, the App instance and a lazily built
 * video proxy cache. As a lifecycle callback it remembers the last resumed BaseActivity for
 * getCurrentActivity, and it serves WeatherModule with fonts and a launch intent.
 */
package com.welvavik.pressure.bp;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.multidex.MultiDexApplication;

import com.appsflyer.AppsFlyerLib;
import com.welvavik.pressure.bp.common.utils.AnalyticsUtils;
import com.welvavik.pressure.bp.common.utils.FontCache;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.settings.HealthPrefs;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.step.StepCounter;
import com.bloodpressure.health.healthtracker.R;
import com.danikula.videocache.HttpProxyCacheServer;
import com.facebook.appevents.AppEventsLogger;
import com.litetools.ad.manager.AdConfig;
import com.nice.accurate.weather.WeatherModule;
import com.vegoo.common.http.interceptor.ApiType;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import network.ApiConfig;
import network.ApiProvider;

public class App extends MultiDexApplication implements WeatherModule.Host, Application.ActivityLifecycleCallbacks, androidx.work.Configuration.Provider {

    /**
     * Set first to the raw base context in attachBaseContext, then replaced by the application
     * context in onCreate, but only in the main process; other processes keep the unlocalized base
     * context.
     */
    private static Context appContext;
    /**
     * Built on the first getProxyCacheServer call and reused afterwards.
     */
    private static HttpProxyCacheServer proxyCacheServer;
    /**
     * Assigned in onCreate, so getInstance returns null if called earlier, for example during
     * attachBaseContext.
     */
    private static App instance;

    /**
     * Last resumed BaseActivity; written by onActivityResumed and cleared by onActivityDestroyed.
     */
    private Activity currentActivity;

    public static Context context() {
        return appContext;
    }

    /**
     * Builds the server from appContext on the first call, so attachBaseContext must already have
     * run; later calls return the same server.
     */
    public static HttpProxyCacheServer getProxyCacheServer() {
        if (proxyCacheServer == null) {
            proxyCacheServer = new HttpProxyCacheServer.Builder(appContext).build();
        }
        return proxyCacheServer;
    }

    public static App getInstance() {
        return instance;
    }

    @Override
    public Typeface getDefaultTypeface() {
        return FontCache.loadDefaultTypeface();
    }

    @Override
    public Typeface getTertiaryTypeface() {
        return FontCache.loadTertiaryTypeface();
    }

    @Override
    public Typeface getSecondaryTypeface() {
        return FontCache.loadSecondaryTypeface();
    }

    @Override
    public Intent getLaunchIntent() {
        return SplashActivity.createHomeIntent(this);
    }

    /** WorkManager starts on demand, the first time a worker is scheduled, with this configuration. */
    @NonNull
    @Override
    public androidx.work.Configuration getWorkManagerConfiguration() {
        return new androidx.work.Configuration.Builder().build();
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Stored before anything else so SystemUtils.getVersionName below has a context to read
        // from.
        appContext = base;

        Locale defaultSysLocale = Locale.getDefault();

        //client settings
        ApiConfig.setIdentifier(StringDecoder.decode("", ""));
        // Country and language come from the default locale captured before LocaleList.setDefault
        // runs, so a language picked in preferences does not change them.
        ApiConfig.setCountry(defaultSysLocale.getCountry());
        ApiConfig.setLanguage(defaultSysLocale.getLanguage());
        ApiConfig.setVersionName(SystemUtils.getVersionName(appContext));

        Configuration config = base.getResources().getConfiguration();
        // A stored language tag wins; when it is null or empty the first system locale is used,
        // e.g. a stored "pt-BR" gives Portuguese (Brazil), while nothing stored on a device set to
        // French then English gives French.
        String language = HealthPrefs.LanguagePrefs.getLanguage(base);
        Locale locale;
        if (!TextUtils.isEmpty(language)) {
            locale = Locale.forLanguageTag(language);
        } else {
            // Android N introduced locale lists; older versions expose a single locale field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                locale = Resources.getSystem().getConfiguration().getLocales().get(0);
            } else {
                locale = Resources.getSystem().getConfiguration().locale;
            }
        }


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The chosen locale becomes a one-entry list set both as the process default and
                // on the configuration, so resources and Locale.getDefault agree.
                LocaleList localeList = new LocaleList(locale);
                LocaleList.setDefault(localeList);
                config.setLocales(localeList);
        } else {
            config.setLocale(locale);
        }
        //apply
        base = base.createConfigurationContext(config);

        // Passing the configuration context to super makes it the application's base, so getString
        // and getResources inside App resolve in the chosen language.
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        // Runs in every process, before the main-process check.
        WeatherModule.init(this);

        // only initialize in the main process
        if (isMainProcess()) {
            // getApplicationContext returns this App, whose base is the localized context built in
            // attachBaseContext.
            appContext = getApplicationContext();
            //1 AppsFlyer initialize
            initAppsFlyer();
            //2 Network initialize
            initNetwork();
            //4 facebook initialize
            initFacebook();
            //5 Ads initialize
            initAds();
            // activity tracking and step counter
            try {
                // Both calls share one try, so if registration throws, the error is printed, step
                // counting is not started, and startup carries on.
                registerActivityLifecycleCallbacks(this);
                StepCounter.getInstance().startCounting(this);
            }catch (Exception e){
                e.printStackTrace();
            }


        }
    }

    private void initAds() {
        try {
            // each process needs its own WebView data directory
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Application.getProcessName exists only from P on; WebView cannot share one data
                // directory between processes, so a process whose name differs from the package
                // gets its own suffix.
                String processName = Application.getProcessName();
                if (!TextUtils.equals(getPackageName(), processName)) {
                    WebView.setDataDirectorySuffix(processName);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each slot pairs a decoded ad unit id with a slot name from string resources; addNative
        // can be called repeatedly and registers twelve native slots here.
        AdConfig.Builder adConfigBuilder = AdConfig.builder(this)

                .appOpen(StringDecoder.decode("", ""), getString(R.string.slot_app_open))

                .lowInterstitial(StringDecoder.decode("", ""), getString(R.string.slot_low_inters))
                .highInterstitial(StringDecoder.decode("", ""), getString(R.string.slot_high_inters))

                .lowInterstitial2(StringDecoder.decode("", ""), getString(R.string.slot_low_inters_2))
                .highInterstitial2(StringDecoder.decode("", ""), getString(R.string.slot_high_inters_2))

                .highReward(StringDecoder.decode("", ""), getString(R.string.slot_high_reward))
                .rewardInterstitial(StringDecoder.decode("", ""), getString(R.string.slot_reward_inters))

                .banner(StringDecoder.decode("", ""), getString(R.string.slot_banner))

                .bannerRect(StringDecoder.decode("", ""), getString(R.string.slot_banner_rect))

                .addNative(StringDecoder.decode("", ""), getString(R.string.slot_native_wall))
                .addNative(StringDecoder.decode("", ""), getString(R.string.slot_native_home))
                .addNative(StringDecoder.decode("", ""), getString(R.string.slot_native_language))
                .addNative(StringDecoder.decode("", ""), getString(R.string.slot_native_intro))
                .addNative(StringDecoder.decode("", ""), getString(R.string.slot_native_disclaim))
                .addNative(StringDecoder.decode("", ""), getString(R.string.slot_native_page))

                .addNative(StringDecoder.decode("", ""), getString(R.string.slot_native_high_wall))
                .addNative(StringDecoder.decode("", ""), getString(R.string.slot_native_high_home))
                .addNative(StringDecoder.decode("", ""), getString(R.string.slot_native_high_lang))
                .addNative(StringDecoder.decode("", ""), getString(R.string.slot_native_high_disclaim))
                .addNative(StringDecoder.decode("", ""), getString(R.string.slot_native_high_intro))
                .addNative(StringDecoder.decode("", ""), getString(R.string.slot_native_high_page));

        // Pacing, show limits and retries use fixed values, adMode is read from HealthPrefs once
        // at startup, and init ends the chain after every id and flag is set.
        adConfigBuilder.interval(30L, TimeUnit.SECONDS).showLimit(1L, TimeUnit.MINUTES, true, 5, 4, 5)
                .retry(2L, 30L, TimeUnit.SECONDS)
                .adMode(HealthPrefs.getVipType(this))
                .addPrimaryId(StringDecoder.decode("", ""))
                .addSecondaryId(StringDecoder.decode("", ""))
                .addPrimaryId(StringDecoder.decode("", ""))
                .addSecondaryId(StringDecoder.decode("", ""))
                .addPrimaryId(StringDecoder.decode("", ""))
                .addSecondaryId(StringDecoder.decode("", ""))
                .autoLoad(true)
                .autoRefresh(true)
                .enabled(true)
                .init();
    }

    /**
     * Returns true only when a running-process entry has this process's pid and a name equal to
     * the decoded process name; no match, or an exception during the scan, yields false.
     */
    private boolean isMainProcess() {
        ActivityManager am = ((ActivityManager) getSystemService(StringDecoder.decode("", "")));
        // A null list makes the loop throw inside the try, which ends in a false result.
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        int myPid = android.os.Process.myPid();
        try {
            for (ActivityManager.RunningAppProcessInfo info : processInfos) {
                if (info.pid == myPid && StringDecoder.decode("", "").equals(info.processName)) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    private void initAppsFlyer() {
        AppsFlyerLib.getInstance().setDebugLog(false);
        // Initialised with a decoded key and no conversion listener, then started for this
        // application.
        AppsFlyerLib.getInstance().init(StringDecoder.decode("", ""), null, this);
        AppsFlyerLib.getInstance().start(this);
    }

    private void initNetwork() {
        // ApiConfig.init runs before the identifier and provider are set; setIdentifier repeats
        // the value set in attachBaseContext.
        ApiConfig.init(this);
        ApiConfig.setIdentifier(StringDecoder.decode("", ""));
        ApiConfig.setProvider(new ApiProvider() {
            @Override
            public String getKey() {
                // The key is fetched from ResourceKeys on every call rather than held here.
                return ResourceKeys.getKey();
            }

            @Override
            public ApiType getApiType() {
                return ApiType.AiChatGPT;
            }
        });
    }

    private void initFacebook() {
        try {
            // A failure to activate Facebook app events is printed and AnalyticsUtils still
            // initialises.
            AppEventsLogger.activateApp(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AnalyticsUtils.init(this);

    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // Only BaseActivity subclasses are tracked; resuming any other activity leaves the
        // previous reference in place.
        if (activity instanceof BaseActivity) {
            this.currentActivity = (BaseActivity)activity;
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Cleared only when the destroyed activity is the tracked one and a MainActivity;
        // destroying another tracked BaseActivity keeps its reference.
        if (this.currentActivity == activity && activity instanceof MainActivity) {
            this.currentActivity = null;
        }

    }

    /**
     * Returns null until a BaseActivity has resumed in the main process, since callbacks are
     * registered only there.
     */
    public Activity getCurrentActivity() {
        return currentActivity;
    }

}
