/*
 * Stand-in for the nend SDK's NendAdInterstitial (the ad service is not rebuilt here): its static
 * API loads one interstitial through StubAds (an empty api key fails) and tells the status code;
 * showing it answers a show result, uses it up and reports the close.
 */
package net.nend.android;

import android.app.Activity;
import android.content.Context;

import com.dorsatro.adstubs.StubAds;

public final class NendAdInterstitial {
    private static OnCompletionListener _listener;
    private static boolean _loaded;

    public enum NendAdInterstitialStatusCode {
        SUCCESS, FAILED_AD_REQUEST
    }

    public enum NendAdInterstitialShowResult {
        AD_SHOW_SUCCESS, AD_LOAD_INCOMPLETE
    }

    public enum NendAdInterstitialClickType {
        CLOSE
    }

    public interface OnCompletionListener {
        void onCompletion(NendAdInterstitialStatusCode statusCode);
    }

    public interface OnClickListener {
        void onClick(NendAdInterstitialClickType clickType);
    }

    private NendAdInterstitial() {
    }

    public static void setListener(OnCompletionListener listener) {
        _listener = listener;
    }

    public static void loadAd(Context context, String apiKey, int spotId) {
        _loaded = false;
        StubAds.load(apiKey, () -> {
            _loaded = true;
            _listener.onCompletion(NendAdInterstitialStatusCode.SUCCESS);
        }, error -> _listener.onCompletion(NendAdInterstitialStatusCode.FAILED_AD_REQUEST));
    }

    public static NendAdInterstitialShowResult showAd(Activity activity, OnClickListener listener) {
        if (!_loaded)
            return NendAdInterstitialShowResult.AD_LOAD_INCOMPLETE;
        _loaded = false;
        StubAds.post(() -> listener.onClick(NendAdInterstitialClickType.CLOSE));
        return NendAdInterstitialShowResult.AD_SHOW_SUCCESS;
    }
}
