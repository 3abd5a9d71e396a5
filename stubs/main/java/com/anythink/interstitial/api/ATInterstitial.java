/*
 * Stand-in for the AnyThink SDK's ATInterstitial (the ad service is not rebuilt here): loads for
 * its placement, is ready until shown, and showing reports shown then closed.
 */
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.dorsatro.adstubs.StubAds;

public class ATInterstitial {
    private final String _placementId;
    private ATInterstitialListener _listener;
    private volatile boolean _ready;

    public ATInterstitial(Context context, String placementId) {
        _placementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener) {
        _listener = listener;
    }

    public void load() {
        StubAds.load(_placementId, () -> {
            _ready = true;
            _listener.onInterstitialAdLoaded();
        }, error -> _listener.onInterstitialAdLoadFail(new AdError()));
    }

    public boolean isAdReady() {
        return _ready;
    }

    public void show(Activity activity) {
        if (!_ready)
            return;
        _ready = false;
        StubAds.post(() -> _listener.onInterstitialAdShow(new ATAdInfo()),
                () -> _listener.onInterstitialAdClose(new ATAdInfo()));
    }
}
