/*
 * Stand-in for the AnyThink SDK's ATBannerView (the ad service is not rebuilt here): a banner
 * that takes its placement id and shows one solid orange once loadAd has loaded it.
 */
package com.anythink.banner.api;

import android.content.Context;
import android.widget.FrameLayout;

import com.dorsatro.adstubs.StubAds;

public class ATBannerView extends FrameLayout {
    private String _placementId;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        _placementId = placementId;
    }

    public void loadAd() {
        // A failed load leaves the banner empty.
        StubAds.load(_placementId, () -> setBackgroundColor(0xFFFF9800), error -> { });
    }

    public void destroy() {
        setBackground(null);
    }
}
