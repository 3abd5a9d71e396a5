/*
 * Checks three interstitial kinds of one ad path: full board, plain interstitial and interstitial
 * video. callbacksOn turns the interstitial callback on before each test. Spot ids are strings
 * that are parsed as numbers, and a string that does not parse creates nothing and reports
 * nothing. Ready checks are made per spot id, a show needs true to go through, and an ad that has
 * been shown reads as not ready afterwards.
 */
package com.dorsatro.gameengine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import java.util.List;

public class NendAdsTest extends AppTestBase {
    /**
     * Callback names shared by the assertions below.
     */
    private static final String READY = "onAdsInterstitialReady";
    private static final String STARTED = "onAdsInterstitialStarted";
    private static final String CLOSED = "onAdsInterstitialClosed";

    @Before
    public void callbacksOn() {
        common.setInterstitialCallback(true);
    }

    @Test
    public void fullBoardIsReadyPerSpotUntilShown() {
        common.createNendFullBoard("key", "10", false);
        // Readiness is false here, before heard(), and true after it, so the load finishes after
        // create returns.
        assertFalse(common.isNendFullBoardReady("10"));
        assertEquals(List.of(READY), heard());
        assertTrue(common.isNendFullBoardReady("10"));
        // Readiness is kept per spot: spot 11 was never created.
        assertFalse(common.isNendFullBoardReady("11"));
        common.showNendFullBoard("10", false);
        assertEquals(List.of(READY), heard());
        common.showNendFullBoard("10", true);
        assertEquals(List.of(READY, STARTED, CLOSED), heard());
        assertFalse(common.isNendFullBoardReady("10"));
    }

    @Test
    public void interstitialIsShownOnce() {
        common.createNendInterstitial("key", "20");
        assertEquals(List.of(READY), heard());
        common.showNendInterstitial(true);
        // The second show adds nothing, because the first one used up the loaded ad.
        common.showNendInterstitial(true);
        assertEquals(List.of(READY, STARTED, CLOSED), heard());
    }

    @Test
    public void interstitialVideoIsKeptUnderTheFullBoardSpotAndRewards() {
        // Two spot ids are given, and the ready state is kept under the first one (30), not under
        // the video spot 31.
        common.createNendInterstitialVideo("key", "30", "videoKey", "31", false);
        assertEquals(List.of(READY), heard());
        assertTrue(common.isNendInterstitialVideoReady("30"));
        assertFalse(common.isNendInterstitialVideoReady("31"));
        common.showNendInterstitialVideo("30", true);
        // The video kind reports onAdsInterstitialReward between started and closed.
        assertEquals(List.of(READY, STARTED, "onAdsInterstitialReward", CLOSED), heard());
        assertFalse(common.isNendInterstitialVideoReady("30"));

        common.createNendInterstitialVideo("key", "30", "videoKey", "31", false);
        common.createNendFullBoard("key", "10", false);
        idle();
        // Destroying the activity drops both loaded ads, so neither spot reads as ready.
        controller.pause().stop().destroy();
        assertFalse(common.isNendInterstitialVideoReady("30"));
        assertFalse(common.isNendFullBoardReady("10"));
    }

    @Test
    public void badKeysCreateNothingAndMinusOneIsNeverReady() {
        // x does not parse as a spot id, so no load starts and no callback is reported, not even a
        // failure.
        common.createNendFullBoard("key", "x", false);
        common.createNendInterstitial("key", "x");
        // A bad second spot id also stops the video create, even though the first spot is valid.
        common.createNendInterstitialVideo("key", "30", "videoKey", "x", false);
        assertTrue(heard().isEmpty());
        assertFalse(common.isNendFullBoardReady("x"));
        assertFalse(common.isNendInterstitialVideoReady("30"));

        // "-1" parses, so it loads, but -1 also stands for a key that does not parse.
        common.createNendFullBoard("key", "-1", false);
        common.createNendInterstitialVideo("key", "-1", "videoKey", "31", false);
        // Both loads under -1 report ready.
        assertEquals(List.of(READY, READY), heard());
        assertFalse(common.isNendFullBoardReady("x"));
        // Ready checks still reject -1, so the video loaded under -1 reads as not ready.
        assertFalse(common.isNendInterstitialVideoReady("-1"));
    }

    @Test
    public void anEmptyApiKeyFails() {
        common.createNendFullBoard("", "10", false);
        common.createNendInterstitial("", "20");
        // For the video kind, it is the second key, the one given with the video spot, that is
        // empty, and that causes the failure.
        common.createNendInterstitialVideo("key", "30", "", "31", false);
        String failed = "onAdsInterstitialFailed";
        // Each empty key produces exactly one failure report.
        assertEquals(List.of(failed, failed, failed), heard());
        assertFalse(common.isNendFullBoardReady("10"));
    }

    @Test
    public void nothingIsHeardWithCallbacksOff() {
        // Turned off again after the @Before method turned it on.
        common.setInterstitialCallback(false);
        common.createNendFullBoard("key", "10", false);
        // This includes a create that fails on an empty key; that failure is silent too.
        common.createNendInterstitial("", "20");
        common.createNendInterstitialVideo("key", "30", "videoKey", "31", false);
        idle();
        common.showNendFullBoard("10", true);
        common.showNendInterstitialVideo("30", true);
        assertTrue(heard().isEmpty());
    }
}
