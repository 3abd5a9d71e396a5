/*
 * Stand-in for the ironSource SDK's IronSource (the ad service is not rebuilt here): the static
 * calls the project makes. Loads go through StubAds with the app key given to init, so an empty key
 * fails; showing reports opened, (rewarded,) closed to the listener. The rewarded video is in the
 * SDK's manual-load mode (setManualLoadRewardedVideo, loadRewardedVideo). setConsent keeps its
 * value, which getConsent (the stand-in's own, not the SDK's) reads back.
 */
package com.ironsource.mediationsdk;

import android.app.Activity;

import com.dorsatro.adstubs.StubAds;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoManualListener;

public final class IronSource {
    private static String _appKey;
    private static Boolean _consent;
    private static InterstitialListener _interstitialListener;
    private static RewardedVideoManualListener _videoListener;
    private static boolean _interstitialReady;
    private static boolean _videoReady;

    private IronSource() {
    }

    public static void init(Activity activity, String appKey) {
        _appKey = appKey;
    }

    public static void setConsent(boolean consent) {
        _consent = consent;
    }

    /** The stand-in's own, not the SDK's: the last value given to setConsent, null before any. */
    public static Boolean getConsent() {
        return _consent;
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        _interstitialListener = listener;
    }

    public static void setManualLoadRewardedVideo(RewardedVideoManualListener listener) {
        _videoListener = listener;
    }

    public static void loadInterstitial() {
        StubAds.load(_appKey, () -> {
            _interstitialReady = true;
            _interstitialListener.onInterstitialAdReady();
        }, message -> _interstitialListener.onInterstitialAdLoadFailed(new IronSourceError()));
    }

    public static boolean isInterstitialReady() {
        return _interstitialReady;
    }

    public static void showInterstitial(String placementName) {
        if (!_interstitialReady)
            return;
        _interstitialReady = false;
        InterstitialListener listener = _interstitialListener;
        StubAds.post(listener::onInterstitialAdOpened, listener::onInterstitialAdClosed);
    }

    public static void loadRewardedVideo() {
        StubAds.load(_appKey, () -> {
            _videoReady = true;
            _videoListener.onRewardedVideoAdReady();
        }, message -> _videoListener.onRewardedVideoAdLoadFailed(new IronSourceError()));
    }

    public static boolean isRewardedVideoAvailable() {
        return _videoReady;
    }

    public static void showRewardedVideo(String placementName) {
        if (!_videoReady)
            return;
        _videoReady = false;
        RewardedVideoManualListener listener = _videoListener;
        StubAds.post(listener::onRewardedVideoAdOpened, () -> listener.onRewardedVideoAdRewarded(new Placement()),
                listener::onRewardedVideoAdClosed);
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity);
    }

    /** A loaded banner shows its colour; a failed one stays blank (no banner listener is set). */
    public static void loadBanner(IronSourceBannerLayout banner, String placementName) {
        StubAds.load(_appKey, banner::showAd, message -> { });
    }

    public static void destroyBanner(IronSourceBannerLayout banner) {
        banner.destroy();
    }

    public static void onPause(Activity activity) {
        // Nothing of the stand-in runs in the background.
    }

    public static void onResume(Activity activity) {
        // Nothing of the stand-in runs in the background.
    }
}
