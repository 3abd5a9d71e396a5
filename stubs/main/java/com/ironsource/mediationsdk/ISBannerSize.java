/*
 * Stand-in for the ironSource SDK's ISBannerSize (the ad service is not rebuilt here): the standard
 * banner size that IronSource.createBanner takes; the banner's pixel size comes from its layout.
 */
package com.ironsource.mediationsdk;

public final class ISBannerSize {
    public static final ISBannerSize BANNER = new ISBannerSize();

    private ISBannerSize() {
    }
}
