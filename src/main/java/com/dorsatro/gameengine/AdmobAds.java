package com.dorsatro.gameengine;

// TODO: placeholder holding only the members CommonFunction calls; its own issue writes it.
public class AdmobAds {
    private static AdmobAds _instance;

    public static synchronized AdmobAds getInstance() {
        if (_instance == null) {
            _instance = new AdmobAds();
        }
        return _instance;
    }

    public void init() { }
    public void createBanner(int index, String key, float left, float top, float width, float height, float portraitLeft, float portraitTop, float landscapeLeft, float landscapeTop) { }
    public void createInterstitial(String key, boolean child) { }
    public void createVideo(String key) { }
    public void hideBanner(int index) { }
    public void showBanner(int index) { }
    public boolean isInterstitialReady(String key) { return false; }
    public boolean isVideoReady() { return false; }
    public void showInterstitial(String key, boolean show) { }
    public void showVideo() { }
    public void onDestroy() { }
    public void onPause() { }
    public void onResume() { }
}
