package com.dorsatro.gameengine;

import android.app.Activity;
import android.view.View;

import com.dorsatro.cocos.SmartApplication;
import com.socdm.d.adgeneration.ADG;
import com.socdm.d.adgeneration.ADGSettings;

import java.util.HashMap;
import java.util.Map;

/**
 * AdGeneration広告（アドジェネレーション）
 */
public class AdGenerationAds {
    // AdGeneration広告クラス
    private static AdGenerationAds _instance;
    // Banners by slot index (touched on the UI thread only)
    private final Map<Integer, ADG> _banners = new HashMap<>();

    /**
     * 単一インスタンスを取得します
     * @return インスタンス
     */
    public static synchronized AdGenerationAds getInstance() {
        if (_instance == null) {
            _instance = new AdGenerationAds();
        }
        return _instance;
    }

    private AdGenerationAds() {
    }

    /**
     * 初期化
     */
    public void init() {
        // AdGeneration needs no set-up before its first banner.
    }

    /**
     * バナーの作成（非表示で読み込み）
     *
     * @param index 広告のインデックス
     * @param locationId 広告枠ID
     * @param left タブレットの左端の座標
     * @param top タブレットの上端の座標
     * @param width 幅（ピクセル）
     * @param height 高さ（ピクセル）
     * @param portraitLeft 縦向き/スマートフォンの左端の座標
     * @param portraitTop 縦向き/スマートフォンの上端の座標
     * @param landscapeLeft 横向き/スマートフォンの左端の座標
     * @param landscapeTop 横向き/スマートフォンの上端の座標
     * @param childDirected 子供向けアプリかどうか
     */
    public void createBanner(int index, String locationId, float left, float top, float width, float height, float portraitLeft, float portraitTop, float landscapeLeft, float landscapeTop, boolean childDirected) {
        final Activity activity = SmartApplication.getInstance().getActivity();
        if (activity == null)
            return;
        activity.runOnUiThread(() -> {
            ADG old = _banners.remove(index);
            if (old != null) {
                BannerLayout.remove(old);
                old.stop();
            }
            ADGSettings.setChildDirectedEnabled(childDirected);
            ADG banner = new ADG(activity);
            banner.setLocationId(locationId);
            // The frame size is in dp; the banner's pixels on screen come from BannerLayout.
            float density = activity.getResources().getDisplayMetrics().density;
            banner.setAdFrameSize(ADG.AdFrameSize.FREE.setSize(Math.round(width / density), Math.round(height / density)));
            BannerLayout.place(activity, banner, left, top, width, height, portraitLeft, portraitTop, landscapeLeft, landscapeTop);
            _banners.put(index, banner);
            banner.start();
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
     * バナーの一時停止
     */
    public void onPause() {
        // Called on the UI thread by the activity's lifecycle.
        for (ADG banner : _banners.values())
            banner.pause();
    }

    /**
     * バナーの再開
     */
    public void onResume() {
        for (ADG banner : _banners.values())
            banner.start();
    }

    /**
     * バナーの停止と破棄
     */
    public void onDestroy() {
        // The activity is already gone from SmartApplication here, so this runs as called.
        for (ADG banner : _banners.values()) {
            BannerLayout.remove(banner);
            banner.stop();
        }
        _banners.clear();
    }
}
