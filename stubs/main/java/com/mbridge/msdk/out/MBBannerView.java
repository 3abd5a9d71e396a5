/*
 * Stand-in for the Mintegral SDK's MBBannerView (the ad service is not rebuilt here): a plain view
 * that shows its own solid red once its unit has loaded (an empty unit id loads nothing).
 */
package com.mbridge.msdk.out;

import android.content.Context;
import android.widget.FrameLayout;

import com.dorsatro.adstubs.StubAds;

public class MBBannerView extends FrameLayout {
    private static final int COLOR = 0xFFF44336;

    private String _unitId;

    public MBBannerView(Context context) {
        super(context);
    }

    public void init(BannerSize bannerSize, String placementId, String unitId) {
        _unitId = unitId;
    }

    public void load() {
        StubAds.load(_unitId, () -> setBackgroundColor(COLOR), error -> { });
    }

    public void onPause() {
        // No refresh runs here to pause.
    }

    public void onResume() {
        // No refresh runs here to resume.
    }

    public void release() {
        // Nothing is held beyond the view itself.
    }
}
