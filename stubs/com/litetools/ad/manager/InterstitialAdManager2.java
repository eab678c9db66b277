/*
 * Stand-in for the maker's ad SDK: the interstitial manager with registered listeners. Nothing ever loads: each load
 * ends as a failed ad for every registered listener, each show as an ad that failed to show (AdCallbacks).
 */
package com.litetools.ad.manager;

import android.app.Activity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class InterstitialAdManager2 {

    private static final InterstitialAdManager2 INSTANCE = new InterstitialAdManager2();

    private final List<AdListener> listeners = new CopyOnWriteArrayList<>();

    private InterstitialAdManager2() {
    }

    public static InterstitialAdManager2 getInstance() {
        return INSTANCE;
    }

    public void load() {
        AdCallbacks.postAdOver(listeners);
    }

    public void loadAd() {
        load();
    }

    public void preload() {
        load();
    }

    public void prepare() {
        load();
    }

    /** Nothing is cached, so nothing is released. */
    public void release() {
    }

    public boolean isLoaded() {
        return false;
    }

    public boolean isReady() {
        return false;
    }

    public boolean isAdReady() {
        return false;
    }

    public boolean isAvailable() {
        return false;
    }

    public boolean hasAd() {
        return false;
    }

    public boolean hasCachedAd() {
        return false;
    }

    public void show(Activity activity, String placement) {
        AdCallbacks.postAdOver(listeners);
    }

    public void showAd(Activity activity, String placement) {
        show(activity, placement);
    }

    public void showInterstitial(Activity activity, String placement) {
        show(activity, placement);
    }

    public void register(AdListener listener) {
        addListener(listener);
    }

    public void unregister(AdListener listener) {
        removeListener(listener);
    }

    public void addListener(AdListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(AdListener listener) {
        listeners.remove(listener);
    }
}
