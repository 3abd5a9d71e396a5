/*
 * Stand-in for the AnyThink SDK's ATRewardVideoAd (the ad service is not rebuilt here): loads for
 * its placement, is ready until shown, and showing reports play start, reward, then closed.
 */
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.dorsatro.adstubs.StubAds;

public class ATRewardVideoAd {
    private final String _placementId;
    private ATRewardVideoListener _listener;
    private volatile boolean _ready;

    public ATRewardVideoAd(Context context, String placementId) {
        _placementId = placementId;
    }

    public void setAdListener(ATRewardVideoListener listener) {
        _listener = listener;
    }

    public void load() {
        StubAds.load(_placementId, () -> {
            _ready = true;
            _listener.onRewardedVideoAdLoaded();
        }, error -> _listener.onRewardedVideoAdFailed(new AdError()));
    }

    public boolean isAdReady() {
        return _ready;
    }

    public void show(Activity activity) {
        if (!_ready)
            return;
        _ready = false;
        StubAds.post(() -> _listener.onRewardedVideoAdPlayStart(new ATAdInfo()),
                () -> _listener.onReward(new ATAdInfo()),
                () -> _listener.onRewardedVideoAdClosed(new ATAdInfo()));
    }
}
