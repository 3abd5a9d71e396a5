/*
 * Stand-in for the Mintegral SDK's MBridgeConstans (the ad service is not rebuilt here): the
 * consent switch values for MBridgeSDK.setConsentStatus.
 */
package com.mbridge.msdk;

public final class MBridgeConstans {
    public static final int IS_SWITCH_OFF = 0;
    public static final int IS_SWITCH_ON = 1;

    private MBridgeConstans() {
    }
}
