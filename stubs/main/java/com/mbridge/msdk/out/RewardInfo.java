/*
 * Stand-in for the Mintegral SDK's RewardInfo (the ad service is not rebuilt here): whether the ad
 * was watched to its end, told on close.
 */
package com.mbridge.msdk.out;

public class RewardInfo {
    private final boolean _completeView;

    public RewardInfo(boolean completeView) {
        _completeView = completeView;
    }

    public boolean isCompleteView() {
        return _completeView;
    }
}
