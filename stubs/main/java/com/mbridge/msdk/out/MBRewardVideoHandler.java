/*
 * Stand-in for the Mintegral SDK's MBRewardVideoHandler (the ad service is not rebuilt here): loads
 * through StubAds (an empty unit id fails), is ready from loaded until shown, and a show reports
 * shown, then closed having been watched to its end.
 */
package com.mbridge.msdk.out;

import android.content.Context;

import com.dorsatro.adstubs.StubAds;

public class MBRewardVideoHandler {
    private final MBridgeIds _ids;
    private final String _unitId;
    private RewardVideoListener _listener;
    private boolean _ready;

    public MBRewardVideoHandler(Context context, String placementId, String unitId) {
        _ids = new MBridgeIds(placementId, unitId);
        _unitId = unitId;
    }

    public void setRewardVideoListener(RewardVideoListener listener) {
        _listener = listener;
    }

    public void load() {
        StubAds.load(_unitId, () -> {
            _ready = true;
            _listener.onVideoLoadSuccess(_ids);
        }, error -> _listener.onVideoLoadFail(_ids, error));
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
