package com.dorsatro.gameengine;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.StringRes;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.appsflyer.AppsFlyerInAppPurchaseValidatorListener;
import com.appsflyer.AppsFlyerLib;
import com.dorsatro.cocos.SmartApplication;
import com.dorsatro.heroQueue.R;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import gameshare.GameShareManager;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.json.JSONObject;

/**
 * 共通処理
 */
public class CommonFunction {
    private static final String TAG = "CommonFunction";
    // 共通処理クラス
    private static CommonFunction _instance;
    // 権限チェックリクエストコード
    private final int REQUEST_READ_EXTERNAL_STORAGE = 1001;
    // 初期化 flag
    private boolean _inited = false;
    // SharedPreference key for ADID
    private final String KEY_ADID = "ADID";
    // app session lock
    private boolean _appSessionLock = false;

    // app session
    private boolean _appSession = true;

    // Permission callback flag
    private boolean _permissionCallback = false;

    // Common callback(SocialMedia, InAppPurchaseValidate, UserConsent)
    private boolean _commonCallback = false;
    // Download callback
    private boolean _downloadCallback = false;
    // Network connection callback
    private boolean _networkCallback = false;
    // Interstitial callback
    private boolean _interstitialCallback = false;
    // Video callback
    private boolean _videoCallback = false;
    // Advertising ID
    private String _adid = "";
    
    /**
     * 単一インスタンスを取得します
     * @return インスタンス
     */
    public static synchronized CommonFunction getInstance() {
        // The instance is created lazily. The method is synchronized so that concurrent first
        // calls still create only one instance.
        if (_instance == null) {
            _instance = new CommonFunction();
        }
        return _instance;
    }

    private CommonFunction() {
    }

    /**
     * パーミッションダイアログ
     * @param resId メッセージリソースID
     */
    private void showNoPermissionDialog(@StringRes int resId) {
        // Same pattern as the other dialogs: nothing is shown without a current activity, and the
        // builder runs on the UI thread.
        final Activity activity = SmartApplication.getInstance().getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> {
                final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(R.string.request_permission);
                builder.setMessage(resId);
                builder.setPositiveButton(R.string.settings, (dialog, which) -> {
                    Intent intent = new Intent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // The "package" scheme with this app's package name opens this app's own
                    // details page in system settings, where the user can grant the permission.
                    Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                    intent.setData(uri);
                    activity.startActivity(intent);
                });
                AlertDialog dialog = builder.create();
                dialog.show();
            });
        }
    }

    /**
     * 全てのプッシュ通知のキャンセル
     */
    public void cancelAllNotifications() {
        LocalNotificationManager.getInstance().cancelAllNotifications();
    }

    /**
     * 指定のプッシュ通知のキャンセル
     *
     * @param title プッシュ通知のタイトル
     */
    public void cancelNotification(String title) {
        LocalNotificationManager.getInstance().cancelNotification(title);
    }

    /**
     * ネットワーク接続を確認
     *
     * @param url URL
     */
    public void checkNetworkConnection(String url) {
        NetworkToolsManager.getInstance().checkNetworkConnection(url);
    }

    /**
     * プッシュ通知の許可を確認
     *
     * @return 許可されている場合、trueを返す
     */
    public boolean checkNotificationPermission() {
        return LocalNotificationManager.getInstance().checkNotificationPermission();
    }

    /**
     * ストレージの読み取り許可を確認
     *
     * @return 許可されている場合、trueを返す
     */
    public boolean checkPermissionReadExternal() {
        final SmartApplication application = SmartApplication.getInstance();
        // This only checks the current grant against the application context. Use
        // grantPermissionReadExternal to ask the user.
        return ContextCompat.checkSelfPermission(application, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * AdGeneration広告（アドジェネレーション）（バナー）の作成
     * 
     * @param index 広告のインデックス
     * @param placement 広告キー
     * @param left 左端の座標
     * @param top 上端の座標
     * @param width 幅
     * @param height 高さ
     * @param portraitLeft 縦向き/スマートフォンの左端の座標
     * @param portraitTop 縦向き/スマートフォンの上端の座標
     * @param landscapeLeft 横向き/スマートフォンの左端の座標
     * @param landscapeTop 横向き/スマートフォンの上端の座標
     * @param childDirected 子供向けアプリかどうか
     */
    public void createAdGenerationBanner(int index, String placement, float left, float top, float width, float height,
                                         float portraitLeft, float portraitTop, float landscapeLeft, float landscapeTop, boolean childDirected) {
        AdGenerationAds.getInstance().createBanner(index, placement, left, top, width, height, portraitLeft, portraitTop, landscapeLeft, landscapeTop, childDirected);
    }

    /**
     * Admob 広告（バナー）の作成
     *
     * @param index 広告のインデックス
     * @param key 広告キー
     * @param left 左端の座標
     * @param top 上端の座標
     * @param width 幅
     * @param height 高さ
     */
    public void createAdmobBanner(int index, String key, float left, float top, float width, float height,
                                  float portraitLeft, float portraitTop, float landscapeLeft, float landscapeTop) {
        AdmobAds.getInstance().createBanner(index, key, left, top, width, height, portraitLeft, portraitTop, landscapeLeft, landscapeTop);
    }

    /**
     * Admob 広告（インタースティシャル）の作成
     *
     * @param key 広告キー
     * @param child 子供向けアプリかどうか
     */
    public void createAdmobInterstitial(String key, boolean child) {
        AdmobAds.getInstance().createInterstitial(key, child);
    }

    /**
     * Admob 広告 (インタースティシャル/動画） の作成
     *
     * @param key 広告キー
     */
    public void createAdmobVideo(String key) {
        AdmobAds.getInstance().createVideo(key);
    }

    /**
     * AnyThink広告（バナー)の作成
     *  @param index インデックス
     * @param key 広告キー
     * @param left 左端の座標
     * @param top 上端の座標
     * @param width 幅
     * @param height 高さ
     * @param portraitLeft 縦向き/スマートフォンの左端の座標
     * @param portraitTop 縦向き/スマートフォンの上端の座標
     * @param landscapeLeft 横向き/スマートフォンの左端の座標
     * @param landscapeTop 横向き/スマートフォンの上端の座標
     * @param childDirected 子供向けアプリかどうか
     */
    public void createAnyThinkBanner(int index, String key, float left, float top, float width, float height,
                                     float portraitLeft, float portraitTop, float landscapeLeft, float landscapeTop, boolean childDirected) {
        AnyThinkAds.getInstance().createBanner(index, key, left, top, width, height, portraitLeft, portraitTop, landscapeLeft, landscapeTop, childDirected);
    }

    /**
     * AnyThink広告（インタースティシャル)の作成
     *
     * @param key   広告キー
     * @param child 子供向けアプリかどうか
     */
    public void createAnyThinkInterstitial(String key, boolean child) {
        AnyThinkAds.getInstance().createInterstitial(key, child);
    }

    /**
     * AnyThink広告（動画)の作成
     *
     * @param key 広告キー
     */
    public void createAnyThinkVideo(String key) {
        AnyThinkAds.getInstance().createVideo(key);
    }

    /**
     * Fluct広告（インタースティシャル）の作成
     *
     * @param groupId グループID
     * @param unitId  ユニットID
     * @param child 子供向けアプリかどうか
     */
    public void createFluctInterstitial(String groupId, String unitId, boolean child) {
        FluctAds.getInstance().createInterstitial(groupId, unitId, child);
    }

    /**
     * Fluct広告（動画）の作成
     *
     * @param groupId グループID
     * @param unitId  ユニットID
     */
    public void createFluctVideo(String groupId, String unitId) {
        FluctAds.getInstance().createVideo(groupId, unitId);
    }

    /**
     * I-mobile広告の作成
     *
     * @param spotId イメモバ用スポットID
     * @param child 子供向けアプリかどうか
     */
    public void createImobile(String spotId, boolean child) {
        ImobileAds.getInstance().create(spotId, child);
    }

    /**
     * IronSource広告（バナー）の作成
     *
     * @param index 広告のインデックス
     * @param key 広告キー
     * @param left 左端の座標
     * @param top 上端の座標
     * @param width 幅
     * @param height 高さ
     * @param portraitLeft 縦向き/スマートフォンの左端の座標
     * @param portraitTop 縦向き/スマートフォンの上端の座標
     * @param landscapeLeft 横向き/スマートフォンの左端の座標
     * @param landscapeTop 横向き/スマートフォンの上端の座標
     */
    public void createIronSourceBanner(int index, String key, float left, float top, float width, float height,
                                       float portraitLeft, float portraitTop, float landscapeLeft, float landscapeTop) {
        IronSourceAds.getInstance().createBanner(index, key, left, top, width, height, portraitLeft, portraitTop, landscapeLeft, landscapeTop);
    }

    /**
     * IronSource広告（インタースティシャル）の作成
     */
    public void createIronSourceInterstitial() {
        IronSourceAds.getInstance().createInterstitial();
    }

    /**
     * IronSource（動画）の作成
     */
    public void createIronSourceVideo() {
        IronSourceAds.getInstance().createVideo();
    }

    /**
     * Mintegral広告（バナー）の作成
     *
     * @param index 広告のインデックス
     * @param appId Mintegralアプリ識別子
     * @param key Mintegral広告キー
     * @param left 左端の座標
     * @param top 上端の座標
     * @param width 幅
     * @param height 高さ
     * @param portraitLeft 縦向き/スマートフォンの左端の座標
     * @param portraitTop 縦向き/スマートフォンの上端の座標
     * @param landscapeLeft 横向き/スマートフォンの左端の座標
     * @param landscapeTop 横向き/スマートフォンの上端の座標
     */
    public void createMintegralBanner(int index, String appId, String key, float left, float top, float width, float height,
                                       float portraitLeft, float portraitTop, float landscapeLeft, float landscapeTop) {
        MintegralAds.getInstance().createBanner(index, appId, key, left, top, width, height, portraitLeft, portraitTop, landscapeLeft, landscapeTop);
    }

    /**
     * Mintegral広告（インタースティシャル）の作成
     * @param objId Mintegralアプリ識別子
     * @param key       広告キー
     * @param child 子供向けアプリかどうか
     */
    public void createMintegralInterstitial(String objId, String key, String childAppId, String childAppkey, boolean child) {
        MintegralAds.getInstance().createInterstitial(objId, key, childAppId, childAppkey, child);
    }

    /**
     * Mintegral広告（動画）の作成
     *
     * @param objId Mintegralアプリ識別子
     * @param key   広告キー
     */
    public void createMintegralVideo(String objId, String key) {
        MintegralAds.getInstance().createVideo(objId, key);
    }

    /**
     * Nend広告（フルボード）の作成
     *
     * @param appId 識別子
     * @param key 広告キー
     * @param child 子供向けアプリかどうか
     */
    public void createNendFullBoard(String appId, String key, boolean child) {
        try {
            // Nend keys are numeric strings. A null, empty, non-numeric or out-of-int-range key
            // throws NumberFormatException, and the ad is then silently not created.
            NendAds.getInstance().createFullBoard(appId, Integer.parseInt(key), child);
        } catch(NumberFormatException e) {
            // ignore invalid key
        }
    }

    /**
     * Nend広告（インタースティシャル）の作成
     *
     * @param appId 識別子
     * @param key 広告キー
     */
    public void createNendInterstitial(String appId, String key) {
        try {
            NendAds.getInstance().createInterstitial(appId, Integer.parseInt(key));
        } catch(NumberFormatException e) {
            // ignore invalid key
        }
    }

    /**
     * Nend広告（動画）の作成
     *
     * @param appId 識別子
     * @param key 広告キー
     * @param videoAppId 動画の識別子
     * @param videoKey 広告キー
     * @param child 子供向けアプリかどうか
     */
    public void createNendInterstitialVideo(String appId, String key, String videoAppId, String videoKey, boolean child) {
        try {
            // Both keys must parse. If either one fails, nothing is created.
            NendAds.getInstance().createInterstitialVideo(appId, Integer.parseInt(key), videoAppId, Integer.parseInt(videoKey), child);
        } catch(NumberFormatException e) {
            // ignore invalid key
        }
    }

    /**
     * Admob広告（ネイティブ）の作成
     */
    public void createAdmobNative() {
    }

    /**
     * AppLovin広告（バナー）の作成
     *
     * @param index 広告のインデックス
     * @param left 左端の座標
     * @param top 上端の座標
     * @param width 幅
     * @param height 高さ
     * @param portraitLeft 縦向き/スマートフォンの左端の座標
     * @param portraitTop 縦向き/スマートフォンの上端の座標
     * @param landscapeLeft 横向き/スマートフォンの左端の座標
     * @param landscapeTop 横向き/スマートフォンの上端の座標
     */
    public void createAppLovinBanner(int index, float left, float top, float width, float height,
                                     float portraitLeft, float portraitTop, float landscapeLeft, float landscapeTop) {
    }
    public void createAppLovinInterstitial(boolean child) {
    }
    public void createAppLovinVideo() {
    }

    /**
     * Adfurikun広告（インタースティシャル)の作成
     *
     * @param key   広告キー
     * @param child 子供向けアプリかどうか
     */
    public void createAdfurikunInterstitial(String key, boolean child) {
    }

    /**
     * Adfurikun広告（動画)の作成
     *
     * @param key 広告キー
     */
    public void createAdfurikunVideo(String key) {
    }

    /**
     * Adfurikun広告（ネイティブ動画)の作成
     *
     * @param key 広告キー
     * @param left 左端の座標
     * @param top 上端の座標
     * @param width 幅
     * @param height 高さ
     * @param portraitLeft 縦向き/スマートフォンの左端の座標
     * @param portraitTop 縦向き/スマートフォンの上端の座標
     * @param landscapeLeft 横向き/スマートフォンの左端の座標
     * @param landscapeTop 横向き/スマートフォンの上端の座標
     */
    public void createAdfurikunNativeVideo(String key, float left, float top, float width, float height,
                                           float portraitLeft, float portraitTop, float landscapeLeft, float landscapeTop) {
    }

    /**
     * Yomob広告（バナー)の作成
     *
     * @param key コントロールID
     * @param left 左端の座標
     * @param top 上端の座標
     * @param width 幅
     * @param height 高さ
     * @param portraitLeft 縦向き/スマートフォンの左端の座標
     * @param portraitTop 縦向き/スマートフォンの上端の座標
     * @param landscapeLeft 横向き/スマートフォンの左端の座標
     * @param landscapeTop 横向き/スマートフォンの上端の座標
     */
    public void createYomobBanner(int index, String key, float left, float top, float width, float height,
                                  float portraitLeft, float portraitTop, float landscapeLeft, float landscapeTop) {
    }

    /**
     * Yomob広告（インタースティシャル)の作成
     *
     * @param adKey キー
     * @param placementKey 設置場所キー
     * @param child 子供向けアプリかどうか
     */
    public void createYomobInterstitial(String adKey, String placementKey, boolean child) {
    }

    /**
     * Yomob広告（動画)の作成
     *
     * @param key 広告キー
     */
    public void createYomobVideo(String key) {
    }

    /**
     * AdGeneration広告（アドジェネレーション）（バナー）の消去
     *
     * @param index 広告のインデックス
     */
    public void hideAdGenerationBanner(int index) {
        AdGenerationAds.getInstance().hideBanner(index);
    }

    /**
     * Admob広告（バナー）の消去
     *
     * @param index 広告のインデックス
     */
    public void hideAdmobBanner(int index) {
        AdmobAds.getInstance().hideBanner(index);
    }

    /**
     * AnyThink広告（バナー）の消去
     *
     * @param index 広告のインデックス
     */
    public void hideAnyThinkBanner(int index) {
        AnyThinkAds.getInstance().hideBanner(index);
    }

    /**
     * IronSource広告（バナー）の消去
     *
     * @param index 広告のインデックス
     */
    public void hideIronSourceBanner(int index) {
        IronSourceAds.getInstance().hideBanner(index);
    }

    /**
     * Mintegral広告（バナー）の消去
     *
     * @param index 広告のインデックス
     */
    public void hideMintegralBanner(int index) {
        MintegralAds.getInstance().hideBanner(index);
    }

    /**
     * アドジェネレーション広報の初期化
     */
    public void initAdGeneration() {
        AdGenerationAds.getInstance().init();
    }

    /**
     * Admob広告の初期化
     */
    public void initAdmob() {
        AdmobAds.getInstance().init();
    }

    /**
     * AnyThink広告の初期化
     */
    public void initAnyThink(String appId, String appKey) {
        AnyThinkAds.getInstance().init(appId, appKey);
    }

    /**
     * Fluct広告の初期化
     */
    public void initFluct() {
        FluctAds.getInstance().init();
    }

    /**
     * ゲームシェアの初期化
     */
    public void initGameShare() {
        GameShareManager.getInstance().init();
    }

    /**
     * I-mobile広告の初期化
     *
     * @param objId イメモバ用オブジェクトID
     * @param spotId イメモバ用スポットID
     */
    public void initImobile(String objId, String spotId) {
        ImobileAds.getInstance().init(objId, spotId);
    }

    /**
     * インスタンスでの初期化
     */
    public synchronized void initInstance() {
        // The method is synchronized and guarded, so repeated calls from any thread start the
        // notification manager and the ID lookup only once.
        if(_inited)
            return;

        // local notification
        LocalNotificationManager.getInstance().init();
        // advertising ID
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(SmartApplication.getInstance());
        // Seeds the ID with the value stored by the previous run so getADID has an answer before
        // the background lookup finishes. It is empty on first launch.
        _adid = prefs.getString(KEY_ADID, "");
        // The task later replaces _adid. Until it finishes, getADID returns the cached value.
        new AdvertisingIdTask().execute();
        // The flag is set only after the task starts. A concurrent caller waits on the lock and
        // then returns at the guard.
        _inited = true;
    }

    /**
     * IronSource広告の初期化
     */
    public void initIronSource(String appKey) {
        IronSourceAds.getInstance().init(appKey);
    }

    /**
     * Mintegral広告の初期化
     */
    public void initMintegral(String appId, String appKey) {
        MintegralAds.getInstance().init(appId, appKey);
    }

    /**
     * Nend広告の初期化
     */
    public void initNend() {
        NendAds.getInstance().init();
    }

    /**
     * ローディングイメージの準備
     */
    public void initLoadingIndicator() {
    }

    /**
     * ネットワークツールの初期化
     */
    public void initNetworkTools() {
        NetworkToolsManager.getInstance().init();
    }

    /**
     * ユーザーコンセントの初期化
     */
    public void initUserConsent() {
        UserConsentManager.getInstance().init();
    }

    /**
     * Adfurikun広告の初期化
     */
    public void initAdfurikun() {
    }

    /**
     * AppLovin広告の初期化
     */
    public void initAppLovin() {
    }

    /**
     * Yomob広告の初期化
     */
    public void initYomob(String appId) {
    }

    /**
     * ローディングイメージのクリア
     */
    public void hideLoadingIndicator() {
    }

    /**
     * Adfurikun広告（ネイティブ動画）の消去
     */
    public void hideAdfurikunNativeVideo() {
    }

    /**
     * AppLovin広告（バナー）の消去
     *
     * @param index 広告のインデックス
     */
    public void hideAppLovinBanner(int index) {
    }

    /**
     * Yomob広告（バナー）の消去
     *
     * @param index 広告のインデックス
     */
    public void hideYomobBanner(int index) {
    }

    /**
     * Admob広告（インタースティシャル）の準備が出来たかどうかを確認
     *
     * @param key 広告キー
     * @return 準備が出来た場合、trueを返す
     */
    public boolean isAdmobInterstitialReady(String key) {
        return AdmobAds.getInstance().isInterstitialReady(key);
    }

    /**
     * AnyThink広告（インタースティシャル）の準備が出来たかどうかを確認
     *
     * @param key 広告キー
     * @return 準備が出来た場合、trueを返す
     */
    public boolean isAnyThinkInterstitialReady(String key) {
        return AnyThinkAds.getInstance().isInterstitialReady(key);
    }

    /**
     * Fluct広告（インタースティシャル）の準備が出来たかどうかを確認
     *
     * @param key 広告キー
     * @return 準備が出来た場合、trueを返す
     */
    public boolean isFluctInterstitialReady(String key) {
        return FluctAds.getInstance().isInterstitialReady(key);
    }

    /**
     * IronSource広告（インタースティシャル）の準備が出来たかどうかを確認
     * 
     * @return 準備が出来た場合、trueを返す
     */
    public boolean isIronSourceInterstitialReady() {
        return IronSourceAds.getInstance().isInterstitialReady();
    }

    /**
     * Mintegral広告（インタースティシャル）の準備が出来たかどうかを確認
     * 
     * @return 準備が出来た場合、trueを返す
     */
    public boolean isMintegralInterstitialReady() {
        return MintegralAds.getInstance().isInterstitialReady();
    }

    /**
     * Admob動画の準備が出来たかどうかを確認
     *
     * @return 準備が出来た場合、trueを返す
     */
    public boolean isAdmobVideoReady() {
        return AdmobAds.getInstance().isVideoReady();
    }

    /**
     * AnyThink動画の準備が出来たかどうかを確認
     *
     * @return 準備が出来た場合、trueを返す
     */
    public boolean isAnyThinkVideoReady() {
        return AnyThinkAds.getInstance().isVideoReady();
    }

    /**
     * Fluct動画の準備が出来たかどうかを確認
     *
     * @return 準備が出来た場合、trueを返す
     */
    public boolean isFluctVideoReady() {
        return FluctAds.getInstance().isVideoReady();
    }

    /**
     * IronSource動画の準備が出来たかどうかを確認
     * 
     * @return 準備が出来た場合、trueを返す
     */
    public boolean isIronSourceVideoReady() {
        return IronSourceAds.getInstance().isVideoReady();
    }

    /**
     * Mintegral動画の準備が出来たかどうかを確認
     * 
     * @return 準備が出来た場合、trueを返す
     */
    public boolean isMintegralVideoReady() {
        return MintegralAds.getInstance().isVideoReady();
    }

    /**
     * プッシュ通知が登録されているかどうかを確認
     *
     * @param title プッシュ通知のタイトル
     */
    public boolean isNotificationScheduled(String title) {
        return LocalNotificationManager.getInstance().isNotificationScheduled(title);
    }

    /**
     * AppLovin広告（インタースティシャル）の準備が出来たかどうかを確認
     *
     * @return 準備が出来た場合、trueを返す
     */
    public boolean isAppLovinInterstitialReady() {
        return false;
    }

    /**
     * AppLovin広告（動画）の準備が出来たかどうかを確認
     *
     * @return 準備が出来た場合、trueを返す
     */
    public boolean isAppLovinVideoReady() {
        return false;
    }

    /**
     * Adfurikun広告（インタースティシャル）の準備が出来たかどうかを確認
     *
     * @param key 広告キー
     * @return 準備が出来た場合、trueを返す
     */
    public boolean isAdfurikunInterstitialReady(String key) {
        return false;
    }

    /**
     * Adfurikun広告（動画）の準備が出来たかどうかを確認
     *
     * @return 準備が出来た場合、trueを返す
     */
    public boolean isAdfurikunVideoReady() {
        return false;
    }

    /**
     * Yomob広告（インタースティシャル）の準備が出来たかどうかを確認
     *
     * @return 準備が出来た場合、trueを返す
     */
    public boolean isYomobInterstitialReady() {
        return false;
    }

    /**
     * Yomob広告（動画）の準備が出来たかどうかを確認
     *
     * @return 準備が出来た場合、trueを返す
     */
    public boolean isYomobVideoReady() {
        return false;
    }

    /**
     * Nend広告（フルボード）の準備が出来たかどうかを確認
     *
     * @param key 広告キー
     * @return 準備が出来た場合、trueを返す
     */
    public boolean isNendFullBoardReady(String key) {
        try {
            // An unparsable key is passed on as -1 rather than answered with false here, so
            // NendAds decides readiness for it.
            return NendAds.getInstance().isFullBoardReady(Integer.parseInt(key));
        } catch(NumberFormatException e) {
            return NendAds.getInstance().isFullBoardReady(-1);
        }
    }

    /**
     * Nend動画の準備が出来たかどうかを確認
     *
     * @param key 広告キー
     * @return 準備が出来た場合、trueを返す
     */
    public boolean isNendInterstitialVideoReady(String key) {
        try {
            // Same fallback to -1 as for the full board.
            return NendAds.getInstance().isInterstitialVideoReady(Integer.parseInt(key));
        } catch(NumberFormatException e) {
            return NendAds.getInstance().isInterstitialVideoReady(-1);
        }
    }

    /**
     * レベル達成イベントの記録
     */
    public void logAchieveLevelEvent(String level) {
        final Activity activity = SmartApplication.getInstance().getActivity();
        if (activity != null) {
            // Uses the Facebook standard event and parameter names for a level achieved. Nothing
            // is logged without a current activity.
            AppEventsLogger logger = AppEventsLogger.newLogger(activity);
            Bundle params = new Bundle();
            params.putString("fb_level", level);
            logger.logEvent("fb_mobile_level_achieved", params);
        }
    }

    public void logEvent(String key)
    {
    }

    public void logIAP(String id, String productId, String productName, float price, String receipt){
    }

    /**
     * Adfurikun広告（ネイティブ動画）の表示
     */
    public void showAdfurikunNativeVideo() {
    }

    /**
     * AdGeneration広告（アドジェネレーション）の表示
     *
     * @param index 広告のインデックス
     */
    public void showAdGenerationBanner(int index) {
        AdGenerationAds.getInstance().showBanner(index);
    }

    /**
     * Admob広告（バナー）の表示
     *
     * @param index 広告のインデックス
     */
    public void showAdmobBanner(int index) {
        AdmobAds.getInstance().showBanner(index);
    }

    /**
     * Admob広告（インタースティシャル）の表示
     *
     * @param key  広告キー
     * @param show インタースティシャルが表示されたかどうかのフラグ
     */
    public void showAdmobInterstitial(String key, boolean show) {
        AdmobAds.getInstance().showInterstitial(key, show);
    }

    /**
     * Admob動画の表示
     *
     */
    public void showAdmobVideo() {
        AdmobAds.getInstance().showVideo();
    }

    /**
     * AnyThink広告（バナー）の表示
     *
     * @param index 広告のインデックス
     */
    public void showAnyThinkBanner(int index) {
        AnyThinkAds.getInstance().showBanner(index);
    }

    /**
     * AnyThink広告（インタースティシャル）の表示
     *
     * @param key  広告キー
     * @param show インタースティシャルが表示されたかどうかのフラグ
     */
    public void showAnyThinkInterstitial(String key, boolean show) {
        AnyThinkAds.getInstance().showInterstitial(key, show);
    }

    /**
     * AnyThink動画の表示
     *
     */
    public void showAnyThinkVideo() {
        AnyThinkAds.getInstance().showVideo();
    }    

    /**
     * AppLovin広告（バナー）の表示
     *
     * @param index 広告のインデックス
     */
    public void showAppLovinBanner(int index) {
    }
    public void showAppLovinInterstitial(boolean show) {
    }
    public void showAppLovinVideo() {
    }

    /**
     * Fluct広告（インタースティシャル）の表示
     *
     * @param key  広告キー
     * @param show インタースティシャルが表示されたかどうかのフラグ
     */
    public void showFluctInterstitial(String key, boolean show) {
        FluctAds.getInstance().showInterstitial(key, show);
    }

    /**
     * Fluct動画の表示
     *
     */
    public void showFluctVideo() {
        FluctAds.getInstance().showVideo();
    }

    /**
     * Adfurikun広告（インタースティシャル）の表示
     *
     * @param key  広告キー
     * @param show インタースティシャルが表示されたかどうかのフラグ
     */
    public void showAdfurikunInterstitial(String key, boolean show) {
    }

    /**
     * Adfurikun動画の表示
     *
     */
    public void showAdfurikunVideo() {
    }

    /**
     * ゲームシェア
     *
     */
    public void showGameShare() {
        GameShareManager.getInstance().show();
    }

    /**
     * ゲームシェア（メール）
     *
     * @param address  メールアドレス
     * @param subject 件名
     * @param body 本文
     */
    public void showGameShareMail(String address, String subject, String body) {
        GameShareManager.getInstance().showMail(address, subject, body);
    }

    /**
     * ゲーム共有Facebook
     */
    public void showGameShareFacebook() {
    }

    /**
     * ゲーム共有Twitter
     */
    public void showGameShareTwitter() {
    }

    /**
     * ゲーム共有Line
     */
    public void showGameShareLine() {
    }

    /**
     * ゲーム共有Instagram
     */
    public void showGameShareInstagram() {
    }

    /**
     * ゲーム共有Weibo
     */
    public void showGameShareWeibo() {
    }

    /**
     * I-mobile広告の表示
     *
     * @param key  広告キー
     * @param show インタースティシャルが表示されたかどうかのフラグ
     */
    public void showImobile(String key, boolean show) {
        ImobileAds.getInstance().show(key, show);
    }

    /**
     * IronSource広告（バナー）の表示
     *
     * @param index 広告のインデックス
     */
    public void showIronSourceBanner(int index) {
        IronSourceAds.getInstance().showBanner(index);
    }

    /**
     * IronSource広告（インタースティシャル）の表示
     *
     * @param key  広告キー
     * @param show インタースティシャルが表示されたかどうかのフラグ
     */
    public void showIronSourceInterstitial(String key, boolean show) {
        IronSourceAds.getInstance().showInterstitial(key, show);
    }

    /**
     * IronSource動画の表示
     *
     * @param key  広告キー
     */
    public void showIronSourceVideo(String key) {
        IronSourceAds.getInstance().showVideo(key);
    }

    /**
     * Mintegral広告（バナー）の表示
     *
     * @param index 広告のインデックス
     */
    public void showMintegralBanner(int index) {
        MintegralAds.getInstance().showBanner(index);
    }

    /**
     * Mintegral広告（インタースティシャル）の表示
     *
     * @param show インタースティシャルが表示されたかどうかのフラグ
     */
    public void showMintegralInterstitial(boolean show) {
        MintegralAds.getInstance().showInterstitial(show);
    }

    /**
     * Mintegral動画の表示
     *
     */
    public void showMintegralVideo() {
        MintegralAds.getInstance().showVideo();
    }

    /**
     * Nend広告（フルボード）の表示
     *
     * @param key  広告キー
     * @param show フルボード広告が表示されたかどうかのフラグ
     */
    public void showNendFullBoard(String key, boolean show) {
        try {
            // An unparsable key means nothing is shown, and no callback is sent from here.
            NendAds.getInstance().showFullBoard(Integer.parseInt(key), show);
        } catch(NumberFormatException e) {
            // NOP
        }
    }

    /**
     * Nend広告（インタースティシャル）の表示
     *
     * @param show インタースティシャルが表示されたかどうかのフラグ
     */
    public void showNendInterstitial(boolean show) {
        NendAds.getInstance().showInterstitial(show);
    }

    /**
     * Nend動画の表示
     *
     * @param key  広告キー
     * @param show インタースティシャルが表示されたかどうかのフラグ
     */
    public void showNendInterstitialVideo(String key, boolean show) {
        try {
            // An unparsable key means the video is not shown.
            NendAds.getInstance().showInterstitialVideo(Integer.parseInt(key), show);
        } catch(NumberFormatException e) {
            // ignore invalid key
        }
    }

    /**
     * ローディングイメージの表示
     *
     * @param text メッセージ
     */
    public void showLoadingIndicator(String text) {
    }

    /**
     * Yomob広告（バナー）の表示
     *
     * @param index 広告のインデックス
     */
    public void showYomobBanner(int index) {
    }

    /**
     * Yomob広告（インタースティシャル）の表示
     *
     * @param show インタースティシャルが表示されたかどうかのフラグ
     */
    public void showYomobInterstitial(boolean show) {
    }

    /**
     * Yomobのコントロールのテスト表示
     */
    public void showYomobTestView() {
    }

    /**
     * Yomob動画の表示
     *
     */
    public void showYomobVideo() {
    }

    /**
     * ユーザーコンセントの表示
     *
     */
    public void showUserConsentDialog(String title, String message, String positiveText, String negativeText) {
        final Activity activity = SmartApplication.getInstance().getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> {
                final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(title);
                builder.setMessage(message);
                builder.setPositiveButton(positiveText, (dialog, which) -> {
                    // Both buttons report only while the common callback is enabled. With it off
                    // the choice is dropped, not queued.
                    if (getInstance().getCommonCallback())
                        onCommonCallback("UserConsent", "1");
                });
                builder.setNegativeButton(negativeText, (dialog, which) -> {
                    if (getInstance().getCommonCallback())
                        onCommonCallback("UserConsent", "0");
                });
                AlertDialog dialog = builder.create();
                // The dialog is not cancelable, so back presses and outside taps do nothing and
                // the user must pick a button. Otherwise the dialog could close without any
                // UserConsent result.
                dialog.setCancelable(false);
                dialog.show();
            });
        }        
    }

    /**
     * パーミションの確認が終わったときのコールバック
     *
     * @param requestCode リクエストコード
     * @param permissions 確認したパーミッションの情報
     * @param grantResults 確認した結果
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    /**
     * READ_EXTERNAL_STORAGEのパーミッション要求
     *
     */
    public void grantPermissionReadExternal() {
        Activity activity = SmartApplication.getInstance().getActivity();
        // Without a current activity no request is made and no result arrives. The request uses
        // code 1001, which is how the result can be matched when it comes back.
        if (activity != null)
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    REQUEST_READ_EXTERNAL_STORAGE);
    }

    /**
     * 共通の初期化
     * @param savedInstanceState インスタンスの状態
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    /**
     * 各種広告のリソースの開放処理
     *
     */
    public void onDestroy() {
        // Only these ad managers receive onDestroy. The list is not the same as the onPause and
        // onResume lists: Nend appears only here, and IronSource appears only there.
        AdGenerationAds.getInstance().onDestroy();
        AdmobAds.getInstance().onDestroy();
        ImobileAds.getInstance().onDestroy();
        MintegralAds.getInstance().onDestroy();
        NendAds.getInstance().onDestroy();
    }

    /**
     * ゲームシェアのコールバック
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        GameShareManager.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    /**
     * onpause
     */
    public void onPause() {
        AdGenerationAds.getInstance().onPause();
        AdmobAds.getInstance().onPause();
        ImobileAds.getInstance().onPause();
        IronSourceAds.getInstance().onPause();
        MintegralAds.getInstance().onPause();
    }

    /**
     * onStart
     */
    public void onStart() {
    }
    
    /**
     * onStop
     */
    public void onStop() {
        // Marks the session inactive whenever the activity stops, unless setAppSessionLock(true)
        // is in effect. _appSession starts as true, and only setAppSession changes it.
        setAppSession(false);
    }

    /**
     * onResume
     */
    public void onResume() {
        // Resumes exactly the managers that onPause pauses, so the two lists must change together.
        AdGenerationAds.getInstance().onResume();
        AdmobAds.getInstance().onResume();
        ImobileAds.getInstance().onResume();
        IronSourceAds.getInstance().onResume();
        MintegralAds.getInstance().onResume();
    }

    /**
     * onSaveInstanceState
     */
    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * プッシュ通知の許可
     */
    public boolean registerNotification() {
        return LocalNotificationManager.getInstance().registerNotification();
    }

    /**
     * プッシュ通知の登録解除
     */
    public void unregisterNotification() {
        LocalNotificationManager.getInstance().unregisterNotification();
    }
    
    /**
     * プッシュ通知の登録
     *
     * @param id   プッシュ通知の識別子
     * @param text テキスト
     * @param interval 期間
     */
    public void scheduleNotification(String id, String text, int interval, int no, boolean repeat, int option) {
        LocalNotificationManager.getInstance().scheduleNotification(id, text, interval, no, repeat, option);
    }

    /**
     * セッションを有効にする
     */
    public void setAppSession(boolean enable) {
        // While the lock is on, the session flag is frozen: neither onStop nor other callers can
        // change it. Unlocking does not replay values that were dropped while it was locked.
        if (_appSessionLock)
            return;
        _appSession = enable;
    }

    /**
     * セッションの固定
     */
    public void setAppSessionLock(boolean enable) {
        _appSessionLock = enable;
    }

    /**
     * 共通コールバックの有効化
     *
     * @param enable フラグ
     */
    public void setCommonCallback(boolean enable) {
        _commonCallback = enable;
    }

    /**
     * Deep Link Campaign情報の設定
     *
     * @param key Deep Link キャンペーン情報
     */
    public void setDeepLinkCampaign(String key) {
        AnyThinkAds.getInstance().setDeepLinkCampaign(key);
    }

    /**
     * Deep Link Source情報の設定
     *
     * @param key Deep Link ソース情報
     */
    public void setDeepLinkSource(String key) {
        AnyThinkAds.getInstance().setDeepLinkSource(key);
    }

    public void setGameShareInfo(String description, String shareImage, String media, String mediaSize){
	    GameShareManager.getInstance().setShareInfo(description, shareImage, media, mediaSize);
    }

    /**
     * アプリ内購入時評価コールバック
     *
     */
    public void setInAppPurchaseValidateCallback() {
        final Context context = SmartApplication.getInstance();
        AppsFlyerLib.getInstance().registerValidatorListener(context, new AppsFlyerInAppPurchaseValidatorListener() {
            @Override
            public void onValidateInApp() {
                // Validation results reach native code only while the common callback is enabled.
                // A success is sent as "success".
                if (getInstance().getCommonCallback())
                    onCommonCallback("InAppPurchaseValidate", "success");
            }
            @Override
            public void onValidateInAppFailure(String error) {
                // A failure forwards the error text as the callback type.
                if (getInstance().getCommonCallback())
                    onCommonCallback("InAppPurchaseValidate", error);
            }
        });
    }
    
    /**
     * インタースティシャルコールバックの有効化
     *
     * @param enable フラグ
     */
    public void setInterstitialCallback(boolean enable) {
        _interstitialCallback = enable;
    }

    /**
     * ネットワーク接続コールバックの有効化
     *
     * @param enable フラグ
     */
    public void setNetworkCallback(boolean enable) {
        _networkCallback = enable;
    }

    /**
     * ユーザーコンセントの設定
     * @param info trueは同意、falseは非同意
     */
    public void setUserConsent(boolean info) {
        UserConsentManager.getInstance().setUserConsent(info);
    }

    /**
     * 動画コールバックの有効化
     *
     * @param enable フラグ
     */
    public void setVideoCallback(boolean enable) {
        _videoCallback = enable;
    }

    /**
     * アラートの表示
     *
     * @param title アラートのタイトル
     * @param message アラートのメッセージ
     * @param cancel キャンセルボタンのテキスト
     * @param ok ＯＫボタンのテキスト
     * @param url ＯＫボタンをクリックした際に開くＵＲＬ
     */
    public void showAlert(String id, String title, String message, String cancel, String ok, String url) {
        final Activity activity = SmartApplication.getInstance().getActivity();
        if (activity != null) {
            // Dialogs must be built on the UI thread. runOnUiThread lets this be called from any
            // thread. With no current activity nothing is shown and no callback is sent.
            activity.runOnUiThread(() -> {
                final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(title);
                builder.setMessage(message);
                // When both button texts are empty, a default cancel button is added so the dialog
                // can still be closed. When only ok is empty, the dialog has just the cancel
                // button and url is never used.
                if (TextUtils.isEmpty(cancel) && TextUtils.isEmpty(ok)) {
                    builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.cancel());
                } else {
                    // add cancel callback
                    if (!TextUtils.isEmpty(cancel))
                        builder.setNegativeButton(cancel, (dialog, which) -> dialog.cancel());
                    // add ok callback
                    if (!TextUtils.isEmpty(ok)) {
                        builder.setPositiveButton(ok, (dialog, which) -> {
                            // Only the id "SocialMedia" reports back, with "1". Other ids just
                            // open the URL. id must be non-null whenever the common callback is
                            // on, because equals is called on it. The callback is sent before the
                            // URL is opened.
                            if (getInstance().getCommonCallback() && id.equals("SocialMedia"))
                                onCommonCallback(id, "1");
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            // url is parsed only when OK is pressed, so an unusable url does not
                            // stop the dialog from showing.
                            intent.setData(Uri.parse(url));
                            activity.startActivity(intent);
                        });
                    }
                }
                AlertDialog dialog = builder.create();
                dialog.show();

            });
        }        
    }    

    /**
     * Looks up the advertising ID on a background thread because the Play services lookup blocks.
     * The result is an empty string when the lookup throws or when the user has limited ad
     * tracking.
     */
    static class AdvertisingIdTask extends AsyncTask<Void, Void, String> {
        @Override
        protected String doInBackground(Void... voids) {
            String s = "";
            AdvertisingIdClient.Info info = null;
            try {
                info = AdvertisingIdClient.getAdvertisingIdInfo(SmartApplication.getInstance());
            } catch (Exception e) {
                // Any exception from the lookup is swallowed, info stays null, and the result
                // remains empty.
                e.printStackTrace();
            }
            if (info != null) {
                // When the user has limited ad tracking, the ID is not read and the result stays
                // empty.
                if (!info.isLimitAdTrackingEnabled())
                    s = info.getId();
            }
            return s;
        }
        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // This runs on the UI thread after the lookup. It overwrites both the in-memory ID and
            // the stored copy, so a failed or limited lookup replaces a previously cached ID with
            // an empty string. _instance is set here because this task is only started from
            // initInstance, and the private constructor allows no other instance.
            _instance._adid = s;
            // saved preferences
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(SmartApplication.getInstance());
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(_instance.KEY_ADID, s);
            // apply() writes to disk later. The in-memory value is already current, so getADID
            // does not wait for the write.
            editor.apply();
        }

    }
    /**
     * Advertising IDの取得
     *
     * @return Advertising ID
     */
    public String getADID() {
        return _adid;
    }

    /**
     * App session の確認
     *
     * @return app session有効化フラグ
     */
    public boolean getAppSession() {
        return _appSession;
    }

    /**
     * 共通コールバックが有効化されているかどうかを確認
     *
     * @return 共通コールバック有効化フラグ
     */
    public boolean getCommonCallback() {
        return _commonCallback;
    }

    /**
     * 現在の国コードの取得
     *
     * @return 国コード
     */
    public String getCountryCode() {
        Locale locale = Locale.getDefault();
        // Returns the region of the default locale. It is empty when that locale has no region,
        // such as a language-only locale.
        return locale.getCountry();
    }

    /**
     * 現在の時間の取得
     *
     * @return 時間(seconds)
     */
    public long getCurrentTime() {
        // Returns whole seconds since the Unix epoch, with milliseconds truncated. For example,
        // 1,700,000,000,999 ms gives 1,700,000,000.
        return System.currentTimeMillis() / 1000;
    }

    /**
     * インタースティシャルコールバックが有効化されているかどうかを確認
     *
     * @return インタースティシャルコールバック有効化フラグ
     */
    public boolean getInterstitialCallback() {
        return _interstitialCallback;
    }

    /**
     * メモリーサイズの取得
     * 
     * @return メモリサイズ
     */
    public int getMemorySize() {
        int size = 0;
        SmartApplication application = SmartApplication.getInstance();
        ActivityManager manager = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null) {
            ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
            manager.getMemoryInfo(info);
            // totalMem is in bytes, and dividing by 1024*1024 gives whole MiB with the fraction
            // dropped. For example, 4,294,967,296 bytes gives 4096. The method returns 0 when the
            // activity service is unavailable.
            size = (int) (info.totalMem / (1024 * 1024));
        }
        return size;
    }

    /**
     * モデル名の取得
     *
     * @return モデル名
     */
    public String getModelName() {
        String name = Build.MODEL;
        // Model names are cut to 25 characters. A 30-character name keeps its first 25; names of
        // 25 characters or fewer are returned unchanged.
        if (name.length() >= 25)
            name = name.substring(0, 25);
        return name;
    }

    /**
     * ネットワーク接続コールバックが有効化されているかどうかを確認
     *
     * @return ネットワーク接続コールバック有効化フラグ
     */
    public boolean getNetworkCallback() {
        return _networkCallback;
    }

    /**
     * 登録されているプッシュ通知のリストの取得
     *
     * @return プッシュ通知リスト
     */
    public List<Pair<String, String>> getNotificationList() {
        return LocalNotificationManager.getInstance().getNotificationList();
    }

    /**
     * 現在のパッケージ名
     *
     * @return パッケージ名
     */
    public String getPackageName() {
        return Cocos2dxHelper.getCocos2dxPackageName();
    }

    /**
     * パッケージバージョンの取得
     *
     * @return パッケージバージョン
     */
    public String getPackageVersion() {
        return Cocos2dxHelper.getVersion();
    }

    /**
     * パーミションコールバックが有効化されているかどうかを確認
     *
     * @return 権限チェックフラグ
     */
    public boolean getPermissionCallback() {
        return _permissionCallback;
    }

    /**
     * オペレイションシステムバージョンの取得
     */
    public String getOSVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 設定値の取得
     *
     * @return 設定値(JSON データ)
     */
    public String getSavedDataJsonString() {
        // Reads the "Cocos2dxPrefsFile" preferences file in private mode. A current activity
        // is required, because getActivity() is dereferenced directly.
        final SharedPreferences prefs = SmartApplication.getInstance().getActivity().getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE);
        final Map<String, ?> savedPrefs = prefs.getAll();
        // Every stored entry becomes a JSON member under its key. An empty file gives "{}".
        JSONObject jsonObj = new JSONObject(savedPrefs);
        return jsonObj.toString();
    }

    /**
     * 登録されているプッシュ通知を列挙
     *
     * @return プッシュ通知リスト
     */
    public String getScheduledNotifications() {
        return LocalNotificationManager.getInstance().getScheduledNotifications();
    }

    /**
     * 動画コールバックが有効化されているかどうかを確認
     *
     * @return 動画コールバック有効化フラグ
     */
    public boolean getVideoCallback() {
        return _videoCallback;
    }

    /**
     * China buildかどうかを確認
     *
     * @return 中国向けかどうかの確認
     */
    public boolean isChinaRelease() {
        boolean chinaBuild = false;
        try {
            final SmartApplication application = SmartApplication.getInstance();
            ApplicationInfo ai = application.getPackageManager().getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = ai.metaData;
            // Returns false when the manifest meta-data has no china_build entry. A
            // NameNotFoundException also leaves the result false.
            chinaBuild = bundle.getBoolean("china_build", false);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return chinaBuild;
    }

    /**
     * Google Play開発者サービスが利用可能かどうかを確認
     *
     * @return Googleサービスの有効化かどうかの確認
     */
    public boolean isGoogleApiAvailable() {
        // Any result other than SUCCESS, including "update required" or "disabled", counts as
        // unavailable.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(SmartApplication.getInstance())
               == ConnectionResult.SUCCESS;
    }

    /**
     * Trial buildかどうかを確認
     *
     * @return 無料版かどうかの確認
     */
    public boolean isTrialRelease() {
        boolean trial = false;
        try {
            final SmartApplication application = SmartApplication.getInstance();
            ApplicationInfo ai = application.getPackageManager().getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = ai.metaData;
            // Returns false when trial_build is absent or the package lookup fails.
            trial = bundle.getBoolean("trial_build", false);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return trial;
    }

    /**
     * タブレットかどうかを確認
     *
     * @return タブレットかどうかの確認
     */
    public boolean isTablet() {
        // Masks out the size bits of screenLayout. Both LARGE and XLARGE count as a tablet because
        // the size constants are ordered; an undefined size (0) gives false.
        return (SmartApplication.getInstance().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public boolean isImobileReady(String key) {
        return ImobileAds.getInstance().isReady(key);
    }
    
    public boolean isAppInstalled(String uri) {
        PackageManager pm = SmartApplication.getInstance().getPackageManager();
        boolean app_installed = false;
        // Flag 0 asks for basic package info only, which is enough to read packageName.
        List<PackageInfo> pack = pm.getInstalledPackages(0);
        for (int i = 0; i < pack.size(); i++) {
            PackageInfo p = pack.get(i);
            // The package name must match exactly. The loop stops at the first hit.
            if (p.packageName.equals(uri)) {
                app_installed = true;
                break;
            }
        }
        return app_installed;
    }

    /**
     * JNI コールバックメソッド
     */
    public static native void onAdsInterstitialReady();
    /**
     * These methods are implemented in the native library. Their names and parameter types must
     * match the JNI symbols there, or the call fails with UnsatisfiedLinkError.
     */
    public static native void onAdsInterstitialFailed();
    public static native void onAdsInterstitialStarted();
    public static native void onAdsInterstitialClosed();
    public static native void onAdsInterstitialReward();
    public static native void onAdsVideoReady();
    public static native void onAdsVideoFailed();
    public static native void onAdsVideoStarted();
    public static native void onAdsVideoClosed();
    public static native void onAdsVideoReward();
    public static native void onNetworkConnection(boolean connection, String type);
    /**
     * The ids sent from this class are "UserConsent" with "1" or "0", "InAppPurchaseValidate" with
     * "success" or the error text, and "SocialMedia" with "1".
     */
    public static native void onCommonCallback(String id, String type);
}
