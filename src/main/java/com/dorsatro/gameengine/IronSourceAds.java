/*
 * Wraps the IronSource mediation SDK for interstitials, manually loaded rewarded videos and
 * banners. init installs both listeners and then starts the SDK. Each SDK event goes through
 * AdsCallback.interstitial or AdsCallback.video to the matching CommonFunction method. Load, show,
 * banner and lifecycle calls go through onUiThread, so they run in the order they were made, after
 * init, and are dropped when there is no current activity. The two readiness checks call the SDK
 * directly on the caller's thread. Banners are kept by the game's index, and creating a banner
 * again on an index replaces the old one.
 */
package com.dorsatro.gameengine;

import android.app.Activity;
import android.util.SparseArray;
import android.view.View;

import com.dorsatro.cocos.SmartApplication;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoManualListener;

import java.util.function.Consumer;

/**
 * IronSource広告（インタースティシャル、動画、バナー）
 */
public class IronSourceAds {
    private static IronSourceAds _instance;
    // Banners by index, used on the UI thread only
    private final SparseArray<IronSourceBannerLayout> _banners = new SparseArray<>();

    /**
     * 単一インスタンスを取得します
     *
     * @return インスタンス
     */
    public static synchronized IronSourceAds getInstance() {
        // Synchronized, so two first calls at the same moment still create only one instance and
        // one banner map.
        if (_instance == null) {
            _instance = new IronSourceAds();
        }
        return _instance;
    }

    /**
     * 初期化（リスナーを設定してからSDKを初期化）
     *
     * @param appKey アプリキー
     */
    public void init(String appKey) {
        onUiThread(activity -> {
            // Each init call installs new listeners, and they replace any from an earlier call.
            IronSource.setInterstitialListener(new InterstitialListener() {
                @Override
                public void onInterstitialAdReady() {
                    AdsCallback.interstitial(CommonFunction::onAdsInterstitialReady);
                }

                @Override
                public void onInterstitialAdLoadFailed(IronSourceError error) {
                    AdsCallback.interstitial(CommonFunction::onAdsInterstitialFailed);
                }

                @Override
                public void onInterstitialAdOpened() {
                    AdsCallback.interstitial(CommonFunction::onAdsInterstitialStarted);
                }

                @Override
                public void onInterstitialAdClosed() {
                    AdsCallback.interstitial(CommonFunction::onAdsInterstitialClosed);
                }
            });
            // Manual load: each createVideo loads one rewarded video.
            IronSource.setManualLoadRewardedVideo(new RewardedVideoManualListener() {
                @Override
                public void onRewardedVideoAdReady() {
                    AdsCallback.video(CommonFunction::onAdsVideoReady);
                }

                @Override
                public void onRewardedVideoAdLoadFailed(IronSourceError error) {
                    AdsCallback.video(CommonFunction::onAdsVideoFailed);
                }

                @Override
                public void onRewardedVideoAdOpened() {
                    AdsCallback.video(CommonFunction::onAdsVideoStarted);
                }

                @Override
                public void onRewardedVideoAdRewarded(Placement placement) {
                    AdsCallback.video(CommonFunction::onAdsVideoReward);
                }

                @Override
                public void onRewardedVideoAdClosed() {
                    AdsCallback.video(CommonFunction::onAdsVideoClosed);
                }
            });
            // The SDK is started last in the task, after both listeners are in place, so events
            // from the first loads reach them.
            IronSource.init(activity, appKey);
        });
    }

    /**
     * バナーの作成（非表示で配置して読み込み）
     *
     * @param index 広告のインデックス
     * @param placementName プレースメント名
     * @param left タブレットの左端の座標
     * @param top タブレットの上端の座標
     * @param width 幅
     * @param height 高さ
     * @param portraitLeft 縦向き/スマートフォンの左端の座標
     * @param portraitTop 縦向き/スマートフォンの上端の座標
     * @param landscapeLeft 横向き/スマートフォンの左端の座標
     * @param landscapeTop 横向き/スマートフォンの上端の座標
     */
    public void createBanner(int index, String placementName, float left, float top, float width, float height,
                             float portraitLeft, float portraitTop, float landscapeLeft, float landscapeTop) {
        onUiThread(activity -> {
            // The new banner is built before the old one is looked up; the old one is taken out of
            // the layout and destroyed, so each index holds at most one banner.
            IronSourceBannerLayout banner = IronSource.createBanner(activity, ISBannerSize.BANNER);
            IronSourceBannerLayout old = _banners.get(index);
            if (old != null) {
                BannerLayout.remove(old);
                IronSource.destroyBanner(old);
            }
            // Stored before it is placed and loaded, so hide and show on this index find it as
            // soon as this task has run.
            _banners.put(index, banner);
            BannerLayout.place(activity, banner, left, top, width, height, portraitLeft, portraitTop, landscapeLeft, landscapeTop);
            // The load starts only after the banner is in the layout; it stays hidden there until
            // showBanner.
            IronSource.loadBanner(banner, placementName);
        });
    }

    /**
     * インタースティシャルの読み込み
     */
    public void createInterstitial() {
        onUiThread(activity -> IronSource.loadInterstitial());
    }

    /**
     * 動画の読み込み
     */
    public void createVideo() {
        onUiThread(activity -> IronSource.loadRewardedVideo());
    }

    /**
     * バナーを非表示
     *
     * @param index 広告のインデックス
     */
    public void hideBanner(int index) {
        // Passes the map's getter and the index, not a banner, so the lookup happens inside
        // BannerLayout.
        BannerLayout.setVisibility(_banners::get, index, View.GONE);
    }

    /**
     * バナーを表示
     *
     * @param index 広告のインデックス
     */
    public void showBanner(int index) {
        BannerLayout.setVisibility(_banners::get, index, View.VISIBLE);
    }

    /**
     * インタースティシャルの準備が出来たかどうか
     *
     * @return 準備が出来た場合、true
     */
    public boolean isInterstitialReady() {
        // Not posted to the UI thread, so the answer comes back at once and can be asked from the
        // game's thread.
        return IronSource.isInterstitialReady();
    }

    /**
     * 動画の準備が出来たかどうか
     *
     * @return 準備が出来た場合、true
     */
    public boolean isVideoReady() {
        return IronSource.isRewardedVideoAvailable();
    }

    /**
     * インタースティシャルの表示
     *
     * @param placementName プレースメント名
     * @param show trueの場合のみ表示
     */
    public void showInterstitial(String placementName, boolean show) {
        // A false flag does nothing: no show and no callback.
        if (show)
            onUiThread(activity -> IronSource.showInterstitial(placementName));
    }

    /**
     * 動画の表示
     *
     * @param placementName プレースメント名
     */
    public void showVideo(String placementName) {
        onUiThread(activity -> IronSource.showRewardedVideo(placementName));
    }

    /**
     * onPause
     */
    public void onPause() {
        // IronSource.onPause takes the Activity, so the method reference fits the Consumer the
        // helper expects.
        onUiThread(IronSource::onPause);
    }

    /**
     * onResume
     */
    public void onResume() {
        onUiThread(IronSource::onResume);
    }

    // Runs the task on the UI thread with the current activity; nothing happens without one.
    // Every SDK call goes this way, so loads and shows keep their order after init.
    private static void onUiThread(Consumer<Activity> task) {
        // The activity is read at call time; when it is null the task is dropped, not queued for a
        // later activity.
        Activity activity = SmartApplication.getInstance().getActivity();
        if (activity != null)
            activity.runOnUiThread(() -> task.accept(activity));
    }
}
