package com.dorsatro.gameengine;

import android.app.Activity;

import com.dorsatro.cocos.SmartApplication;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Consumer;

import jp.co.imobile.sdkads.android.FailNotificationReason;
import jp.co.imobile.sdkads.android.ImobileSdkAd;
import jp.co.imobile.sdkads.android.ImobileSdkAdListener;

/**
 * i-mobile広告（全画面、インタースティシャルのコールバックで通知）
 */
public class ImobileAds {
    private static ImobileAds _instance;
    // Spots started by create, stopped and started again with the activity (UI thread only)
    private final Set<String> _started = new HashSet<>();
    private final ImobileSdkAdListener _listener = new ImobileSdkAdListener() {
        @Override
        public void onAdReadyCompleted() {
            AdsCallback.interstitial(CommonFunction::onAdsInterstitialReady);
        }

        @Override
        public void onFailed(FailNotificationReason reason) {
            AdsCallback.interstitial(CommonFunction::onAdsInterstitialFailed);
        }

        @Override
        public void onAdShowCompleted() {
            AdsCallback.interstitial(CommonFunction::onAdsInterstitialStarted);
        }

        @Override
        public void onAdCloseCompleted() {
            AdsCallback.interstitial(CommonFunction::onAdsInterstitialClosed);
        }
    };

    /**
     * 単一インスタンスを取得します
     *
     * @return インスタンス
     */
    public static synchronized ImobileAds getInstance() {
        if (_instance == null) {
            _instance = new ImobileAds();
        }
        return _instance;
    }

    /**
     * 全画面広告スポットの登録
     *
     * @param objId スポットの所有者ID
     * @param spotId スポットID
     */
    public void init(String objId, String spotId) {
        onUiThread(activity -> {
            // The game has one owner id for the spot; it goes as both the publisher and the media id.
            ImobileSdkAd.registerSpotFullScreen(activity, objId, objId, spotId);
            ImobileSdkAd.setImobileSdkAdListener(spotId, _listener);
        });
    }

    /**
     * スポットの読み込み開始
     *
     * @param spotId スポットID
     * @param child 子供向けアプリかどうか（i-mobileには子供向けの設定が無いため未使用）
     */
    public void create(String spotId, boolean child) {
        onUiThread(activity -> {
            _started.add(spotId);
            ImobileSdkAd.start(spotId);
        });
    }

    /**
     * スポットの準備が出来たかどうか
     *
     * @param spotId スポットID
     * @return 準備が出来た場合、true
     */
    public boolean isReady(String spotId) {
        return ImobileSdkAd.isShowAd(spotId);
    }

    /**
     * スポットの表示
     *
     * @param spotId スポットID
     * @param show trueの場合のみ表示
     */
    public void show(String spotId, boolean show) {
        if (show)
            onUiThread(activity -> ImobileSdkAd.showAd(activity, spotId));
    }

    /**
     * onDestroy（広告を解放）
     */
    public void onDestroy() {
        // The destroyed activity is no longer current here, and the SDK call takes none.
        ImobileSdkAd.activityDestroy();
        _started.clear();
    }

    /**
     * onPause（広告の取得を停止）
     */
    public void onPause() {
        onUiThread(activity -> {
            for (String spotId : _started)
                ImobileSdkAd.stop(spotId);
        });
    }

    /**
     * onResume（広告の取得を再開）
     */
    public void onResume() {
        onUiThread(activity -> {
            for (String spotId : _started)
                ImobileSdkAd.start(spotId);
        });
    }

    // Runs the task on the UI thread with the current activity; nothing happens without one.
    // Every SDK call goes this way, so start and show keep their order after the registration.
    private static void onUiThread(Consumer<Activity> task) {
        Activity activity = SmartApplication.getInstance().getActivity();
        if (activity != null)
            activity.runOnUiThread(() -> task.accept(activity));
    }
}
