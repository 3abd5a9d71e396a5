/*
 * Stand-in for the Mintegral SDK's RewardVideoListener (the ad service is not rebuilt here): the
 * events MBRewardVideoHandler reports.
 */
package com.mbridge.msdk.out;

public interface RewardVideoListener {
    void onVideoLoadSuccess(MBridgeIds ids);

    void onVideoLoadFail(MBridgeIds ids, String errorMsg);

    void onAdShow(MBridgeIds ids);

    void onAdClose(MBridgeIds ids, RewardInfo rewardInfo);
}
