/*
 * Stand-in for the maker's ad SDK: the native-ad loader and privacy-options entry. Native loads get nothing (the
 * native views report their own failure), the current activity is kept, and no privacy options form is required.
 */
package com.litetools.ad.manager;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.litetools.ad.util.AdLog;

import java.lang.ref.WeakReference;

public final class AdManager {

    private static final AdManager INSTANCE = new AdManager();

    private WeakReference<Activity> currentActivity = new WeakReference<>(null);

    private AdManager() {
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Activity activity) {
        attachActivity(activity);
    }

    public void attachActivity(Activity activity) {
        setCurrentActivity(activity);
    }

    public void setCurrentActivity(@Nullable Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    @Nullable
    public Activity getCurrentActivity() {
        return currentActivity.get();
    }

    public void loadNativeAd(String slot, String placement) {
        loadNativeAd(slot, placement, false);
    }

    public void loadNativeAd(String slot, String placement, boolean force) {
        AdLog.log("AdManager", "no native ad for " + slot);
    }

    public void loadNative(String slot, String placement, boolean force) {
        loadNativeAd(slot, placement, force);
    }

    public void preloadNative(String slot, String placement, boolean force) {
        loadNativeAd(slot, placement, force);
    }

    public void loadAd(String slot, String placement, boolean force) {
        loadNativeAd(slot, placement, force);
    }

    /** Gathers the consent information, then calls back (on the main thread). */
    public void loadAd(Activity activity, Runnable onInfoUpdated) {
        AdCallbacks.post(onInfoUpdated);
    }

    public void preloadAds() {
    }

    public void preloadAds(Activity activity) {
        attachActivity(activity);
    }

    /** Whether a privacy options form is there to open: no ad network is used, so none is. */
    public boolean isAdReady(Context context) {
        return false;
    }

    public void openAdSettings(Activity activity) {
    }
}
