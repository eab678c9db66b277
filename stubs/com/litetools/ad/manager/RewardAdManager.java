/*
 * Stand-in for the maker's ad SDK: the rewarded-ad manager. Nothing ever loads: a load ends in the load-failed
 * callbacks, a show in the show-failed and dismissed ones, and no reward is ever earned.
 */
package com.litetools.ad.manager;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardAdManager {

    private static final RewardAdManager INSTANCE = new RewardAdManager();

    @Nullable
    private RewardedShowListener showListener;

    private RewardAdManager() {
    }

    public static RewardAdManager getInstance() {
        return INSTANCE;
    }

    public void load(@Nullable RewardedLoadListener listener) {
        if (listener == null) {
            return;
        }
        LoadAdError error = AdCallbacks.noAd();
        AdCallbacks.post(() -> {
            listener.onAdFailedToLoad(error);
            listener.onRewardedAdFailedToLoad(error);
            listener.onAdLoadFailed(error);
        });
    }

    public void loadAd(@Nullable RewardedLoadListener listener) {
        load(listener);
    }

    public void loadRewardedAd(@Nullable RewardedLoadListener listener) {
        load(listener);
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

    public boolean isAdLoaded() {
        return false;
    }

    public void show(Activity activity, String placement, @Nullable RewardedShowListener listener) {
        RewardedShowListener target = listener != null ? listener : showListener;
        if (target == null) {
            return;
        }
        AdError error = AdCallbacks.noAd();
        AdCallbacks.post(() -> {
            target.onAdFailedToShow(error);
            target.onAdShowFailed(error);
            target.onAdClosed();
            target.onAdDismissed();
        });
    }

    public void showAd(Activity activity, String placement, @Nullable RewardedShowListener listener) {
        show(activity, placement, listener);
    }

    public void showRewardedAd(Activity activity, String placement, @Nullable RewardedShowListener listener) {
        show(activity, placement, listener);
    }

    /** The listener waits for the ad being loaded: as every load here fails, it is told so. */
    public void setLoadListener(@Nullable RewardedLoadListener listener) {
        load(listener);
    }

    public void setRewardLoadListener(@Nullable RewardedLoadListener listener) {
        load(listener);
    }

    public void setShowListener(@Nullable RewardedShowListener listener) {
        showListener = listener;
    }

    public void setRewardShowListener(@Nullable RewardedShowListener listener) {
        showListener = listener;
    }

    public interface RewardedLoadListener {

        default void onRewardedAdLoaded() {
        }

        default void onAdFailedToLoad(@NonNull LoadAdError error) {
        }

        default void onRewardedAdFailedToLoad(@NonNull LoadAdError error) {
        }

        default void onAdLoadFailed(@NonNull LoadAdError error) {
        }
    }

    public interface RewardedShowListener {

        default void onAdOpened() {
        }

        default void onAdShown() {
        }

        default void onAdShowed() {
        }

        default void onAdClosed() {
        }

        default void onAdDismissed() {
        }

        default void onAdCompleted() {
        }

        default void onAdFailedToShow(@NonNull AdError error) {
        }

        default void onAdShowFailed(@NonNull AdError error) {
        }

        default void onUserEarnedReward(@NonNull RewardItem item) {
        }
    }
}
