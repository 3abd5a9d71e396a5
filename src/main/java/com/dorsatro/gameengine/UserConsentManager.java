/*
 * Saves the user's ad-consent choice in private SharedPreferences and passes it to the IronSource,
 * Mintegral and AnyThink SDKs. setUserConsent stores the choice and applies it at once. init
 * reapplies a stored choice at startup and leaves the SDKs untouched if the user has never chosen.
 */
package com.dorsatro.gameengine;

import android.content.Context;
import android.content.SharedPreferences;

import com.anythink.core.api.ATSDK;
import com.dorsatro.cocos.SmartApplication;
import com.ironsource.mediationsdk.IronSource;
import com.mbridge.msdk.MBridgeConstans;
import com.mbridge.msdk.out.MBridgeSDKFactory;

/**
 * ユーザーコンセント（同意の有無を保存し、広告SDKへ渡す）
 */
public class UserConsentManager {
    // ユーザーコンセントクラス
    private static UserConsentManager _instance;
    // SharedPreferences file and key of the user's choice
    private static final String PREFS = "user_consent";
    /**
     * Whether this key exists is what separates "never chosen" from an explicit false.
     */
    private static final String KEY_CONSENT = "consent";

    /**
     * 単一インスタンスを取得します
     * @return インスタンス
     */
    public static synchronized UserConsentManager getInstance() {
        if (_instance == null) {
            _instance = new UserConsentManager();
        }
        return _instance;
    }

    private UserConsentManager() {
    }

    /**
     * 初期化（保存された選択を広告SDKへ渡す。無い場合は何もしない）
     */
    public void init() {
        SharedPreferences prefs = prefs();
        // The contains check keeps the default false from being pushed to the SDKs when nothing
        // was stored.
        if (prefs.contains(KEY_CONSENT))
            handOn(prefs.getBoolean(KEY_CONSENT, false));
    }

    /**
     * ユーザーコンセントの設定
     * @param info trueは同意、falseは非同意
     */
    public void setUserConsent(boolean info) {
        // apply writes to disk in the background, but the in-memory value is updated at once, so
        // an init right afterwards already sees it.
        prefs().edit().putBoolean(KEY_CONSENT, info).apply();
        handOn(info);
    }

    // The ad SDKs of this project that take a consent setting.
    private static void handOn(boolean consent) {
        final Context context = SmartApplication.getInstance();
        IronSource.setConsent(consent);
        // true maps to the switch-on status and personalized data, false to switch-off and
        // non-personalized.
        MBridgeSDKFactory.getMBridgeSDK().setConsentStatus(context,
                consent ? MBridgeConstans.IS_SWITCH_ON : MBridgeConstans.IS_SWITCH_OFF);
        ATSDK.setGDPRUploadDataLevel(context, consent ? ATSDK.PERSONALIZED : ATSDK.NONPERSONALIZED);
    }

    private static SharedPreferences prefs() {
        return SmartApplication.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
