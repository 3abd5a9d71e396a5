/*
 * Wraps the fluct SDK's video interstitials and rewarded video. Each create call asks the SDK for
 * an object by group and unit id, attaches a listener and starts a load. Only the onLoaded
 * callback stores the object, so the ready checks mean loaded and not yet shown. Show calls take
 * the stored ad out before showing it, and every listener event is passed to CommonFunction
 * through AdsCallback. Nothing happens without a current activity in SmartApplication.
 */
package com.dorsatro.gameengine;

import android.app.Activity;

import com.dorsatro.cocos.SmartApplication;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import jp.fluct.fluctsdk.FluctErrorCode;
import jp.fluct.fluctsdk.FluctRewardedVideo;
import jp.fluct.fluctsdk.FluctVideoInterstitial;

/**
 * Fluct広告
 */
public class FluctAds {
    // Fluct広告クラス
    private static FluctAds _instance;
    // Loaded interstitials by unit id, until shown
    private final Map<String, FluctVideoInterstitial> _interstitials = new ConcurrentHashMap<>();
    // Loaded rewarded video, until shown
    private volatile FluctRewardedVideo _rewardedVideo;

    /**
     * 単一インスタンスを取得します
     * @return インスタンス
     */
    public static synchronized FluctAds getInstance() {
        // Created lazily; the synchronized method keeps concurrent first calls from making two
        // instances.
        if (_instance == null) {
            _instance = new FluctAds();
        }
        return _instance;
    }

    private FluctAds() {
    }

    /**
     * 初期化
     */
    public void init() {
        // The fluct SDK has no start-up call: each ad is made when it is created.
    }

    /**
     * インタースティシャルの作成
     *
     * @param groupId グループID
     * @param unitId ユニットID
     * @param child 子供向けアプリかどうか（fluct SDKに子供向けの設定は無いため未使用）
     */
    public void createInterstitial(String groupId, String unitId, boolean child) {
        final Activity activity = SmartApplication.getInstance().getActivity();
        if (activity == null)
            return;
        // The SDK object is fetched and loaded on the UI thread of the activity current at this
        // call.
        activity.runOnUiThread(() -> {
            FluctVideoInterstitial interstitial = FluctVideoInterstitial.getInstance(groupId, unitId, activity);
            interstitial.setListener(new FluctVideoInterstitial.Listener() {
                @Override
                public void onLoaded(String groupId, String unitId) {
                    // The unitId here is the callback's parameter, which shadows the method
                    // argument; the ad is stored under the id the SDK reports.
                    _interstitials.put(unitId, interstitial);
                    AdsCallback.interstitial(CommonFunction::onAdsInterstitialReady);
                }

                @Override
                public void onFailedToLoad(String groupId, String unitId, FluctErrorCode errorCode) {
                    AdsCallback.interstitial(CommonFunction::onAdsInterstitialFailed);
                }

                @Override
                public void onOpened(String groupId, String unitId) {
                    AdsCallback.interstitial(CommonFunction::onAdsInterstitialStarted);
                }

                @Override
                public void onClosed(String groupId, String unitId) {
                    AdsCallback.interstitial(CommonFunction::onAdsInterstitialClosed);
                }
            });
            // Loading starts only after the listener is set, so the loaded or failed event is not
            // lost.
            interstitial.loadAd();
        });
    }

    /**
     * インタースティシャルの準備が出来たかどうか
     * @param unitId ユニットID
     * @return 準備が出来たかどうか
     */
    public boolean isInterstitialReady(String unitId) {
        // True only between a successful load and the show call that removes the ad.
        return _interstitials.containsKey(unitId);
    }

    /**
     * インタースティシャルの表示
     * @param unitId ユニットID
     * @param show 表示するかどうか
     */
    public void showInterstitial(String unitId, boolean show) {
        final Activity activity = SmartApplication.getInstance().getActivity();
        if (activity == null || !show)
            return;
        // Removed before showing, so a repeated call finds nothing; when show is false the ad
        // stays for later.
        final FluctVideoInterstitial interstitial = _interstitials.remove(unitId);
        if (interstitial != null)
            activity.runOnUiThread(interstitial::show);
    }

    /**
     * 動画（リワード）の作成
     * @param groupId グループID
     * @param unitId ユニットID
     */
    public void createVideo(String groupId, String unitId) {
        final Activity activity = SmartApplication.getInstance().getActivity();
        if (activity == null)
            return;
        activity.runOnUiThread(() -> {
            FluctRewardedVideo video = FluctRewardedVideo.getInstance(groupId, unitId, activity);
            video.setListener(new FluctRewardedVideo.Listener() {
                @Override
                public void onLoaded(String groupId, String unitId) {
                    // Set only once loading succeeds, replacing any unshown video from an earlier
                    // load, whatever its unit.
                    _rewardedVideo = video;
                    AdsCallback.video(CommonFunction::onAdsVideoReady);
                }

                @Override
                public void onFailedToLoad(String groupId, String unitId, FluctErrorCode errorCode) {
                    AdsCallback.video(CommonFunction::onAdsVideoFailed);
                }

                @Override
                public void onOpened(String groupId, String unitId) {
                    AdsCallback.video(CommonFunction::onAdsVideoStarted);
                }

                @Override
                public void onShouldReward(String groupId, String unitId) {
                    AdsCallback.video(CommonFunction::onAdsVideoReward);
                }

                @Override
                public void onClosed(String groupId, String unitId) {
                    AdsCallback.video(CommonFunction::onAdsVideoClosed);
                }
            });
            video.loadAd();
        });
    }

    /**
     * 動画の準備が出来たかどうか
     * @return 準備が出来たかどうか
     */
    public boolean isVideoReady() {
        return _rewardedVideo != null;
    }

    /**
     * 動画の表示
     */
    public void showVideo() {
        final Activity activity = SmartApplication.getInstance().getActivity();
        // The volatile field is read once so the check and the show use the same video.
        final FluctRewardedVideo video = _rewardedVideo;
        if (activity == null || video == null)
            return;
        // Cleared first: isVideoReady turns false at once, and a second showVideo does nothing
        // until another load completes.
        _rewardedVideo = null;
        activity.runOnUiThread(video::show);
    }
}
