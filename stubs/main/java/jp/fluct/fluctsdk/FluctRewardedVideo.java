/*
 * Stand-in for the fluct SDK's FluctRewardedVideo (the ad service is not rebuilt here): one ad of
 * a group id and unit id; loadAd succeeds unless the unit id is empty; show reports opened, the
 * reward, then closed.
 */
package jp.fluct.fluctsdk;

import android.app.Activity;

import com.dorsatro.adstubs.StubAds;

public final class FluctRewardedVideo {
    private final String _groupId;
    private final String _unitId;
    private Listener _listener;

    private FluctRewardedVideo(String groupId, String unitId) {
        _groupId = groupId;
        _unitId = unitId;
    }

    public static FluctRewardedVideo getInstance(String groupId, String unitId, Activity activity) {
        return new FluctRewardedVideo(groupId, unitId);
    }

    public void setListener(Listener listener) {
        _listener = listener;
    }

    public void loadAd() {
        StubAds.load(_unitId, () -> _listener.onLoaded(_groupId, _unitId),
                error -> _listener.onFailedToLoad(_groupId, _unitId, FluctErrorCode.BAD_REQUEST));
    }

    public void show() {
        StubAds.post(() -> _listener.onOpened(_groupId, _unitId), () -> _listener.onShouldReward(_groupId, _unitId),
                () -> _listener.onClosed(_groupId, _unitId));
    }

    public interface Listener {
        void onLoaded(String groupId, String unitId);

        void onFailedToLoad(String groupId, String unitId, FluctErrorCode errorCode);

        void onOpened(String groupId, String unitId);

        void onShouldReward(String groupId, String unitId);

        void onClosed(String groupId, String unitId);
    }
}
