/* Stand-in for the maker's ad SDK: told when a rewarded interstitial grants its reward (never here: no ad shows). */
package com.litetools.ad.manager;

public interface RewardListener {

    void onUserEarnedReward();
}
