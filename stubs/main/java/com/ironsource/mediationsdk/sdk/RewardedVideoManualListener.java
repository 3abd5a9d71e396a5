/*
 * Stand-in for the ironSource SDK's RewardedVideoManualListener (the ad service is not rebuilt
 * here): the rewarded video's load events in manual-load mode, besides its show events.
 */
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.logger.IronSourceError;

public interface RewardedVideoManualListener extends RewardedVideoListener {
    void onRewardedVideoAdReady();

    void onRewardedVideoAdLoadFailed(IronSourceError error);
}
