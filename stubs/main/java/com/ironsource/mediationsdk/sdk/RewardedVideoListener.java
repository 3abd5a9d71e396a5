/*
 * Stand-in for the ironSource SDK's RewardedVideoListener (the ad service is not rebuilt here): the
 * rewarded video's show events that the stand-in reports.
 */
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.model.Placement;

public interface RewardedVideoListener {
    void onRewardedVideoAdOpened();

    void onRewardedVideoAdClosed();

    void onRewardedVideoAdRewarded(Placement placement);
}
