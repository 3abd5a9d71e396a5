/*
 * Stand-in for the nend SDK's NendAdVideoListener (the ad service is not rebuilt here): the events
 * NendAdInterstitialVideo reports.
 */
package net.nend.android;

public interface NendAdVideoListener {
    void onLoaded(NendAdVideo ad);

    void onFailedToLoad(NendAdVideo ad, int errorCode);

    void onShown(NendAdVideo ad);

    void onCompleted(NendAdVideo ad);

    void onClosed(NendAdVideo ad);
}
