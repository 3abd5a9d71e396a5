/*
 * Wraps nend full boards, plain interstitials and interstitial videos, and reports all of them
 * through the interstitial callbacks of AdsCallback and CommonFunction. Loaded full boards and
 * interstitial videos are kept in concurrent maps by spot id, because readiness is asked from the
 * game's thread while the maps change on the UI thread. A full board enters its map only after it
 * loads and leaves it when shown. A video enters its map before it loads, keyed by the spot id of
 * its fallback full board. Plain interstitials keep no state here and use the SDK's static load
 * and show calls. The spot id -1 is never ready.
 */
package com.dorsatro.gameengine;

import android.app.Activity;

import com.dorsatro.cocos.SmartApplication;

import net.nend.android.NendAdFullBoard;
import net.nend.android.NendAdFullBoardLoader;
import net.nend.android.NendAdInterstitial;
import net.nend.android.NendAdInterstitialVideo;
import net.nend.android.NendAdVideo;
import net.nend.android.NendAdVideoListener;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Nend広告（フルボード、インタースティシャル、インタースティシャル動画）
 * 全てインタースティシャルのコールバックで通知します
 */
public class NendAds {
    private static NendAds _instance;
    // The spot id that CommonFunction passes for a key it cannot parse
    private static final int INVALID_SPOT_ID = -1;
    // Loaded full boards by spot id (the game asks readiness from its own thread)
    private final Map<Integer, NendAdFullBoard> _fullBoards = new ConcurrentHashMap<>();
    // Interstitial videos by the spot id of their fallback full board
    private final Map<Integer, NendAdInterstitialVideo> _videos = new ConcurrentHashMap<>();

    /**
     * Covers only show and dismiss; load success and failure come from the loader callback in
     * createFullBoard.
     */
    private final NendAdFullBoard.FullBoardAdListener _fullBoardListener = new NendAdFullBoard.FullBoardAdListener() {
        @Override
        public void onShowAd(NendAdFullBoard ad) {
            AdsCallback.interstitial(CommonFunction::onAdsInterstitialStarted);
        }

        @Override
        public void onDismissAd(NendAdFullBoard ad) {
            AdsCallback.interstitial(CommonFunction::onAdsInterstitialClosed);
        }
    };

    /**
     * A video played to the end reports the interstitial reward, and the close comes as a separate
     * event.
     */
    private final NendAdVideoListener _videoListener = new NendAdVideoListener() {
        @Override
        public void onLoaded(NendAdVideo ad) {
            AdsCallback.interstitial(CommonFunction::onAdsInterstitialReady);
        }

        @Override
        public void onFailedToLoad(NendAdVideo ad, int errorCode) {
            AdsCallback.interstitial(CommonFunction::onAdsInterstitialFailed);
        }

        @Override
        public void onShown(NendAdVideo ad) {
            AdsCallback.interstitial(CommonFunction::onAdsInterstitialStarted);
        }

        @Override
        public void onCompleted(NendAdVideo ad) {
            AdsCallback.interstitial(CommonFunction::onAdsInterstitialReward);
        }

        @Override
        public void onClosed(NendAdVideo ad) {
            AdsCallback.interstitial(CommonFunction::onAdsInterstitialClosed);
        }
    };

    /**
     * 単一インスタンスを取得します
     * @return インスタンス
     */
    public static synchronized NendAds getInstance() {
        if (_instance == null) {
            _instance = new NendAds();
        }
        return _instance;
    }

    private NendAds() {
    }

    /**
     * 初期化（nendは広告ごとにキーを渡すため、準備は不要です）
     */
    public void init() {
    }

    /**
     * フルボードの作成（読み込み）
     *
     * @param apiKey APIキー
     * @param spotId 広告枠ID
     * @param child 子供向けアプリかどうか（nendには子供向けの設定がありません）
     */
    public void createFullBoard(String apiKey, int spotId, boolean child) {
        final Activity activity = SmartApplication.getInstance().getActivity();
        if (activity == null)
            return;
        activity.runOnUiThread(() -> {
            // Dropping the old board first means readiness stays false while the new one loads,
            // and stays false if that load fails.
            _fullBoards.remove(spotId);
            new NendAdFullBoardLoader(activity, spotId, apiKey).loadAd(new NendAdFullBoardLoader.Callback() {
                @Override
                public void onSuccess(NendAdFullBoard ad) {
                    // The listener is set before the board is stored, so any board that
                    // showFullBoard finds reports its show and dismiss.
                    ad.setAdListener(_fullBoardListener);
                    _fullBoards.put(spotId, ad);
                    AdsCallback.interstitial(CommonFunction::onAdsInterstitialReady);
                }

                @Override
                public void onFailure(NendAdFullBoardLoader.FullBoardAdError error) {
                    AdsCallback.interstitial(CommonFunction::onAdsInterstitialFailed);
                }
            });
        });
    }

    /**
     * フルボードの準備が出来たかどうかを確認
     *
     * @param spotId 広告枠ID（-1は常に準備なし）
     * @return 準備が出来た場合、trueを返す
     */
    public boolean isFullBoardReady(int spotId) {
        // The -1 check comes first, so that id is never ready whatever the map holds.
        return spotId != INVALID_SPOT_ID && _fullBoards.containsKey(spotId);
    }

    /**
     * フルボードの表示
     *
     * @param spotId 広告枠ID
     * @param show 表示するかどうか
     */
    public void showFullBoard(int spotId, boolean show) {
        final Activity activity = SmartApplication.getInstance().getActivity();
        if (activity == null || !show)
            return;
        activity.runOnUiThread(() -> {
            // Checked again on the UI thread; a board already shown or not yet loaded is skipped
            // with no callback.
            if (!isFullBoardReady(spotId))
                return;
            // Showing uses the full board up.
            _fullBoards.remove(spotId).show(activity);
        });
    }

    /**
     * インタースティシャルの作成（読み込み）
     *
     * @param apiKey APIキー
     * @param spotId 広告枠ID
     */
    public void createInterstitial(String apiKey, int spotId) {
        final Activity activity = SmartApplication.getInstance().getActivity();
        if (activity == null)
            return;
        activity.runOnUiThread(() -> {
            // The SDK's listener is static, so each call replaces it, and load results go to the
            // listener from the latest call.
            NendAdInterstitial.setListener(statusCode -> AdsCallback.interstitial(() -> {
                if (statusCode == NendAdInterstitial.NendAdInterstitialStatusCode.SUCCESS)
                    CommonFunction.onAdsInterstitialReady();
                else
                    CommonFunction.onAdsInterstitialFailed();
            }));
            NendAdInterstitial.loadAd(activity, apiKey, spotId);
        });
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
            // Of the click types, only CLOSE reports to the game; the others pass silently.
            NendAdInterstitial.NendAdInterstitialShowResult result = NendAdInterstitial.showAd(activity, clickType -> {
                if (clickType == NendAdInterstitial.NendAdInterstitialClickType.CLOSE)
                    AdsCallback.interstitial(CommonFunction::onAdsInterstitialClosed);
            });
            // Started is sent only when showAd reports success; any other result sends no
            // callback.
            if (result == NendAdInterstitial.NendAdInterstitialShowResult.AD_SHOW_SUCCESS)
                AdsCallback.interstitial(CommonFunction::onAdsInterstitialStarted);
        });
    }

    /**
     * インタースティシャル動画の作成（読み込み）
     *
     * @param apiKey フォールバックのフルボードのAPIキー
     * @param spotId フォールバックのフルボードの広告枠ID（動画はこのIDで管理します）
     * @param videoApiKey 動画のAPIキー
     * @param videoSpotId 動画の広告枠ID
     * @param child 子供向けアプリかどうか（nendには子供向けの設定がありません）
     */
    public void createInterstitialVideo(String apiKey, int spotId, String videoApiKey, int videoSpotId, boolean child) {
        final Activity activity = SmartApplication.getInstance().getActivity();
        if (activity == null)
            return;
        activity.runOnUiThread(() -> {
            // A previous video for the same spot id is released before it is replaced.
            NendAdInterstitialVideo old = _videos.get(spotId);
            if (old != null)
                old.releaseAd();
            NendAdInterstitialVideo video = new NendAdInterstitialVideo(activity, videoSpotId, videoApiKey);
            // The full board set here is played when the video has no ad, which is why videos are
            // stored by this spot id.
            video.addFallbackFullboard(spotId, apiKey);
            video.setAdListener(_videoListener);
            // Stored before loadAd, so until the load ends, isInterstitialVideoReady finds the
            // video but returns false from isLoaded.
            _videos.put(spotId, video);
            video.loadAd();
        });
    }

    /**
     * インタースティシャル動画の準備が出来たかどうかを確認
     *
     * @param spotId 広告枠ID（-1は常に準備なし）
     * @return 準備が出来た場合、trueを返す
     */
    public boolean isInterstitialVideoReady(int spotId) {
        NendAdInterstitialVideo video = _videos.get(spotId);
        // For example, a video created with spotId -1 is stored but never ready, because of the id
        // check.
        return spotId != INVALID_SPOT_ID && video != null && video.isLoaded();
    }

    /**
     * インタースティシャル動画の表示
     *
     * @param spotId 広告枠ID
     * @param show 表示するかどうか
     */
    public void showInterstitialVideo(int spotId, boolean show) {
        final Activity activity = SmartApplication.getInstance().getActivity();
        if (activity == null || !show)
            return;
        activity.runOnUiThread(() -> {
            // Readiness is checked again at show time on the UI thread, so a video that is not
            // loaded is not shown.
            if (isInterstitialVideoReady(spotId))
                _videos.get(spotId).showAd(activity);
        });
    }

    /**
     * 読み込んだ広告の解放
     */
    public void onDestroy() {
        // Only the videos need releasing; stored full boards are just dropped from their map
        // below.
        for (NendAdInterstitialVideo video : _videos.values())
            video.releaseAd();
        _videos.clear();
        _fullBoards.clear();
    }
}
