/*
 * Stand-in for the i-mobile SDK's ImobileSdkAd (the ad service is not rebuilt here): full-screen
 * spots that are registered, given a listener, started (a load through StubAds: an empty spot id
 * fails), stopped (a load that ends while stopped is not reported) and shown (opened, then closed);
 * activityDestroy drops them all.
 */
package jp.co.imobile.sdkads.android;

import android.app.Activity;

import com.dorsatro.adstubs.StubAds;

import java.util.HashMap;
import java.util.Map;

public final class ImobileSdkAd {
    private static final Map<String, Spot> _spots = new HashMap<>();

    private static final class Spot {
        ImobileSdkAdListener listener = new ImobileSdkAdListener() { };
        boolean started;
        boolean ready;
    }

    private ImobileSdkAd() {
    }

    public static void registerSpotFullScreen(Activity activity, String publisherId, String mediaId, String spotId) {
        _spots.put(spotId, new Spot());
    }

    public static void setImobileSdkAdListener(String spotId, ImobileSdkAdListener listener) {
        Spot spot = _spots.get(spotId);
        if (spot != null)
            spot.listener = listener;
    }

    public static void start(String spotId) {
        Spot spot = _spots.get(spotId);
        if (spot == null)
            return;
        spot.started = true;
        StubAds.load(spotId, () -> {
            if (spot.started) {
                spot.ready = true;
                spot.listener.onAdReadyCompleted();
            }
        }, message -> spot.listener.onFailed(FailNotificationReason.PARAM));
    }

    public static void stop(String spotId) {
        Spot spot = _spots.get(spotId);
        if (spot != null)
            spot.started = false;
    }

    public static boolean isShowAd(String spotId) {
        Spot spot = _spots.get(spotId);
        return spot != null && spot.ready;
    }

    public static void showAd(Activity activity, String spotId) {
        Spot spot = _spots.get(spotId);
        if (spot == null || !spot.ready)
            return;
        spot.ready = false;
        StubAds.post(spot.listener::onAdShowCompleted, spot.listener::onAdCloseCompleted);
    }

    public static void activityDestroy() {
        _spots.values().forEach(spot -> spot.started = false);
        _spots.clear();
    }
}
