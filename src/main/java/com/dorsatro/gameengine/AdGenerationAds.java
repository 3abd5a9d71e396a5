package com.dorsatro.gameengine;

// TODO: placeholder holding only the members CommonFunction calls; its own issue writes it.
public class AdGenerationAds {
    private static AdGenerationAds _instance;

    public static synchronized AdGenerationAds getInstance() {
        if (_instance == null) {
            _instance = new AdGenerationAds();
        }
        return _instance;
    }

    public void init() { }
    public void createBanner(int index, String locationId, float left, float top, float width, float height, float portraitLeft, float portraitTop, float landscapeLeft, float landscapeTop, boolean childDirected) { }
    public void hideBanner(int index) { }
    public void showBanner(int index) { }
    public void onDestroy() { }
    public void onPause() { }
    public void onResume() { }
}
