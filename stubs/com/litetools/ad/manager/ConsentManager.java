/*
 * Stand-in for the maker's ad SDK: the ad consent flow. No ad network is used, so no consent is needed; a request
 * is answered at once (later on the main thread) with the BusEvent that the splash waits for.
 */
package com.litetools.ad.manager;

import android.app.Activity;

import bus.RxBus;
import event.BusEvent;

public final class ConsentManager {

    private static final ConsentManager INSTANCE = new ConsentManager();

    private ConsentManager() {
    }

    public static ConsentManager getInstance() {
        return INSTANCE;
    }

    public boolean needsConsent(Activity activity) {
        return false;
    }

    public void requestConsent(Activity activity) {
        AdCallbacks.post(() -> RxBus.getDefault().post(new BusEvent()));
    }
}
