/*
 * Wraps the AnyThink SDK with the same calls as the other ad managers: banners per numeric slot,
 * interstitials per placement id and a single rewarded video. Unlike the Admob wrapper,
 * interstitial and video objects are stored as soon as they are created, before loading finishes.
 * Readiness therefore comes from the SDK's isAdReady, not from the map. Each show takes the object
 * out first, and all listener events go to CommonFunction through AdsCallback. Calls made without
 * a current activity in SmartApplication return silently.
 */
package com.dorsatro.gameengine;

import android.app.Activity;
import android.view.View;

import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.dorsatro.cocos.SmartApplication;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * AnyThink広告
 */
public class AnyThinkAds {
    // AnyThink広告クラス
    private static AnyThinkAds _instance;
    // Banners by slot index (touched on the UI thread only)
    private final Map<Integer, ATBannerView> _banners = new HashMap<>();
    // Interstitials by placement id, until shown
    private final Map<String, ATInterstitial> _interstitials = new ConcurrentHashMap<>();
    // Rewarded video, until shown
    private volatile ATRewardVideoAd _video;

    /**
     * 単一インスタンスを取得します
     * @return インスタンス
     */
    public static synchronized AnyThinkAds getInstance() {
        // Created lazily; the synchronized method keeps concurrent first calls from making two
        // instances.
        if (_instance == null) {
            _instance = new AnyThinkAds();
        }
        return _instance;
    }

    private AnyThinkAds() {
    }

    /**
     * 初期化
     * @param appId アプリID
     * @param appKey アプリキー
     */
    public void init(String appId, String appKey) {
        // Uses the application context, so it can run before any activity exists.
        ATSDK.init(SmartApplication.getInstance(), appId, appKey);
    }

    /**
     * バナーの作成（非表示で読み込み）
     *
     * @param index 広告のインデックス
     * @param placementId 広告枠ID
     * @param left タブレットの左端の座標
     * @param top タブレットの上端の座標
     * @param width 幅（ピクセル）
     * @param height 高さ（ピクセル）
     * @param portraitLeft 縦向き/スマートフォンの左端の座標
     * @param portraitTop 縦向き/スマートフォンの上端の座標
     * @param landscapeLeft 横向き/スマートフォンの左端の座標
     * @param landscapeTop 横向き/スマートフォンの上端の座標
     * @param childDirected 子供向けアプリかどうか（ATSDKに該当する設定がないため未使用）
     */
    public void createBanner(int index, String placementId, float left, float top, float width, float height, float portraitLeft, float portraitTop, float landscapeLeft, float landscapeTop, boolean childDirected) {
        final Activity activity = SmartApplication.getInstance().getActivity();
        if (activity == null)
            return;
        activity.runOnUiThread(() -> {
            // A second create for the same slot removes and destroys the previous view before
            // adding the new one.
            ATBannerView old = _banners.remove(index);
            if (old != null) {
                BannerLayout.remove(old);
                old.destroy();
            }
            ATBannerView banner = new ATBannerView(activity);
            banner.setPlacementId(placementId);
            // The view gets no size of its own here; its pixel width, height and margins come only
            // from the layout params that BannerLayout builds.
            BannerLayout.place(activity, banner, left, top, width, height, portraitLeft, portraitTop, landscapeLeft, landscapeTop);
            _banners.put(index, banner);
            // Loading starts after the hidden view is attached; showBanner makes it visible.
            banner.loadAd();
        });
    }

    /**
     * バナーの表示
     * @param index 広告のインデックス
     */
    public void showBanner(int index) {
        BannerLayout.setVisibility(_banners::get, index, View.VISIBLE);
    }

    /**
     * バナーの非表示
     * @param index 広告のインデックス
     */
    public void hideBanner(int index) {
        BannerLayout.setVisibility(_banners::get, index, View.GONE);
    }

    /**
     * インタースティシャルの作成
     *
     * @param placementId 広告枠ID
     * @param child 子供向けアプリかどうか（ATSDKに該当する設定がないため未使用）
     */
    public void createInterstitial(String placementId, boolean child) {
        final Activity activity = SmartApplication.getInstance().getActivity();
        if (activity == null)
            return;
        activity.runOnUiThread(() -> {
            // A new interstitial object is made on every call, each with its own listener.
            ATInterstitial interstitial = new ATInterstitial(activity, placementId);
            interstitial.setAdListener(new ATInterstitialListener() {
                @Override
                public void onInterstitialAdLoaded() {
                    AdsCallback.interstitial(CommonFunction::onAdsInterstitialReady);
                }

                @Override
                public void onInterstitialAdLoadFail(AdError adError) {
                    AdsCallback.interstitial(CommonFunction::onAdsInterstitialFailed);
                }

                @Override
                public void onInterstitialAdShow(ATAdInfo atAdInfo) {
                    AdsCallback.interstitial(CommonFunction::onAdsInterstitialStarted);
                }

                @Override
                public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                    AdsCallback.interstitial(CommonFunction::onAdsInterstitialClosed);
                }
            });
            // Stored before load, replacing any earlier object for this placement id, so an entry
            // alone does not mean the ad is loaded.
            _interstitials.put(placementId, interstitial);
            interstitial.load();
        });
    }

    /**
     * インタースティシャルの準備が出来たかどうか
     * @param placementId 広告枠ID
     * @return 準備が出来たかどうか
     */
    public boolean isInterstitialReady(String placementId) {
        ATInterstitial interstitial = _interstitials.get(placementId);
        // Ready needs both an entry and the SDK reporting the ad as loaded.
        return interstitial != null && interstitial.isAdReady();
    }

    /**
     * インタースティシャルの表示
     * @param placementId 広告枠ID
     * @param show 表示するかどうか
     */
    public void showInterstitial(String placementId, boolean show) {
        final Activity activity = SmartApplication.getInstance().getActivity();
        final ATInterstitial interstitial = _interstitials.get(placementId);
        // Nothing is removed when showing is skipped, so a later call can still use the ad.
        if (activity == null || !show || interstitial == null || !interstitial.isAdReady())
            return;
        // Showing uses the ad up: it is no longer ready once asked for.
        _interstitials.remove(placementId, interstitial);
        // The two-argument remove before this only takes out the object read above, so a newer
        // interstitial created for the same placement in the meantime stays stored.
        activity.runOnUiThread(() -> interstitial.show(activity));
    }

    /**
     * 動画（リワード）の作成
     * @param placementId 広告枠ID
     */
    public void createVideo(String placementId) {
        final Activity activity = SmartApplication.getInstance().getActivity();
        if (activity == null)
            return;
        activity.runOnUiThread(() -> {
            ATRewardVideoAd video = new ATRewardVideoAd(activity, placementId);
            video.setAdListener(new ATRewardVideoListener() {
                @Override
                public void onRewardedVideoAdLoaded() {
                    // Events follow whatever the SDK reports for this particular object, so a
                    // replaced video's listener can still report if its load finishes later.
                    AdsCallback.video(CommonFunction::onAdsVideoReady);
                }

                @Override
                public void onRewardedVideoAdFailed(AdError adError) {
                    AdsCallback.video(CommonFunction::onAdsVideoFailed);
                }

                @Override
                public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
                    AdsCallback.video(CommonFunction::onAdsVideoStarted);
                }

                @Override
                public void onReward(ATAdInfo atAdInfo) {
                    AdsCallback.video(CommonFunction::onAdsVideoReward);
                }

                @Override
                public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
                    AdsCallback.video(CommonFunction::onAdsVideoClosed);
                }
            });
            // Replaces any earlier video, loaded or not, so only the latest created placement can
            // be shown.
            _video = video;
            video.load();
        });
    }

    /**
     * 動画の準備が出来たかどうか
     * @return 準備が出来たかどうか
     */
    public boolean isVideoReady() {
        ATRewardVideoAd video = _video;
        // Reads the volatile field once so the null check and isAdReady apply to the same object.
        return video != null && video.isAdReady();
    }

    /**
     * 動画の表示
     */
    public void showVideo() {
        final Activity activity = SmartApplication.getInstance().getActivity();
        final ATRewardVideoAd video = _video;
        if (activity == null || video == null || !video.isAdReady())
            return;
        // Cleared before showing; a further showVideo does nothing until createVideo is called
        // again.
        _video = null;
        activity.runOnUiThread(() -> video.show(activity));
    }

    /**
     * Deep Link キャンペーン情報をサブチャネルとして設定
     * @param key Deep Link キャンペーン情報
     */
    public void setDeepLinkCampaign(String key) {
        // Deep link campaign data goes to the SDK as its sub-channel, and the source goes to it as
        // its channel.
        ATSDK.setSubChannel(key);
    }

    /**
     * Deep Link ソース情報をチャネルとして設定
     * @param key Deep Link ソース情報
     */
    public void setDeepLinkSource(String key) {
        ATSDK.setChannel(key);
    }
}
