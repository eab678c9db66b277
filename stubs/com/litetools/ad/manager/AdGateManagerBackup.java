/*
 * Stand-in for the maker's ad SDK: the gate of the backup interstitial. It may always load (every load fails),
 * never holds an ad and never reaches its show threshold, as no ad is ever shown.
 */
package com.litetools.ad.manager;

import android.app.Activity;

public final class AdGateManagerBackup {

    private static final AdGateManagerBackup INSTANCE = new AdGateManagerBackup();

    private AdGateManagerBackup() {
    }

    public static AdGateManagerBackup getInstance() {
        return INSTANCE;
    }

    /** The wait before a backup ad may show: with no ad ever held, it changes nothing. */
    public void setTimeout(long millis) {
    }

    public void reset() {
    }

    public boolean canLoad() {
        return true;
    }

    public boolean isThresholdReached() {
        return false;
    }

    public boolean isLoaded() {
        return false;
    }

    public boolean isReady() {
        return false;
    }

    public boolean isAvailable() {
        return false;
    }

    public boolean hasCachedAd() {
        return false;
    }

    /** There is never an ad to show. */
    public void show(Activity activity, String placement) {
    }

    public void showAd(Activity activity, String placement) {
        show(activity, placement);
    }
}
