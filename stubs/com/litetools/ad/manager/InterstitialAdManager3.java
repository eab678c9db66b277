/*
 * Stand-in for the maker's ad SDK: the splash interstitial manager. Nothing ever loads: each load ends as a failed
 * ad for every added listener, each show as an ad that failed to show (AdCallbacks).
 */
package com.litetools.ad.manager;

import android.app.Activity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class InterstitialAdManager3 {

    private static final InterstitialAdManager3 INSTANCE = new InterstitialAdManager3();

    private final List<AdListener> listeners = new CopyOnWriteArrayList<>();

    private InterstitialAdManager3() {
    }

    public static InterstitialAdManager3 getInstance() {
        return INSTANCE;
    }

    public void load() {
        AdCallbacks.postAdOver(listeners);
    }

    public boolean isReady() {
        return false;
    }

    public void show(Activity activity, String placement) {
        AdCallbacks.postAdOver(listeners);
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
