package com.dorsatro.gameengine;

// TODO: placeholder holding only the members CommonFunction calls; its own issue writes it.
public class ImobileAds {
    private static ImobileAds _instance;

    public static synchronized ImobileAds getInstance() {
        if (_instance == null) {
            _instance = new ImobileAds();
        }
        return _instance;
    }

    public void init(String objId, String spotId) { }
    public void create(String spotId, boolean child) { }
    public boolean isReady(String spotId) { return false; }
    public void show(String spotId, boolean show) { }
    public void onDestroy() { }
    public void onPause() { }
    public void onResume() { }
}
