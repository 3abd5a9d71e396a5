/*
 * Stand-in for the ironSource SDK's InterstitialListener (the ad service is not rebuilt here): the
 * interstitial events that the stand-in reports.
 */
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.logger.IronSourceError;

public interface InterstitialListener {
    void onInterstitialAdReady();

    void onInterstitialAdLoadFailed(IronSourceError error);

    void onInterstitialAdOpened();

    void onInterstitialAdClosed();
}
