/*
 * Stand-in for the Mintegral SDK's MBNewInterstitialHandler (the ad service is not rebuilt here):
 * loads through StubAds (an empty unit id fails), is ready from loaded until shown, and a show
 * reports shown, then closed.
 */
package com.mbridge.msdk.newinterstitial.out;

import android.content.Context;

import com.dorsatro.adstubs.StubAds;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;

public class MBNewInterstitialHandler {
    private final MBridgeIds _ids;
    private final String _unitId;
    private NewInterstitialListener _listener;
    private boolean _ready;

    public MBNewInterstitialHandler(Context context, String placementId, String unitId) {
        _ids = new MBridgeIds(placementId, unitId);
        _unitId = unitId;
    }

    public void setInterstitialVideoListener(NewInterstitialListener listener) {
        _listener = listener;
    }

    public void load() {
        StubAds.load(_unitId, () -> {
            _ready = true;
            _listener.onResourceLoadSuccess(_ids);
        }, error -> _listener.onResourceLoadFail(_ids, error));
    }

    public boolean isReady() {
        return _ready;
    }

    public void show() {
        if (!_ready)
            return;
        _ready = false;
        StubAds.post(() -> _listener.onAdShow(_ids), () -> _listener.onAdClose(_ids, new RewardInfo(true)));
    }
}
