/*
 * Stand-in for the AnyThink SDK's ATSDK (the ad service is not rebuilt here): init, and the
 * channel, sub-channel and GDPR data level that it keeps so that a test can read them.
 */
package com.anythink.core.api;

import android.content.Context;

public class ATSDK {
    public static final int PERSONALIZED = 0;
    public static final int NONPERSONALIZED = 1;

    // -1 until a level is set
    private static int _gdprDataLevel = -1;
    private static String _channel;
    private static String _subChannel;

    public static void init(Context context, String appId, String appKey) {
        // No network here: nothing to set up.
    }

    public static void setGDPRUploadDataLevel(Context context, int level) {
        _gdprDataLevel = level;
    }

    public static int getGDPRDataLevel(Context context) {
        return _gdprDataLevel;
    }

    public static void setChannel(String channel) {
        _channel = channel;
    }

    /** Stand-in reader for tests. */
    public static String getChannel() {
        return _channel;
    }

    public static void setSubChannel(String subChannel) {
        _subChannel = subChannel;
    }

    /** Stand-in reader for tests. */
    public static String getSubChannel() {
        return _subChannel;
    }
}
