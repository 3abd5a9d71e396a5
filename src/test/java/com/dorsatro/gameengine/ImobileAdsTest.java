/*
 * Checks the interstitial spot path. initImobile followed by createImobile loads a spot and
 * reports ready, and a show with true reports started and then closed, leaving the spot not ready.
 * It also checks that the activity lifecycle controls the spot: pause and resume drive its
 * loading, and destroy drops it.
 */
package com.dorsatro.gameengine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.List;

public class ImobileAdsTest extends AppTestBase {
    @Test
    public void spotIsReadyThenStartedAndClosedOnce() {
        common.setInterstitialCallback(true);
        common.initImobile("owner", "spot");
        common.createImobile("spot", false);
        assertEquals(List.of("onAdsInterstitialReady"), heard());
        // A show with false does nothing: no callback is added, and the spot is still ready
        // afterwards.
        common.showImobile("spot", false);
        assertEquals(1, heard().size());
        assertTrue(common.isImobileReady("spot"));
        common.showImobile("spot", true);
        assertFalse(common.isImobileReady("spot"));
        assertEquals(List.of("onAdsInterstitialReady", "onAdsInterstitialStarted", "onAdsInterstitialClosed"), heard());
    }

    @Test
    public void emptySpotIdFails() {
        common.setInterstitialCallback(true);
        common.initImobile("owner", "");
        common.createImobile("", false);
        // An empty spot id, given to both init and create, produces a single failure report.
        assertEquals(List.of("onAdsInterstitialFailed"), heard());
    }

    @Test
    public void callbacksOffHearNothing() {
        common.initImobile("owner", "spot");
        common.createImobile("spot", false);
        idle();
        assertTrue(common.isImobileReady("spot"));
        common.showImobile("spot", true);
        assertEquals(List.of(), heard());
    }

    @Test
    public void pauseStopsTheSpotResumeStartsItAndDestroyDropsIt() {
        common.setInterstitialCallback(true);
        common.initImobile("owner", "spot");
        common.createImobile("spot", false);
        controller.pause();
        // Pausing adds no callback.
        assertEquals(List.of(), heard());
        controller.resume();
        // Resuming after a pause produces a new ready report, so resume starts the spot loading
        // again.
        assertEquals(List.of("onAdsInterstitialReady"), heard());
        controller.pause().stop().destroy();
        // After destroy, the spot reads as not ready.
        assertFalse(common.isImobileReady("spot"));
    }
}
