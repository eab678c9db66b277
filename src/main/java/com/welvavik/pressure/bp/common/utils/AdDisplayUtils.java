/*
 * Coordinates interstitial ads across three pieces: a load gate (AdGateManagerBackup), the shared
 * interstitial manager that loads and caches, and AdPresenter, which does the showing. A load is
 * requested only when nothing is cached and the gate's canLoad allows it. Several paths reset the
 * gate instead of loading. Failed placements are kept in a process-wide set that never expires.
 * The remote interval setting reaches the ad layer only through scheduleAdRefresh.
 */
package com.welvavik.pressure.bp.common.utils;

import android.app.Activity;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.repository.RemoteConfigManager;
import com.litetools.ad.manager.AdConfig;
import com.litetools.ad.manager.AdGateManagerBackup;
import com.litetools.ad.manager.AdPresenter;
import com.litetools.ad.manager.InterstitialAdManager2;
import com.litetools.ad.util.AdLog;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class AdDisplayUtils {

    /**
     * Static, so entries last as long as the process. As a HashSet, repeated failures for one
     * placement are stored once, and calls from several threads are not coordinated.
     */
    private static final Set<String> failedPlacements = new HashSet<>();

    /**
     * Notes that an ad failed to load for a placement, for the rest of the session
     */
    public static void recordAdFailure(Activity activity, String placement) {
        failedPlacements.add(placement);
    }

    /**
     * Whether an ad failed to load for the placement in this session
     */
    public static boolean hasAdFailure(Activity activity, String placement) {
        // HashSet accepts a null placement and treats it like any other key.
        return failedPlacements.contains(placement);
    }

    /**
     * 重置广告状态
     */
    public static void resetAdState() {
        AdGateManagerBackup.getInstance().reset();
    }

    /**
     * 预加载广告
     */
    public static void preloadAds() {
        // A cached ad also sends control to the reset branch, not only a gate that refuses
        // loading.
        if (!InterstitialAdManager2.getInstance().hasCachedAd()
                && AdGateManagerBackup.getInstance().canLoad()) {
            InterstitialAdManager2.getInstance().loadAd();
        } else {
            resetAdState();
        }
    }

    public static void showInterstitial(){
        InterstitialAdManager2.getInstance().loadAd();
    }

    /**
     * 尝试显示广告（如果可用）
     */
    public static boolean showAdIfReady(Activity activity, String reason) {
        // 如果本地没有缓存，且门控允许加载，先发起加载
        if (!InterstitialAdManager2.getInstance().hasCachedAd()
                && AdGateManagerBackup.getInstance().canLoad()) {
            StringDecoder.decode("", "");
            // 消息被拼接但未输出
            new StringBuilder().append(reason)
                    .append(StringDecoder.decode("", ""));
            InterstitialAdManager2.getInstance().loadAd();
        }
        // The returned flag comes straight from AdPresenter.showAd; the branch above only affects
        // what it may find cached.
        return AdPresenter.showAd(activity, reason);
    }

    /**
     * 显示广告（如果已到达节点），否则触发预加载
     */
    public static boolean showAdOrPreload(Activity activity, String reason) {
        // 如果到达"显示阈值"，先确保有广告可展示
        if (AdGateManagerBackup.getInstance().isThresholdReached()) {
            if (!InterstitialAdManager2.getInstance().hasCachedAd()
                    && AdGateManagerBackup.getInstance().canLoad()) {
                StringDecoder.decode("", "");
                // 消息被拼接但未输出
                new StringBuilder().append(reason)
                        .append(StringDecoder.decode("", ""));
                InterstitialAdManager2.getInstance().loadAd();
            }
        } else {
            // 未到达显示阈值：本地无缓存且门控不允许加载时重置状态
            if (!InterstitialAdManager2.getInstance().hasCachedAd()
                     && !AdGateManagerBackup.getInstance().canLoad()) {
                // The reset happens only when the gate refuses and nothing is cached; a cached ad
                // leaves the gate state untouched.
                resetAdState();
            }
        }
        // Both branches end here, so the gated show is attempted whether or not a load was just
        // requested.
        return AdPresenter.showAdWithGate(activity, reason);
    }

    /**
     * 安排广告刷新
     */
    public static void scheduleAdRefresh() {
        long intervalMinutes = RemoteConfigManager.getInstance().getAdIntervalMinutes();
        // The remote value is read as minutes; for example, 30 becomes a 30-minute interval in
        // AdConfig.
        AdConfig.setInterval(intervalMinutes, TimeUnit.MINUTES);
        AdLog.log(StringDecoder.decode("", ""), StringDecoder.decode("", "") + intervalMinutes + StringDecoder.decode("", ""));
        AdLog.log(StringDecoder.decode("", ""), StringDecoder.decode("", "") + RemoteConfigManager.getInstance().getAdConfigSummary());
    }
}
