/*
 * Part of the stand-in for the maker's ad SDK: no ad ever loads or shows, so every load or show ends as an ad that
 * failed and is over. The callbacks come later on the main thread, as an SDK's would, and each callback by which a
 * flow goes on is called: failed, failed to show, closed / dismissed, and the resume check.
 */
package com.litetools.ad.manager;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.LoadAdError;

import java.util.ArrayList;
import java.util.Collection;

final class AdCallbacks {

    /** AdMob's "no fill" code: there is no ad to serve. */
    private static final int NO_FILL = 3;

    private AdCallbacks() {
    }

    static void post(@NonNull Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    static LoadAdError noAd() {
        return new LoadAdError(NO_FILL, "No ad: ads are not part of this build");
    }

    static void postAdOver(@Nullable AdListener listener) {
        if (listener != null) {
            post(() -> adOver(listener));
        }
    }

    /** Tells every listener registered when the callbacks run (a listener may unregister meanwhile). */
    static void postAdOver(@NonNull Collection<AdListener> listeners) {
        post(() -> {
            for (AdListener listener : new ArrayList<>(listeners)) {
                if (listeners.contains(listener)) {
                    adOver(listener);
                }
            }
        });
    }

    private static void adOver(@NonNull AdListener listener) {
        listener.onAdFailed();
        listener.onInterstitialAdFailed();
        listener.onAdFailedToShow();
        listener.onAdClosed();
        listener.onAdDismissed();
        listener.onInterstitialAdClosed();
        listener.onAdResumeCheck();
    }
}
