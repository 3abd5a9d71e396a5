/*
 * Stand-in for the Cocos2d-x engine's helper (the engine is not rebuilt here): it answers the
 * package name and the versionName that the PackageManager holds for the app.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.pm.PackageManager;

public class Cocos2dxHelper {
    private static Activity sActivity;

    public static void init(Activity activity) {
        sActivity = activity;
    }

    public static String getCocos2dxPackageName() {
        return sActivity.getApplicationContext().getPackageName();
    }

    public static String getVersion() {
        try {
            return sActivity.getPackageManager().getPackageInfo(getCocos2dxPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
