/*
 * Stand-in for the ironSource SDK's IronSourceBannerLayout (the ad service is not rebuilt here):
 * the banner view that IronSource.createBanner makes; it shows purple once loaded.
 */
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.widget.FrameLayout;

public class IronSourceBannerLayout extends FrameLayout {
    private boolean _destroyed;

    IronSourceBannerLayout(Activity activity) {
        super(activity);
    }

    public boolean isDestroyed() {
        return _destroyed;
    }

    void showAd() {
        setBackgroundColor(0xFF9C27B0);
    }

    void destroy() {
        _destroyed = true;
    }
}
