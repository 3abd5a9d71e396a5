/*
 * Checks one ad path that covers interstitial, rewarded video and banner. initIronSource takes the
 * app key and is called before the create calls. Loads report ready or failed through heard(), and
 * each show reports started and closed once, with a reward in between for video. The banner test
 * finds the banner placed by createIronSourceBanner as the newest child of the activity's content
 * view, then checks its placement, its visibility and what happens when it is replaced.
 */
package com.dorsatro.gameengine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.IronSourceBannerLayout;

import org.junit.Test;

import java.util.List;

public class IronSourceAdsTest extends AppTestBase {
    @Test
    public void interstitialAndVideoLoadThenShowOnce() {
        common.setInterstitialCallback(true);
        common.setVideoCallback(true);
        common.initIronSource("app-key");
        common.createIronSourceInterstitial();
        common.createIronSourceVideo();
        assertEquals(List.of("onAdsInterstitialReady", "onAdsVideoReady"), heard());
        // With false, the show is skipped: the count stays at the two ready reports, and both ads
        // stay ready.
        common.showIronSourceInterstitial("Home", false);
        assertEquals(2, heard().size());
        assertTrue(common.isIronSourceInterstitialReady());
        assertTrue(common.isIronSourceVideoReady());
        common.showIronSourceInterstitial("Home", true);
        common.showIronSourceVideo("Home");
        assertFalse(common.isIronSourceInterstitialReady());
        assertFalse(common.isIronSourceVideoReady());
        // The interstitial events come first because it was shown first; the video events add the
        // reward between started and closed.
        assertEquals(List.of("onAdsInterstitialReady", "onAdsVideoReady", "onAdsInterstitialStarted",
                "onAdsInterstitialClosed", "onAdsVideoStarted", "onAdsVideoReward", "onAdsVideoClosed"), heard());
    }

    @Test
    public void emptyAppKeyFailsBothLoads() {
        common.setInterstitialCallback(true);
        common.setVideoCallback(true);
        // An empty app key makes both loads fail, with one report each.
        common.initIronSource("");
        common.createIronSourceInterstitial();
        common.createIronSourceVideo();
        assertEquals(List.of("onAdsInterstitialFailed", "onAdsVideoFailed"), heard());
    }

    @Test
    public void callbacksOffHearNothing() {
        common.initIronSource("app-key");
        common.createIronSourceInterstitial();
        common.createIronSourceVideo();
        idle();
        assertTrue(common.isIronSourceInterstitialReady());
        common.showIronSourceInterstitial("Home", true);
        common.showIronSourceVideo("Home");
        assertEquals(List.of(), heard());
    }

    @Test
    public void bannerIsPlacedHiddenShownHiddenAndReplaced() {
        common.initIronSource("app-key");
        common.createIronSourceBanner(0, "Home", 1, 2, 320, 50, 10, 20, 30, 40);
        IronSourceBannerLayout first = banner();
        // Creating a second banner at index 0 destroys the first one and takes it out of the view
        // tree, so only one banner per index is kept.
        common.createIronSourceBanner(0, "Home", 1, 2, 320, 50, 10, 20, 30, 40);
        IronSourceBannerLayout banner = banner();
        assertTrue(first.isDestroyed());
        assertNull(first.getParent());
        idle();
        // The banner gets a fixed solid background color, compared here as an ARGB int.
        assertEquals(0xFF9C27B0, ((ColorDrawable) banner.getBackground()).getColor());
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) banner.getLayoutParams();
        assertEquals(10, params.leftMargin);
        assertEquals(View.GONE, banner.getVisibility());
        common.showIronSourceBanner(0);
        // Index 1 has no banner here; showing it does not undo the index-0 show, so this banner
        // stays visible.
        common.showIronSourceBanner(1);
        assertEquals(View.VISIBLE, banner.getVisibility());
        common.hideIronSourceBanner(0);
        assertEquals(View.GONE, banner.getVisibility());
    }

    /**
     * Takes the last child of the content view, which works only because the banner was added
     * last.
     */
    private IronSourceBannerLayout banner() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (IronSourceBannerLayout) content.getChildAt(content.getChildCount() - 1);
    }
}
