/*
 * Application that keeps itself as a static singleton, starts the Facebook SDK and records the
 * activity that the ad managers run their UI work on. The current activity is set when an activity
 * is created, started or resumed. It is cleared only when that same activity is destroyed, so
 * pausing or stopping leaves it in place.
 */
package com.dorsatro.cocos;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.facebook.FacebookSdk;

/**
 * アプリケーション
 */
public class SmartApplication extends Application {
    // アプリケーションのインスタンス
    private static SmartApplication _instance;
    // 現在のアクティビティ
    private Activity _activity;

    /**
     * 単一インスタンスを取得します
     * @return インスタンス
     */
    public static SmartApplication getInstance() {
        // Null until Application.onCreate has run, since that is the only place the field is set.
        return _instance;
    }

    /**
     * 現在のアクティビティを取得します
     * @return アクティビティ（無い場合はnull）
     */
    public Activity getActivity() {
        return _activity;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        _instance = this;
        // AppEventsLogger needs the SDK initialised before the first logger is made.
        FacebookSdk.sdkInitialize(getApplicationContext());
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                _activity = activity;
            }

            @Override
            public void onActivityStarted(Activity activity) {
                _activity = activity;
            }

            @Override
            public void onActivityResumed(Activity activity) {
                _activity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // The identity check matters when one activity replaces another: the new one is
                // created before the old one is destroyed, and clearing unconditionally would drop
                // the new current activity.
                if (_activity == activity)
                    _activity = null;
            }
        });
    }
}
