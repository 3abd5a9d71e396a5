package com.dorsatro.gameengine;

// TODO: placeholder holding only the members CommonFunction calls; its own issue writes it.
public class FluctAds {
    private static FluctAds _instance;

    public static synchronized FluctAds getInstance() {
        if (_instance == null) {
            _instance = new FluctAds();
        }
        return _instance;
    }

    public void init() { }
    public void createInterstitial(String groupId, String unitId, boolean child) { }
    public void createVideo(String groupId, String unitId) { }
    public boolean isInterstitialReady(String unitId) { return false; }
    public boolean isVideoReady() { return false; }
    public void showInterstitial(String unitId, boolean show) { }
    public void showVideo() { }
}
