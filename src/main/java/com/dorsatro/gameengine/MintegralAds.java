/*
 * Wraps the Mintegral SDK for banners, one interstitial and one rewarded video. Every create and
 * show step is posted to the UI thread with the current activity and is skipped when there is
 * none. The interstitial and video handlers are replaced by each create call and share fixed
 * listeners. Those listeners pass SDK events through AdsCallback to CommonFunction, and the video
 * listener decides the reward only when the video closes. Banners are kept by the game's index,
 * and onDestroy releases all of them and drops both handlers, so readiness stays false until the
 * next create call.
 */
package com.dorsatro.gameengine;

import android.app.Activity;
import android.util.SparseArray;
import android.view.View;

import com.dorsatro.cocos.SmartApplication;
import com.mbridge.msdk.MBridgeSDK;
import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler;
import com.mbridge.msdk.newinterstitial.out.NewInterstitialListener;
import com.mbridge.msdk.out.BannerSize;
import com.mbridge.msdk.out.MBBannerView;
import com.mbridge.msdk.out.MBRewardVideoHandler;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.mbridge.msdk.out.RewardInfo;
import com.mbridge.msdk.out.RewardVideoListener;

/**
 * Mintegral広告（バナー、インタースティシャル、動画）
 */
public class MintegralAds {
    private static MintegralAds _instance;
    // Banners by index
    private final SparseArray<MBBannerView> _banners = new SparseArray<>();
    /**
     * Null before the first createInterstitial and after onDestroy; it is written on the UI thread
     * but read by isInterstitialReady from any thread.
     */
    private MBNewInterstitialHandler _interstitial;
    private MBRewardVideoHandler _video;

    /**
     * One listener object serves every interstitial handler, because createInterstitial attaches
     * it to each new one.
     */
    private final NewInterstitialListener _interstitialListener = new NewInterstitialListener() {
        @Override
        public void onResourceLoadSuccess(MBridgeIds ids) {
            AdsCallback.interstitial(CommonFunction::onAdsInterstitialReady);
        }

        @Override
        public void onResourceLoadFail(MBridgeIds ids, String errorMsg) {
            AdsCallback.interstitial(CommonFunction::onAdsInterstitialFailed);
        }

        @Override
        public void onAdShow(MBridgeIds ids) {
            AdsCallback.interstitial(CommonFunction::onAdsInterstitialStarted);
        }

        @Override
        public void onAdClose(MBridgeIds ids, RewardInfo info) {
            // The RewardInfo goes unused here; interstitials report only that they closed.
            AdsCallback.interstitial(CommonFunction::onAdsInterstitialClosed);
        }
    };

    private final RewardVideoListener _videoListener = new RewardVideoListener() {
        @Override
        public void onVideoLoadSuccess(MBridgeIds ids) {
            AdsCallback.video(CommonFunction::onAdsVideoReady);
        }

        @Override
        public void onVideoLoadFail(MBridgeIds ids, String errorMsg) {
            AdsCallback.video(CommonFunction::onAdsVideoFailed);
        }

        @Override
        public void onAdShow(MBridgeIds ids) {
            AdsCallback.video(CommonFunction::onAdsVideoStarted);
        }

        @Override
        public void onAdClose(MBridgeIds ids, RewardInfo rewardInfo) {
            // Both steps run in one callback, so the reward, when earned, always comes before the
            // close.
            AdsCallback.video(() -> {
                // Mintegral tells the reward on close: only a video watched to its end earns it.
                if (rewardInfo.isCompleteView())
                    CommonFunction.onAdsVideoReward();
                CommonFunction.onAdsVideoClosed();
            });
        }
    };

    /**
     * 単一インスタンスを取得します
     * @return インスタンス
     */
    public static synchronized MintegralAds getInstance() {
        if (_instance == null) {
            _instance = new MintegralAds();
        }
        return _instance;
    }

    private MintegralAds() {
    }

    /**
     * SDKの初期化
     *
     * @param appId アプリID
     * @param appKey アプリキー
     */
    public void init(String appId, String appKey) {
        // Without a current activity, init returns and the SDK is not started; the SDK gets the
        // Application and not the activity.
        final Activity activity = SmartApplication.getInstance().getActivity();
        if (activity == null)
            return;
        activity.runOnUiThread(() -> {
            MBridgeSDK sdk = MBridgeSDKFactory.getMBridgeSDK();
            sdk.init(sdk.getMBConfigurationMap(appId, appKey), activity.getApplication());
        });
    }

    /**
     * バナーの作成（非表示で読み込みます）
     *
     * @param index 広告のインデックス
     * @param placementId プレースメントID
     * @param unitId ユニットID
     * @param left タブレットの左端の座標
     * @param top タブレットの上端の座標
     * @param width 幅
     * @param height 高さ
     * @param portraitLeft 縦向き/スマートフォンの左端の座標
     * @param portraitTop 縦向き/スマートフォンの上端の座標
     * @param landscapeLeft 横向き/スマートフォンの左端の座標
     * @param landscapeTop 横向き/スマートフォンの上端の座標
     */
    public void createBanner(int index, String placementId, String unitId, float left, float top, float width, float height, float portraitLeft, float portraitTop, float landscapeLeft, float landscapeTop) {
        final Activity activity = SmartApplication.getInstance().getActivity();
        if (activity == null)
            return;
        activity.runOnUiThread(() -> {
            // A second banner on the same index replaces the first.
            destroyBanner(_banners.get(index));
            MBBannerView banner = new MBBannerView(activity);
            // The float size is cut to whole pixels for the SDK; for example, 320.7 by 50.9
            // becomes 320 by 50.
            banner.init(new BannerSize(BannerSize.DEV_SET_TYPE, (int) width, (int) height), placementId, unitId);
            BannerLayout.place(activity, banner, left, top, width, height, portraitLeft, portraitTop, landscapeLeft, landscapeTop);
            // The banner is placed and stored before load, so showBanner and hideBanner can reach
            // it while it loads.
            _banners.put(index, banner);
            banner.load();
        });
    }

    /**
     * バナーの表示
     *
     * @param index 広告のインデックス
     */
    public void showBanner(int index) {
        // Only the visibility changes; loading is left to the SDK.
        BannerLayout.setVisibility(_banners::get, index, View.VISIBLE);
    }

    /**
     * バナーの非表示
     *
     * @param index 広告のインデックス
     */
    public void hideBanner(int index) {
        BannerLayout.setVisibility(_banners::get, index, View.GONE);
    }

    /**
     * インタースティシャルの作成（読み込み）
     *
     * @param placementId プレースメントID
     * @param unitId ユニットID
     * @param childPlacementId 子供向けのプレースメントID
     * @param childUnitId 子供向けのユニットID
     * @param child 子供向けアプリかどうか
     */
    public void createInterstitial(String placementId, String unitId, String childPlacementId, String childUnitId, boolean child) {
        final Activity activity = SmartApplication.getInstance().getActivity();
        if (activity == null)
            return;
        activity.runOnUiThread(() -> {
            // The COPPA status is set before the handler is built, so the load below uses it;
            // child=true also picks the child placement and unit ids.
            MBridgeSDKFactory.getMBridgeSDK().setCoppaStatus(activity, child);
            _interstitial = child ? new MBNewInterstitialHandler(activity, childPlacementId, childUnitId)
                    : new MBNewInterstitialHandler(activity, placementId, unitId);
            _interstitial.setInterstitialVideoListener(_interstitialListener);
            _interstitial.load();
        });
    }

    /**
     * インタースティシャルの準備が出来たかどうかを確認
     *
     * @return 準備が出来た場合、trueを返す
     */
    public boolean isInterstitialReady() {
        // The field is read once, so the null check and isReady use the same handler even if
        // onDestroy clears the field in between.
        MBNewInterstitialHandler interstitial = _interstitial;
        return interstitial != null && interstitial.isReady();
    }

    /**
     * インタースティシャルの表示
     *
     * @param show 表示するかどうか
     */
    public void showInterstitial(boolean show) {
        final Activity activity = SmartApplication.getInstance().getActivity();
        if (activity == null || !show)
            return;
        activity.runOnUiThread(() -> {
            // Readiness is checked again on the UI thread when the show runs; when the ad is not
            // ready, nothing is shown and no callback is sent.
            if (isInterstitialReady())
                _interstitial.show();
        });
    }

    /**
     * 動画の作成（読み込み）
     *
     * @param placementId プレースメントID
     * @param unitId ユニットID
     */
    public void createVideo(String placementId, String unitId) {
        final Activity activity = SmartApplication.getInstance().getActivity();
        if (activity == null)
            return;
        activity.runOnUiThread(() -> {
            // Each call replaces the stored handler, so isVideoReady and showVideo use the most
            // recent one.
            _video = new MBRewardVideoHandler(activity, placementId, unitId);
            _video.setRewardVideoListener(_videoListener);
            _video.load();
        });
    }

    /**
     * 動画の準備が出来たかどうかを確認
     *
     * @return 準備が出来た場合、trueを返す
     */
    public boolean isVideoReady() {
        MBRewardVideoHandler video = _video;
        return video != null && video.isReady();
    }

    /**
     * 動画の表示
     */
    public void showVideo() {
        final Activity activity = SmartApplication.getInstance().getActivity();
        if (activity == null)
            return;
        activity.runOnUiThread(() -> {
            if (isVideoReady())
                _video.show();
        });
    }

    /**
     * アクティビティの一時停止
     */
    public void onPause() {
        // Runs on the caller's thread; with no banners the loop does nothing.
        for (int i = 0; i < _banners.size(); i++)
            _banners.valueAt(i).onPause();
    }

    /**
     * アクティビティの再開
     */
    public void onResume() {
        for (int i = 0; i < _banners.size(); i++)
            _banners.valueAt(i).onResume();
    }

    /**
     * バナーと読み込んだ広告の破棄
     */
    public void onDestroy() {
        // Called from the activity's onDestroy, already on the UI thread.
        for (int i = 0; i < _banners.size(); i++)
            destroyBanner(_banners.valueAt(i));
        // Cleared after the loop, so every stored banner is released first.
        _banners.clear();
        // With both handlers gone, both readiness checks return false until the next create call.
        _interstitial = null;
        _video = null;
    }

    private static void destroyBanner(MBBannerView banner) {
        // An index with no banner gives null here, as on the first createBanner for that index.
        if (banner == null)
            return;
        BannerLayout.remove(banner);
        banner.release();
    }
}
