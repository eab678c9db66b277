/*
 * Stand-in for the maker's ad SDK: its settings. The builder keeps what the app gives it and init() makes it the
 * settings in force. Ads count as enabled only when the settings say so and the user is not premium; even then no ad
 * ever loads (the managers report every load as failed).
 */
package com.litetools.ad.manager;

import android.content.Context;

import androidx.annotation.NonNull;

import com.litetools.ad.util.AdLog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class AdConfig {

    private static boolean enabled;
    private static boolean premium;
    private static boolean pending;
    private static long intervalMillis;

    private AdConfig() {
    }

    @NonNull
    public static Builder builder(@NonNull Context context) {
        return new Builder();
    }

    public static void setPremium(boolean isPremium) {
        premium = isPremium;
    }

    public static void setPending(boolean isPending) {
        pending = isPending;
    }

    public static boolean isPending() {
        return pending;
    }

    public static void setInterval(long interval, @NonNull TimeUnit unit) {
        intervalMillis = unit.toMillis(interval);
    }

    public static boolean isAdEnabled() {
        return enabled && !premium;
    }

    public static boolean isEnabled() {
        return isAdEnabled();
    }

    public static boolean isSplashAdEnabled() {
        return isAdEnabled();
    }

    /** The settings name no interstitial-only mode, so it is never on. */
    public static boolean isInterstitialOnly() {
        return false;
    }

    public static boolean isAdFree() {
        return !isAdEnabled();
    }

    public static boolean isAdDisabled() {
        return !isAdEnabled();
    }

    public static boolean isAdsDisabled() {
        return !isAdEnabled();
    }

    public static final class Builder {

        private final Map<String, String> slots = new LinkedHashMap<>();
        private final List<String> nativeSlots = new ArrayList<>();
        private final List<String> primaryIds = new ArrayList<>();
        private final List<String> secondaryIds = new ArrayList<>();
        private long intervalMillis;
        private long showLimitMillis;
        private boolean showLimitPerSession;
        private final int[] showLimits = new int[3];
        private long retryCount;
        private long retryDelayMillis;
        private int adMode;
        private boolean autoLoad;
        private boolean autoRefresh;
        private boolean enabled;

        Builder() {
        }

        private Builder slot(String format, String id, String slot) {
            slots.put(format + ":" + slot, id);
            return this;
        }

        public Builder appOpen(String id, String slot) {
            return slot("appOpen", id, slot);
        }

        public Builder lowInterstitial(String id, String slot) {
            return slot("lowInterstitial", id, slot);
        }

        public Builder highInterstitial(String id, String slot) {
            return slot("highInterstitial", id, slot);
        }

        public Builder lowInterstitial2(String id, String slot) {
            return slot("lowInterstitial2", id, slot);
        }

        public Builder highInterstitial2(String id, String slot) {
            return slot("highInterstitial2", id, slot);
        }

        public Builder highReward(String id, String slot) {
            return slot("highReward", id, slot);
        }

        public Builder rewardInterstitial(String id, String slot) {
            return slot("rewardInterstitial", id, slot);
        }

        public Builder banner(String id, String slot) {
            return slot("banner", id, slot);
        }

        public Builder bannerRect(String id, String slot) {
            return slot("bannerRect", id, slot);
        }

        public Builder addNative(String id, String slot) {
            nativeSlots.add(slot);
            return slot("native", id, slot);
        }

        public Builder interval(long interval, TimeUnit unit) {
            intervalMillis = unit.toMillis(interval);
            return this;
        }

        public Builder showLimit(long period, TimeUnit unit, boolean perSession, int first, int second, int third) {
            showLimitMillis = unit.toMillis(period);
            showLimitPerSession = perSession;
            showLimits[0] = first;
            showLimits[1] = second;
            showLimits[2] = third;
            return this;
        }

        public Builder retry(long count, long delay, TimeUnit unit) {
            retryCount = count;
            retryDelayMillis = unit.toMillis(delay);
            return this;
        }

        public Builder adMode(int mode) {
            adMode = mode;
            return this;
        }

        public Builder addPrimaryId(String id) {
            primaryIds.add(id);
            return this;
        }

        public Builder addSecondaryId(String id) {
            secondaryIds.add(id);
            return this;
        }

        public Builder autoLoad(boolean value) {
            autoLoad = value;
            return this;
        }

        public Builder autoRefresh(boolean value) {
            autoRefresh = value;
            return this;
        }

        public Builder enabled(boolean value) {
            enabled = value;
            return this;
        }

        /** Puts these settings in force. */
        public void init() {
            AdConfig.enabled = enabled;
            AdConfig.intervalMillis = intervalMillis;
            AdLog.log("AdConfig", "enabled=" + enabled + " mode=" + adMode + " slots=" + slots.size()
                    + " natives=" + nativeSlots.size() + " ids=" + primaryIds.size() + "/" + secondaryIds.size()
                    + " interval=" + intervalMillis + "ms limit=" + showLimitMillis + "ms/" + showLimitPerSession
                    + "/" + showLimits[0] + "," + showLimits[1] + "," + showLimits[2]
                    + " retry=" + retryCount + "x" + retryDelayMillis + "ms autoLoad=" + autoLoad
                    + " autoRefresh=" + autoRefresh);
        }
    }
}
