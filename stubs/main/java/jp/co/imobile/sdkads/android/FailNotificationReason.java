/*
 * Stand-in for the i-mobile SDK's FailNotificationReason (the ad service is not rebuilt here): the
 * one reason the stand-in gives, a bad parameter (an empty spot id).
 */
package jp.co.imobile.sdkads.android;

public enum FailNotificationReason {
    PARAM
}
