/*
 * Stand-in for the Mintegral SDK's MBridgeSDKFactory (the ad service is not rebuilt here): hands
 * out the one MBridgeSDK.
 */
package com.mbridge.msdk.out;

import com.mbridge.msdk.MBridgeSDK;

public final class MBridgeSDKFactory {
    private static final MBridgeSDK SDK = new MBridgeSDK();

    private MBridgeSDKFactory() {
    }

    public static MBridgeSDK getMBridgeSDK() {
        return SDK;
    }
}
