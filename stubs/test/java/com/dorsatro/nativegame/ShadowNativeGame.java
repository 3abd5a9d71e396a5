/*
 * Stand-in for the game's native library (the C++ side of the JNI callbacks, not in this repo):
 * a Robolectric shadow of CommonFunction's static native methods that records each call with its
 * arguments and prints it.
 */
package com.dorsatro.nativegame;

import com.dorsatro.gameengine.CommonFunction;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Implements(CommonFunction.class)
public class ShadowNativeGame {
    private static final List<String> _calls = new ArrayList<>();

    /** Calls heard so far, each as "name" or "name(arg, arg)". */
    public static synchronized List<String> calls() {
        return new ArrayList<>(_calls);
    }

    public static synchronized void clear() {
        _calls.clear();
    }

    private static synchronized void hear(String name, Object... args) {
        String call = args.length == 0 ? name : name + Arrays.toString(args).replace('[', '(').replace(']', ')');
        _calls.add(call);
        System.out.println("native game heard: " + call);
    }

    @Implementation protected static void onAdsInterstitialReady() { hear("onAdsInterstitialReady"); }
    @Implementation protected static void onAdsInterstitialFailed() { hear("onAdsInterstitialFailed"); }
    @Implementation protected static void onAdsInterstitialStarted() { hear("onAdsInterstitialStarted"); }
    @Implementation protected static void onAdsInterstitialClosed() { hear("onAdsInterstitialClosed"); }
    @Implementation protected static void onAdsInterstitialReward() { hear("onAdsInterstitialReward"); }
    @Implementation protected static void onAdsVideoReady() { hear("onAdsVideoReady"); }
    @Implementation protected static void onAdsVideoFailed() { hear("onAdsVideoFailed"); }
    @Implementation protected static void onAdsVideoStarted() { hear("onAdsVideoStarted"); }
    @Implementation protected static void onAdsVideoClosed() { hear("onAdsVideoClosed"); }
    @Implementation protected static void onAdsVideoReward() { hear("onAdsVideoReward"); }
    @Implementation protected static void onNetworkConnection(boolean connection, String type) { hear("onNetworkConnection", connection, type); }
    @Implementation protected static void onCommonCallback(String id, String type) { hear("onCommonCallback", id, type); }
}
