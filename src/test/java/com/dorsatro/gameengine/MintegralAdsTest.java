/*
 * Checks the interstitial, rewarded-video and banner calls of one ad path, reading callbacks
 * through heard() and emptying that record with ShadowNativeGame.clear() between phases.
 * Interstitial creation also takes a child placement and a child unit, plus a flag that picks
 * which pair is loaded and that also sets the SDK's COPPA status. Banners are found by scanning
 * the activity's content view for MBBannerView children. The lifecycle check shows that destroying
 * the activity removes a banner from the view tree.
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

import com.dorsatro.nativegame.ShadowNativeGame;
import com.mbridge.msdk.out.MBBannerView;
import com.mbridge.msdk.out.MBridgeSDKFactory;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class MintegralAdsTest extends AppTestBase {
    private static final String READY = "onAdsInterstitialReady";

    @Test
    public void interstitialIsReadyUntilShownAndChildUsesChildIds() {
        common.setInterstitialCallback(true);
        // The child unit id is empty: loading it, not the other, fails.
        common.createMintegralInterstitial("p", "u", "cp", "", false);
        // Readiness is false here, before heard(), and true after it, so the load does not finish
        // inside create.
        assertFalse(common.isMintegralInterstitialReady());
        assertEquals(List.of(READY), heard());
        // With the flag false, the COPPA status stays false.
        assertFalse(MBridgeSDKFactory.getMBridgeSDK().getCoppaStatus());
        assertTrue(common.isMintegralInterstitialReady());
        // A show with false adds nothing.
        common.showMintegralInterstitial(false);
        assertEquals(List.of(READY), heard());
        common.showMintegralInterstitial(true);
        assertEquals(List.of(READY, "onAdsInterstitialStarted", "onAdsInterstitialClosed"), heard());
        assertFalse(common.isMintegralInterstitialReady());

        // clear() empties what heard() reports, so the next assertion sees only the result of this
        // load.
        ShadowNativeGame.clear();
        // With the flag true, the child ids are loaded, and their empty unit id is why this load
        // fails; the same flag sets the COPPA status to true.
        common.createMintegralInterstitial("p", "u", "cp", "", true);
        assertEquals(List.of("onAdsInterstitialFailed"), heard());
        assertTrue(MBridgeSDKFactory.getMBridgeSDK().getCoppaStatus());
    }

    @Test
    public void videoRewardsAndAnEmptyUnitIdFails() {
        common.setVideoCallback(true);
        common.createMintegralVideo("p", "u");
        assertEquals(List.of("onAdsVideoReady"), heard());
        assertTrue(common.isMintegralVideoReady());
        common.showMintegralVideo();
        // A single show reports the whole video sequence, reward included.
        assertEquals(List.of("onAdsVideoReady", "onAdsVideoStarted", "onAdsVideoReward", "onAdsVideoClosed"), heard());
        assertFalse(common.isMintegralVideoReady());

        ShadowNativeGame.clear();
        // An empty unit id for video fails and leaves no video ready.
        common.createMintegralVideo("p", "");
        assertEquals(List.of("onAdsVideoFailed"), heard());
        assertFalse(common.isMintegralVideoReady());
    }

    @Test
    public void bannerIsPlacedHiddenShownAndReplaced() {
        common.createMintegralBanner(0, "p", "u", 10, 20, 320, 50, 1, 2, 3, 4);
        // A second create at the same index replaces the first, so only one banner is left in the
        // content view.
        common.createMintegralBanner(0, "p", "u", 10, 20, 320, 50, 1, 2, 3, 4);
        idle();
        List<MBBannerView> banners = banners();
        assertEquals(1, banners.size());
        MBBannerView banner = banners.get(0);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) banner.getLayoutParams();
        // leftMargin and topMargin take the 1 and 2 passed after the size, and width and height
        // take 320 and 50; the earlier 10 and 20 do not appear in these params.
        assertEquals(List.of(1, 2, 320, 50), List.of(params.leftMargin, params.topMargin, params.width, params.height));
        assertEquals(0xFFF44336, ((ColorDrawable) banner.getBackground()).getColor());
        assertEquals(View.GONE, banner.getVisibility());
        common.showMintegralBanner(0);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // Index 1 has no banner, so showing it does not affect index 0, and hiding index 0 hides
        // this one.
        common.showMintegralBanner(1);
        common.hideMintegralBanner(0);
        assertEquals(View.GONE, banner.getVisibility());

        controller.pause().stop().destroy();
        // Destroying the activity detaches the banner from its parent.
        assertNull(banner.getParent());
    }

    @Test
    public void nothingIsHeardWithCallbacksOff() {
        common.createMintegralInterstitial("p", "u", "cp", "cu", false);
        // With callbacks off, a video load that fails and an interstitial that is shown both stay
        // silent.
        common.createMintegralVideo("p", "");
        idle();
        common.showMintegralInterstitial(true);
        assertTrue(heard().isEmpty());
    }

    private List<MBBannerView> banners() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        List<MBBannerView> banners = new ArrayList<>();
        // Scans every child rather than taking only the last one, so a leftover banner from the
        // first create would also be counted.
        for (int i = 0; i < content.getChildCount(); i++)
            if (content.getChildAt(i) instanceof MBBannerView)
                banners.add((MBBannerView) content.getChildAt(i));
        return banners;
    }
}
