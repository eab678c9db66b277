/*
 * Stand-in for Google Mobile Ads' RewardItem. The app only receives it in onUserEarnedReward, which the ad stand-ins
 * never call (no ad is shown, so no reward is earned).
 */
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
