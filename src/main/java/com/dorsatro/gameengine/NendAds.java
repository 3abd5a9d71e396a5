package com.dorsatro.gameengine;

// TODO: placeholder holding only the members CommonFunction calls; its own issue writes it.
public class NendAds {
    private static NendAds _instance;

    public static synchronized NendAds getInstance() {
        if (_instance == null) {
            _instance = new NendAds();
        }
        return _instance;
    }

    public void init() { }
    public void createFullBoard(String apiKey, int spotId, boolean child) { }
    public void createInterstitial(String apiKey, int spotId) { }
    public void createInterstitialVideo(String apiKey, int spotId, String videoApiKey, int videoSpotId, boolean child) { }
    public boolean isFullBoardReady(int spotId) { return false; }
    public boolean isInterstitialVideoReady(int spotId) { return false; }
    public void showFullBoard(int spotId, boolean show) { }
    public void showInterstitial(boolean show) { }
    public void showInterstitialVideo(int spotId, boolean show) { }
    public void onDestroy() { }
}
