package com.dorsatro.gameengine;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dorsatro.cocos.AppActivity;
import com.dorsatro.nativegame.ShadowNativeGame;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Launches AppActivity as Android would, from fresh singletons, for each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected ActivityController<AppActivity> controller;
    protected AppActivity activity;
    protected CommonFunction common;

    @Before
    public void launch() throws Exception {
        // The singletons outlive a test in one sandbox: start each test from new ones.
        for (Class<?> type : new Class<?>[]{CommonFunction.class, LocalNotificationManager.class,
                NetworkToolsManager.class, UserConsentManager.class, AdmobAds.class, AdGenerationAds.class,
                AnyThinkAds.class, FluctAds.class, ImobileAds.class, IronSourceAds.class, MintegralAds.class,
                NendAds.class, gameshare.GameShareManager.class}) {
            Field field = type.getDeclaredField("_instance");
            field.setAccessible(true);
            field.set(null, null);
        }
        ShadowNativeGame.clear();
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        activity = controller.get();
        common = CommonFunction.getInstance();
    }

    /** Runs what is queued on the main looper. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds, for work that other threads hand back. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            idle();
        }
    }

    /** The callbacks that the native game has heard. */
    protected static List<String> heard() {
        idle();
        return ShadowNativeGame.calls();
    }
}
