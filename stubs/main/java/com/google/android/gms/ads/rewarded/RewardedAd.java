/*
 * Stand-in for the Google Mobile Ads SDK's RewardedAd (the ad service is not rebuilt here): load
 * succeeds unless the ad unit id is empty; show reports opened, the reward, then closed.
 */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.dorsatro.adstubs.StubAds;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public final class RewardedAd {
    private FullScreenContentCallback _callback;

    private RewardedAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback loadCallback) {
        StubAds.load(adUnitId, () -> loadCallback.onAdLoaded(new RewardedAd()),
                error -> loadCallback.onAdFailedToLoad(new LoadAdError(1, error)));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        _callback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        StubAds.post(_callback::onAdShowedFullScreenContent,
                () -> rewardListener.onUserEarnedReward(new RewardItem() { }),
                _callback::onAdDismissedFullScreenContent);
    }
}
