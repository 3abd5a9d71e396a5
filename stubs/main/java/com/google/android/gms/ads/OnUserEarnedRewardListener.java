/*
 * Stand-in for the Google Mobile Ads SDK's OnUserEarnedRewardListener (the ad service is not
 * rebuilt here): hears the reward of a rewarded ad.
 */
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
