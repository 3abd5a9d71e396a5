/*
 * Stand-in for the Google Mobile Ads SDK's AdView (the ad service is not rebuilt here): a banner
 * that takes its ad unit and size, and shows one solid green once loadAd has loaded it.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.dorsatro.adstubs.StubAds;

public class AdView extends FrameLayout {
    private String _adUnitId;
    private AdSize _adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        _adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        _adSize = adSize;
    }

    public void loadAd(AdRequest adRequest) {
        // A failed load leaves the banner empty.
        StubAds.load(_adUnitId, () -> setBackgroundColor(0xFF4CAF50), error -> { });
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
