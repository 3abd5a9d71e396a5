/*
 * Game activity that forwards each lifecycle, result and permission callback to the CommonFunction
 * singleton, always after the Cocos2dxActivity superclass has handled it. Activity's own onCreate,
 * onStart and onResume report to the application's lifecycle callbacks, so SmartApplication
 * already holds this activity by the time CommonFunction is reached. Activity's onDestroy reports
 * first as well, so CommonFunction.onDestroy runs after SmartApplication has already dropped this
 * activity.
 */
package com.dorsatro.cocos;

import android.content.Intent;
import android.os.Bundle;

import com.dorsatro.gameengine.CommonFunction;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * ゲームのアクティビティ
 */
public class AppActivity extends Cocos2dxActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initInstance runs ahead of the forwarded onCreate every time the activity is created,
        // including re-creation with a saved state.
        CommonFunction.getInstance().initInstance();
        CommonFunction.getInstance().onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        CommonFunction.getInstance().onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        CommonFunction.getInstance().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        CommonFunction.getInstance().onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        CommonFunction.getInstance().onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CommonFunction.getInstance().onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        CommonFunction.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        CommonFunction.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        CommonFunction.getInstance().onSaveInstanceState(outState);
    }
}
