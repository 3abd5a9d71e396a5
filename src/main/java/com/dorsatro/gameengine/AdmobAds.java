/*
 * Wraps the Google Mobile Ads SDK for the game: banners kept per numeric slot, interstitials kept
 * per ad unit key, and a single rewarded ad. Every create and show call needs SmartApplication's
 * current activity, returns silently without one, and posts its SDK work to that activity's UI
 * thread. Loaded interstitials and the rewarded ad stay stored until a show call removes them, and
 * the ready checks test exactly that. Load and display events reach CommonFunction through
 * AdsCallback only while the game asks for them.
 */
package com.dorsatro.gameengine;

import android.app.Activity;
import android.view.View;

import com.dorsatro.cocos.SmartApplication;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Admob広告
 */
public class AdmobAds {
    // Admob広告クラス
    private static AdmobAds _instance;
    // Banners by slot index (touched on the UI thread only)
    private final Map<Integer, AdView> _banners = new HashMap<>();
    // Loaded interstitials by ad unit key, until shown
    private final Map<String, InterstitialAd> _interstitials = new ConcurrentHashMap<>();
    // Loaded rewarded ad, until shown
    private volatile RewardedAd _rewardedAd;

    /**
     * 単一インスタンスを取得します
     * @return インスタンス
     */
    public static synchronized AdmobAds getInstance() {
        // Created lazily; the synchronized method keeps concurrent first calls from making two
        // instances.
        if (_instance == null) {
            _instance = new AdmobAds();
        }
        return _instance;
    }

    private AdmobAds() {
    }

    /**
     * 初期化
     */
    public void init() {
        MobileAds.initialize(SmartApplication.getInstance());
    }

    /**
     * バナーの作成（非表示で読み込み）
     *
     * @param index 広告のインデックス
     * @param key 広告ユニットID
     * @param left タブレットの左端の座標
     * @param top タブレットの上端の座標
     * @param width 幅（ピクセル）
     * @param height 高さ（ピクセル）
     * @param portraitLeft 縦向き/スマートフォンの左端の座標
     * @param portraitTop 縦向き/スマートフォンの上端の座標
     * @param landscapeLeft 横向き/スマートフォンの左端の座標
     * @param landscapeTop 横向き/スマートフォンの上端の座標
     */
    public void createBanner(int index, String key, float left, float top, float width, float height, float portraitLeft, float portraitTop, float landscapeLeft, float landscapeTop) {
        final Activity activity = SmartApplication.getInstance().getActivity();
        if (activity == null)
            return;
        // _banners is a plain HashMap, so it is read and written only inside UI-thread tasks,
        // including the lookups made by BannerLayout.setVisibility.
        activity.runOnUiThread(() -> {
            // Creating a banner for a slot that already has one takes the old view off the screen
            // and destroys it before the new one replaces it.
            AdView old = _banners.remove(index);
            if (old != null) {
                BannerLayout.remove(old);
                old.destroy();
            }
            AdView banner = new AdView(activity);
            banner.setAdUnitId(key);
            // AdSize is in dp; the banner's pixels on screen come from BannerLayout.
            float density = activity.getResources().getDisplayMetrics().density;
            // Width and height arrive in pixels; for example 640 by 100 on a density 2.0 screen
            // becomes an AdSize of 320 by 50 dp.
            banner.setAdSize(new AdSize(Math.round(width / density), Math.round(height / density)));
            // BannerLayout adds the view hidden, so the loaded banner appears only after
            // showBanner is called for this index.
            BannerLayout.place(activity, banner, left, top, width, height, portraitLeft, portraitTop, landscapeLeft, landscapeTop);
            _banners.put(index, banner);
            banner.loadAd(new AdRequest.Builder().build());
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
     * @param key 広告ユニットID
     * @param child 子供向けアプリかどうか
     */
    public void createInterstitial(String key, boolean child) {
        final Activity activity = SmartApplication.getInstance().getActivity();
        if (activity == null)
            return;
        // The request configuration is set on MobileAds as a whole, so the child flag also covers
        // banner and rewarded requests made after this call.
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder()
                .setTagForChildDirectedTreatment(child ? RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE
                        : RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_FALSE)
                .build());
        activity.runOnUiThread(() -> InterstitialAd.load(activity, key, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // Keyed by ad unit, so a second load for the same key replaces the earlier ad.
                _interstitials.put(key, interstitialAd);
                AdsCallback.interstitial(CommonFunction::onAdsInterstitialReady);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                AdsCallback.interstitial(CommonFunction::onAdsInterstitialFailed);
            }
        }));
    }

    /**
     * インタースティシャルの準備が出来たかどうか
     * @param key 広告ユニットID
     * @return 準備が出来たかどうか
     */
    public boolean isInterstitialReady(String key) {
        // True from a successful load until showInterstitial takes the ad out of the map.
        return _interstitials.containsKey(key);
    }

    /**
     * インタースティシャルの表示
     * @param key 広告ユニットID
     * @param show 表示するかどうか
     */
    public void showInterstitial(String key, boolean show) {
        final Activity activity = SmartApplication.getInstance().getActivity();
        // When show is false the loaded ad stays in the map for a later call.
        if (activity == null || !show)
            return;
        // Taking the ad out before showing means a repeated call finds nothing and
        // isInterstitialReady turns false at once.
        final InterstitialAd interstitialAd = _interstitials.remove(key);
        if (interstitialAd == null)
            return;
        activity.runOnUiThread(() -> {
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdShowedFullScreenContent() {
                    AdsCallback.interstitial(CommonFunction::onAdsInterstitialStarted);
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    AdsCallback.interstitial(CommonFunction::onAdsInterstitialClosed);
                }
            });
            // The content callback is attached before show, so the started event is not missed;
            // the activity used is the one current when showInterstitial was called.
            interstitialAd.show(activity);
        });
    }

    /**
     * 動画（リワード）の作成
     * @param key 広告ユニットID
     */
    public void createVideo(String key) {
        final Activity activity = SmartApplication.getInstance().getActivity();
        if (activity == null)
            return;
        activity.runOnUiThread(() -> RewardedAd.load(activity, key, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd rewardedAd) {
                // One slot for all keys: a later load, whatever its key, replaces an ad not yet
                // shown.
                _rewardedAd = rewardedAd;
                AdsCallback.video(CommonFunction::onAdsVideoReady);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                AdsCallback.video(CommonFunction::onAdsVideoFailed);
            }
        }));
    }

    /**
     * 動画の準備が出来たかどうか
     * @return 準備が出来たかどうか
     */
    public boolean isVideoReady() {
        return _rewardedAd != null;
    }

    /**
     * 動画の表示
     */
    public void showVideo() {
        final Activity activity = SmartApplication.getInstance().getActivity();
        // The volatile field is read once so the null check and the show use the same ad.
        final RewardedAd rewardedAd = _rewardedAd;
        if (activity == null || rewardedAd == null)
            return;
        // Cleared before showing so a second call does nothing until the next load succeeds.
        _rewardedAd = null;
        activity.runOnUiThread(() -> {
            rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdShowedFullScreenContent() {
                    AdsCallback.video(CommonFunction::onAdsVideoStarted);
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    AdsCallback.video(CommonFunction::onAdsVideoClosed);
                }
            });
            // The reward listener fires when the user earns the reward, separately from the
            // dismiss callback.
            rewardedAd.show(activity, rewardItem -> AdsCallback.video(CommonFunction::onAdsVideoReward));
        });
    }

    /**
     * バナーの一時停止
     */
    public void onPause() {
        // Called on the UI thread by the activity's lifecycle.
        for (AdView banner : _banners.values())
            banner.pause();
    }

    /**
     * バナーの再開
     */
    public void onResume() {
        for (AdView banner : _banners.values())
            banner.resume();
    }

    /**
     * バナーと読み込んだ広告の破棄
     */
    public void onDestroy() {
        // The activity is already gone from SmartApplication here, so this runs as called.
        for (AdView banner : _banners.values()) {
            BannerLayout.remove(banner);
            banner.destroy();
        }
        _banners.clear();
        // Loaded interstitials and the rewarded ad are dropped without being shown, so every ready
        // check is false until new loads finish.
        _interstitials.clear();
        _rewardedAd = null;
    }
}
