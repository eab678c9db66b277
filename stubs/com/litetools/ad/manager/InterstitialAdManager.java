/*
 * Stand-in for the maker's ad SDK: the rewarded-interstitial manager. Nothing ever loads: a load (or a listener set
 * to wait for one) ends as a failed ad, a show as an ad that failed to show (AdCallbacks), and no reward is granted.
 */
package com.litetools.ad.manager;

import android.app.Activity;

import androidx.annotation.Nullable;

public final class InterstitialAdManager {

    private static final InterstitialAdManager INSTANCE = new InterstitialAdManager();

    @Nullable
    private InterstitialAdListener listener;

    private InterstitialAdManager() {
    }

    public static InterstitialAdManager getInstance() {
        return INSTANCE;
    }

    public void load() {
        AdCallbacks.postAdOver(listener);
    }

    public void preload() {
        load();
    }

    public void loadAd(@Nullable InterstitialAdListener adListener) {
        listener = adListener;
        load();
    }

    public boolean isLoaded() {
        return false;
    }

    public boolean isReady() {
        return false;
    }

    public boolean hasCachedAd() {
        return false;
    }

    public void show(Activity activity, String placement) {
        AdCallbacks.postAdOver(listener);
    }

    public void showAd(Activity activity, String placement) {
        show(activity, placement);
    }

    public void setAdListener(@Nullable InterstitialAdListener adListener) {
        listener = adListener;
    }

    public void setInterstitialListener(@Nullable InterstitialAdListener adListener) {
        listener = adListener;
    }

    public void setShowListener(@Nullable InterstitialAdListener adListener) {
        listener = adListener;
    }

    /** The listener waits for the ad being loaded: as every load here fails, it is told so. */
    public void setLoadListener(@Nullable InterstitialAdListener adListener) {
        listener = adListener;
        AdCallbacks.postAdOver(adListener);
    }

    /** No ad shows, so no reward is ever granted: the listener is not kept. */
    public void setRewardListener(@Nullable RewardListener listener) {
    }
}
