/*
 * Tests CommonFunction's AnyThink paths. A banner is placed, hidden, shown and replaced by index.
 * Interstitials are kept per placement and the rewarded video has a single slot. Deep-link source
 * and campaign become the SDK's channel and sub-channel. An empty placement fails, and nothing is
 * reported while callbacks are off.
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

import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATSDK;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

public class AnyThinkAdsTest extends AppTestBase {
    @Test
    public void bannerIsPlacedHiddenThenShownAndHidden() {
        // The default configuration picks the (3,4) pair from the three position pairs that follow
        // the 320 by 50 size.
        common.createAnyThinkBanner(0, "p", 1, 2, 320, 50, 3, 4, 5, 6, false);
        ViewGroup content = activity.findViewById(android.R.id.content);
        ATBannerView first = (ATBannerView) content.getChildAt(content.getChildCount() - 1);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) first.getLayoutParams();
        assertEquals(Arrays.asList(3, 4, 320, 50), Arrays.asList(params.leftMargin, params.topMargin, params.width, params.height));
        assertEquals(View.GONE, first.getVisibility());
        // The banner loads only when the main looper is idled.
        idle();
        assertNotNull(first.getBackground()); // loaded: the stand-in paints a loaded banner
        common.showAnyThinkBanner(0);
        assertEquals(View.VISIBLE, first.getVisibility());
        common.hideAnyThinkBanner(0);
        assertEquals(View.GONE, first.getVisibility());
        // Index 7 was never created, so the call must be a no-op.
        common.showAnyThinkBanner(7);

        // Creating again at index 0 detaches the earlier view and clears its background, which
        // drops its loaded content.
        common.createAnyThinkBanner(0, "p", 1, 2, 320, 50, 3, 4, 5, 6, false);
        assertNull(first.getParent());
        assertNull(first.getBackground());
    }

    @Test
    public void interstitialsAreKeptPerPlacementAndShownOnce() {
        common.setInterstitialCallback(true);
        // Each placement loads on its own, and each one reports ready.
        common.createAnyThinkInterstitial("a", false);
        common.createAnyThinkInterstitial("b", false);
        assertEquals(Arrays.asList("onAdsInterstitialReady", "onAdsInterstitialReady"), heard());
        assertTrue(common.isAnyThinkInterstitialReady("a") && common.isAnyThinkInterstitialReady("b"));
        // A placement that was never created is not ready.
        assertFalse(common.isAnyThinkInterstitialReady("c"));

        // With false as the second argument nothing is heard. The next call with true still starts
        // the ad.
        common.showAnyThinkInterstitial("a", false);
        assertEquals(2, heard().size());
        common.showAnyThinkInterstitial("a", true);
        // "a" shows once: started and closed are heard a single time, and "b" stays ready.
        common.showAnyThinkInterstitial("a", true);
        assertEquals(Arrays.asList("onAdsInterstitialReady", "onAdsInterstitialReady", "onAdsInterstitialStarted",
                "onAdsInterstitialClosed"), heard());
        assertFalse(common.isAnyThinkInterstitialReady("a"));
        assertTrue(common.isAnyThinkInterstitialReady("b"));
    }

    @Test
    public void videoIsReadyThenRewardedOnce() {
        common.setVideoCallback(true);
        common.createAnyThinkVideo("v");
        assertEquals(Arrays.asList("onAdsVideoReady"), heard());
        assertTrue(common.isAnyThinkVideoReady());
        common.showAnyThinkVideo();
        // One reward per load. The second show adds nothing, and afterwards the video is no longer
        // ready.
        common.showAnyThinkVideo();
        assertEquals(Arrays.asList("onAdsVideoReady", "onAdsVideoStarted", "onAdsVideoReward", "onAdsVideoClosed"), heard());
        assertFalse(common.isAnyThinkVideoReady());
    }

    @Test
    public void deepLinkSourceAndCampaignReachTheSdk() {
        common.setDeepLinkSource("source");
        common.setDeepLinkCampaign("campaign");
        // The source goes to the channel and the campaign to the sub-channel.
        assertEquals(Arrays.asList("source", "campaign"), Arrays.asList(ATSDK.getChannel(), ATSDK.getSubChannel()));
    }

    @Test
    public void emptyPlacementFails() {
        common.setInterstitialCallback(true);
        common.setVideoCallback(true);
        // An empty placement fails straight away, in call order.
        common.createAnyThinkInterstitial("", false);
        common.createAnyThinkVideo("");
        assertEquals(Arrays.asList("onAdsInterstitialFailed", "onAdsVideoFailed"), heard());
        assertFalse(common.isAnyThinkInterstitialReady("") || common.isAnyThinkVideoReady());
    }

    @Test
    public void callbacksOffNothingIsHeard() {
        // With the callbacks off, both the failures and the loads pass silently, and shows still
        // work.
        common.createAnyThinkInterstitial("", false);
        common.createAnyThinkVideo("");
        common.createAnyThinkInterstitial("a", false);
        common.createAnyThinkVideo("v");
        idle();
        assertTrue(common.isAnyThinkInterstitialReady("a") && common.isAnyThinkVideoReady());
        common.showAnyThinkInterstitial("a", true);
        common.showAnyThinkVideo();
        assertEquals(Collections.emptyList(), heard());
    }
}
