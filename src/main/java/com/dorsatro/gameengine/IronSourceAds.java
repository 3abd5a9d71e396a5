package com.dorsatro.gameengine;

// TODO: placeholder holding only the members CommonFunction calls; its own issue writes it.
public class IronSourceAds {
    private static IronSourceAds _instance;

    public static synchronized IronSourceAds getInstance() {
        if (_instance == null) {
            _instance = new IronSourceAds();
        }
        return _instance;
    }

    public void init(String appKey) { }
    public void createBanner(int index, String placementName, float left, float top, float width, float height, float portraitLeft, float portraitTop, float landscapeLeft, float landscapeTop) { }
    public void createInterstitial() { }
    public void createVideo() { }
    public void hideBanner(int index) { }
    public void showBanner(int index) { }
    public boolean isInterstitialReady() { return false; }
    public boolean isVideoReady() { return false; }
    public void showInterstitial(String placementName, boolean show) { }
    public void showVideo(String placementName) { }
    public void onPause() { }
    public void onResume() { }
}
