/*
 * Stand-in for the maker's ad SDK (com.litetools.ad, on Google Mobile Ads): the listener of the interstitial
 * managers. No ad ever loads or shows here, so the managers only ever call the callbacks of an ad that is over
 * (see AdCallbacks); the others are here because the app's listeners override them.
 */
package com.litetools.ad.manager;

public interface AdListener {

    default void onAdShown() {
    }

    default void onAdClicked() {
    }

    default void onAdClosed() {
    }

    default void onAdDismissed() {
    }

    default void onAdFailed() {
    }

    default void onAdFailedToShow() {
    }

    default void onAdImpression() {
    }

    default void onAdResumeCheck() {
    }

    default void onInterstitialAdLoaded() {
    }

    default void onInterstitialAdFailed() {
    }

    default void onInterstitialAdClicked() {
    }

    default void onInterstitialAdClosed() {
    }

    default void onInterstitialAdShown() {
    }
}
