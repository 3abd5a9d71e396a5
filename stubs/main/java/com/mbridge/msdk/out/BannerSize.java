/*
 * Stand-in for the Mintegral SDK's BannerSize (the ad service is not rebuilt here): a size type and
 * a size in pixels; the stand-in's banner takes its size from its layout instead.
 */
package com.mbridge.msdk.out;

public class BannerSize {
    public static final int DEV_SET_TYPE = 5;

    public BannerSize(int sizeType, int width, int height) {
    }
}
