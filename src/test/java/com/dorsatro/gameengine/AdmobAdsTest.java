/*
 * Tests CommonFunction's AdMob paths. Banners are placed per configuration and replaced by index.
 * Interstitials are kept per unit id and the rewarded video has a single slot. An empty id fails,
 * nothing is reported while callbacks are off, and activity destroy drops everything. Callbacks to
 * the native game are read through heard(), which idles the main looper first.
 */
package com.dorsatro.gameengine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

public class AdmobAdsTest extends AppTestBase {
    /** Creates a banner at index 0 and checks it is hidden at (left, top) with its size. */
    private AdView banner(int left, int top) {
        // The pairs are chosen as for AdGeneration: (3,4) by default, (5,6) in landscape, (1,2) on
        // a large screen. The size stays 320 by 50.
        common.createAdmobBanner(0, "unit", 1, 2, 320, 50, 3, 4, 5, 6);
        ViewGroup content = activity.findViewById(android.R.id.content);
        AdView banner = (AdView) content.getChildAt(content.getChildCount() - 1);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) banner.getLayoutParams();
        assertEquals(Arrays.asList(left, top, 320, 50), Arrays.asList(params.leftMargin, params.topMargin, params.width, params.height));
        assertEquals(View.GONE, banner.getVisibility());
        return banner;
    }

    @Test
    public void bannerIsPlacedHiddenThenShownAndHidden() {
        AdView first = banner(3, 4);
        // This helper does not idle, so each test drains the queued load itself.
        idle();
        assertNotNull(first.getBackground()); // loaded: the stand-in paints a loaded banner
        common.showAdmobBanner(0);
        assertEquals(View.VISIBLE, first.getVisibility());
        common.hideAdmobBanner(0);
        assertEquals(View.GONE, first.getVisibility());
        common.showAdmobBanner(7);

        RuntimeEnvironment.setQualifiers("+land");
        AdView second = banner(5, 6);
        assertNull(first.getParent());
        RuntimeEnvironment.setQualifiers("+large");
        banner(1, 2);
        assertNull(second.getParent());
    }

    @Test
    public void interstitialIsReadyThenShownOnce() {
        // The callback flag must be on before creation, otherwise the ready event is not reported.
        common.setInterstitialCallback(true);
        common.createAdmobInterstitial("unit", true);
        // Passing true at creation sets the child-directed tag in the global request
        // configuration.
        assertEquals(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE,
                MobileAds.getRequestConfiguration().getTagForChildDirectedTreatment());
        assertEquals(Arrays.asList("onAdsInterstitialReady"), heard());
        assertTrue(common.isAdmobInterstitialReady("unit"));
        // Readiness is tracked per unit id, so an id that was never loaded is not ready.
        assertFalse(common.isAdmobInterstitialReady("other"));

        // With false as the second argument nothing more is heard. The ad is still there, because
        // the next call with true starts it.
        common.showAdmobInterstitial("unit", false);
        assertEquals(1, heard().size());
        common.showAdmobInterstitial("unit", true);
        // The second show adds nothing. A loaded interstitial is shown once, and afterwards it is
        // no longer ready.
        common.showAdmobInterstitial("unit", true);
        assertEquals(Arrays.asList("onAdsInterstitialReady", "onAdsInterstitialStarted", "onAdsInterstitialClosed"), heard());
        assertFalse(common.isAdmobInterstitialReady("unit"));
    }

    @Test
    public void videoIsReadyThenRewardedOnce() {
        common.setVideoCallback(true);
        common.createAdmobVideo("unit");
        assertEquals(Arrays.asList("onAdsVideoReady"), heard());
        assertTrue(common.isAdmobVideoReady());
        common.showAdmobVideo();
        // The video also plays once per load. Start, reward and close arrive in that order, and a
        // second show adds nothing.
        common.showAdmobVideo();
        assertEquals(Arrays.asList("onAdsVideoReady", "onAdsVideoStarted", "onAdsVideoReward", "onAdsVideoClosed"), heard());
        assertFalse(common.isAdmobVideoReady());
    }

    @Test
    public void emptyKeyFails() {
        common.setInterstitialCallback(true);
        common.setVideoCallback(true);
        // An empty id fails straight away, and the failures are heard in the order of the calls.
        common.createAdmobInterstitial("", false);
        common.createAdmobVideo("");
        assertEquals(Arrays.asList("onAdsInterstitialFailed", "onAdsVideoFailed"), heard());
        assertFalse(common.isAdmobInterstitialReady("") || common.isAdmobVideoReady());
    }

    @Test
    public void callbacksOffNothingIsHeard() {
        // A fresh CommonFunction starts with the callbacks off. Loads and shows still happen, but
        // nothing reaches the game.
        common.createAdmobInterstitial("unit", false);
        common.createAdmobVideo("unit");
        common.createAdmobInterstitial("", false);
        common.createAdmobVideo("");
        idle();
        assertTrue(common.isAdmobInterstitialReady("unit") && common.isAdmobVideoReady());
        common.showAdmobInterstitial("unit", true);
        common.showAdmobVideo();
        assertEquals(Collections.emptyList(), heard());
    }

    @Test
    public void destroyDropsBannersAndLoadedAds() {
        AdView banner = banner(3, 4);
        common.createAdmobInterstitial("unit", false);
        common.createAdmobVideo("unit");
        idle();
        // Destroy removes the banner from its parent and forgets both loaded ads.
        controller.pause().stop().destroy();
        assertNull(banner.getParent());
        assertFalse(common.isAdmobInterstitialReady("unit") || common.isAdmobVideoReady());
    }
}
