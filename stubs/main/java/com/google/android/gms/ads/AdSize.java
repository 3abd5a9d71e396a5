/*
 * Stand-in for the Google Mobile Ads SDK's AdSize (the ad service is not rebuilt here): a banner
 * size in density-independent pixels.
 */
package com.google.android.gms.ads;

public final class AdSize {
    private final int _width;
    private final int _height;

    public AdSize(int width, int height) {
        _width = width;
        _height = height;
    }
}
