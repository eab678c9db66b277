/*
 * Drives a rewarded ad for a screen. If the shared RewardAdManager already holds an ad,
 * loadAndShowAd shows it; otherwise it loads one and shows it when the load ends, with this view
 * model as the show listener. The pendingShow flag links those two steps. Once a load failure,
 * dismissal, completion or reward has cleared the flag, a load that finishes later shows nothing.
 * Results reach the UI through two LiveData flags, loadFailed and rewardEarned, and each earned
 * reward adds points in HealthPrefs. canShowAd checks a per-day count against the stored last
 * time.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.SameDayUtils;
import com.welvavik.pressure.bp.settings.HealthPrefs;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.litetools.ad.manager.RewardAdManager;

public class AdViewModel extends ViewModel implements RewardAdManager.RewardedShowListener {

    private final static String tag = StringDecoder.decode("", "");


    /**
     * 5 * 20 = 100; canShowAd compares the stored same-day count with this.
     */
    private final static int MAX_REWARD_COUNT = 5 * 20;
    // 等待广告加载完成后再展示
    private boolean pendingShow = false;

    private final MutableLiveData<Boolean> loadFailed;
    private final MutableLiveData<Boolean> rewardEarned;

    public AdViewModel() {
        loadFailed = new MutableLiveData<>(false);
        rewardEarned = new MutableLiveData<>(false);

    }

    @Override
    public void onAdDismissed() {
        StringDecoder.decode("", "");
        pendingShow = false;
    }

    @Override
    public void onAdCompleted() {
        StringDecoder.decode("", "");
        pendingShow = false;
        rewardEarned.setValue(true);
    }

    @Override
    public void onAdShowFailed(AdError adError) {
        StringDecoder.decode("", "");
    }

    /**
     * On the same calendar day as the stored last time, this returns whether the count has reached
     * 100: a count of 100 gives true and 99 gives false. On any other day it first calls
     * saveLastTime and addToCount with zero, then returns true.
     */
    public boolean canShowAd() {
        App context = App.getInstance();
        boolean isSameDay = SameDayUtils.isSameDay(HealthPrefs.PointsPrefs.getLastTime(context), System.currentTimeMillis());
        if (isSameDay) {
            int count = HealthPrefs.PointsPrefs.getCount(context);
            return count >= MAX_REWARD_COUNT;
        } else { // 新的一天
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            HealthPrefs.PointsPrefs.saveLastTime(context);
            HealthPrefs.PointsPrefs.addToCount(context, 0);

            return true;
        }
    }

    public LiveData<Boolean> getLoadFailed() {
        return loadFailed;
    }

    public LiveData<Boolean> getRewardEarned() {
        return rewardEarned;
    }

    public void loadAndShowAd(Activity activity) {
        if (RewardAdManager.getInstance().isAdLoaded()) {
            // 直接显示已加载的广告
            RewardAdManager.getInstance().showAd(activity, StringDecoder.decode("", ""), this);
        } else {
            pendingShow = true;
            // 先请求广告
            RewardAdManager.getInstance().loadAd(new RewardAdManager.RewardedLoadListener() {
                @Override
                public void onAdLoadFailed(LoadAdError error) {
                    StringDecoder.decode("", "");
                    new StringBuilder()
                            .append(StringDecoder.decode("", ""))
                            .append(error);
                    // The flag is cleared before the failure is posted, so a later load callback
                    // cannot show an ad; setValue must run on the main thread.
                    pendingShow = false;
                    loadFailed.setValue(true);
                }

                @Override
                public void onRewardedAdLoaded() {
                    StringDecoder.decode("", "");
                    StringDecoder.decode("", "");
                    // Shows only if nothing cleared pendingShow while the ad was loading.
                    if (pendingShow) {
                        RewardAdManager.getInstance().showAd(activity, StringDecoder.decode("", ""), AdViewModel.this);
                    }
                }
            });
        }
    }

    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        StringDecoder.decode("", "");
        pendingShow = false;
        HealthPrefs.PointsPrefs.addFivePoints(App.getInstance());
    }
}
