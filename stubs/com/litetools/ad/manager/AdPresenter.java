/* Stand-in for the maker's ad SDK: shows a cached interstitial if there is one; there never is, so it shows none. */
package com.litetools.ad.manager;

import android.app.Activity;

public final class AdPresenter {

    private AdPresenter() {
    }

    public static boolean showAd(Activity activity, String placement) {
        return false;
    }

    public static boolean showAdWithGate(Activity activity, String placement) {
        return false;
    }
}
