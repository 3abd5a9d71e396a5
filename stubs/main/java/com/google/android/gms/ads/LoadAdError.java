/*
 * Stand-in for the Google Mobile Ads SDK's LoadAdError (the ad service is not rebuilt here): why
 * an ad did not load.
 */
package com.google.android.gms.ads;

public class LoadAdError {
    private final int _code;
    private final String _message;

    public LoadAdError(int code, String message) {
        _code = code;
        _message = message;
    }
}
