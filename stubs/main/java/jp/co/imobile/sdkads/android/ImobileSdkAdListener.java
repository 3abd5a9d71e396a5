/*
 * Stand-in for the i-mobile SDK's ImobileSdkAdListener (the ad service is not rebuilt here): the
 * spot events that the stand-in reports; each does nothing unless overridden.
 */
package jp.co.imobile.sdkads.android;

public abstract class ImobileSdkAdListener {
    public void onAdReadyCompleted() {
    }

    public void onAdShowCompleted() {
    }

    public void onAdCloseCompleted() {
    }

    public void onFailed(FailNotificationReason reason) {
    }
}
