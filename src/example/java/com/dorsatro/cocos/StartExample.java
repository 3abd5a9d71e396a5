package com.dorsatro.cocos;

import com.dorsatro.gameengine.CommonFunction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: Robolectric launches AppActivity as Android would, then this does the native game's
 * part at start-up and prints what CommonFunction answers.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    @Test
    public void start() {
        Robolectric.buildActivity(AppActivity.class).setup();
        CommonFunction game = CommonFunction.getInstance();
        System.out.println("getPackageName:    " + game.getPackageName());
        System.out.println("getPackageVersion: " + game.getPackageVersion());
        System.out.println("getModelName:      " + game.getModelName());
        System.out.println("getOSVersion:      " + game.getOSVersion());
        System.out.println("getCountryCode:    " + game.getCountryCode());
        System.out.println("isTablet:          " + game.isTablet());
        System.out.println("getMemorySize:     " + game.getMemorySize());
        System.out.println("getADID:           \"" + game.getADID() + "\"");
    }
}
