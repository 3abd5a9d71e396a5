/*
 * Stand-in for the Google Mobile Ads SDK's MobileAds (the ad service is not rebuilt here): starts
 * nothing, and keeps the request configuration that later requests would use.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private static RequestConfiguration _requestConfiguration = new RequestConfiguration.Builder().build();

    private MobileAds() {
    }

    public static void initialize(Context context) {
        // Nothing to start: the stand-in serves ads without a network.
    }

    public static void setRequestConfiguration(RequestConfiguration requestConfiguration) {
        _requestConfiguration = requestConfiguration;
    }

    public static RequestConfiguration getRequestConfiguration() {
        return _requestConfiguration;
    }
}
