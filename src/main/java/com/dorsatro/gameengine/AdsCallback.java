package com.dorsatro.gameengine;

/**
 * 広告イベントのゲームへの通知（ゲームがコールバックを求めている間のみ）
 */
final class AdsCallback {
    private AdsCallback() {
    }

    // The game hears interstitial events only while it asks for them.
    static void interstitial(Runnable event) {
        if (CommonFunction.getInstance().getInterstitialCallback())
            event.run();
    }

    // The game hears video events only while it asks for them.
    static void video(Runnable event) {
        if (CommonFunction.getInstance().getVideoCallback())
            event.run();
    }
}
