package com.dorsatro.gameengine;

// TODO: placeholder holding only the members CommonFunction calls; its own issue writes it.
public class MintegralAds {
    private static MintegralAds _instance;

    public static synchronized MintegralAds getInstance() {
        if (_instance == null) {
            _instance = new MintegralAds();
        }
        return _instance;
    }

    public void init(String appId, String appKey) { }
    public void createBanner(int index, String placementId, String unitId, float left, float top, float width, float height, float portraitLeft, float portraitTop, float landscapeLeft, float landscapeTop) { }
    public void createInterstitial(String placementId, String unitId, String childPlacementId, String childUnitId, boolean child) { }
    public void createVideo(String placementId, String unitId) { }
    public void hideBanner(int index) { }
    public void showBanner(int index) { }
    public boolean isInterstitialReady() { return false; }
    public boolean isVideoReady() { return false; }
    public void showInterstitial(boolean show) { }
    public void showVideo() { }
    public void onDestroy() { }
    public void onPause() { }
    public void onResume() { }
}
