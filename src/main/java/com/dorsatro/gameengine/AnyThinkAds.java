package com.dorsatro.gameengine;

// TODO: placeholder holding only the members CommonFunction calls; its own issue writes it.
public class AnyThinkAds {
    private static AnyThinkAds _instance;

    public static synchronized AnyThinkAds getInstance() {
        if (_instance == null) {
            _instance = new AnyThinkAds();
        }
        return _instance;
    }

    public void init(String appId, String appKey) { }
    public void createBanner(int index, String placementId, float left, float top, float width, float height, float portraitLeft, float portraitTop, float landscapeLeft, float landscapeTop, boolean childDirected) { }
    public void createInterstitial(String placementId, boolean child) { }
    public void createVideo(String placementId) { }
    public void hideBanner(int index) { }
    public void showBanner(int index) { }
    public boolean isInterstitialReady(String placementId) { return false; }
    public boolean isVideoReady() { return false; }
    public void showInterstitial(String placementId, boolean show) { }
    public void showVideo() { }
    public void setDeepLinkCampaign(String key) { }
    public void setDeepLinkSource(String key) { }
}
