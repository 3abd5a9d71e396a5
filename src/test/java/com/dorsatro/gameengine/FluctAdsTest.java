/*
 * Checks the interstitial and rewarded-video calls of one ad path. Creating a unit reports ready
 * or failed, showing it reports started and closed once, and the ready checks follow the unit id.
 * setInterstitialCallback and setVideoCallback switch reporting on for each kind. With them off,
 * the loads still finish, but nothing reaches the list that heard() returns.
 */
package com.dorsatro.gameengine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

public class FluctAdsTest extends AppTestBase {
    @Test
    public void interstitialIsReadyThenShownOnce() {
        common.setInterstitialCallback(true);
        common.createFluctInterstitial("group", "unit", false);
        assertEquals(Arrays.asList("onAdsInterstitialReady"), heard());
        assertTrue(common.isFluctInterstitialReady("unit"));
        assertFalse(common.isFluctInterstitialReady("other"));

        // The boolean passed to show acts as a gate: false leaves the ad untouched and adds no
        // callback.
        common.showFluctInterstitial("unit", false);
        assertEquals(1, heard().size());
        common.showFluctInterstitial("unit", true);
        // A second show, after the first one used up the ad, adds nothing, and the unit is no
        // longer ready.
        common.showFluctInterstitial("unit", true);
        assertEquals(Arrays.asList("onAdsInterstitialReady", "onAdsInterstitialStarted", "onAdsInterstitialClosed"), heard());
        assertFalse(common.isFluctInterstitialReady("unit"));
    }

    @Test
    public void videoIsReadyThenRewardedOnce() {
        common.setVideoCallback(true);
        common.createFluctVideo("group", "unit");
        assertEquals(Arrays.asList("onAdsVideoReady"), heard());
        assertTrue(common.isFluctVideoReady());
        common.showFluctVideo();
        // The second showFluctVideo finds no loaded video, so the list holds only one reward.
        common.showFluctVideo();
        assertEquals(Arrays.asList("onAdsVideoReady", "onAdsVideoStarted", "onAdsVideoReward", "onAdsVideoClosed"), heard());
        assertFalse(common.isFluctVideoReady());
    }

    @Test
    public void emptyUnitIdFails() {
        common.setInterstitialCallback(true);
        common.setVideoCallback(true);
        common.createFluctInterstitial("group", "", false);
        common.createFluctVideo("group", "");
        assertEquals(Arrays.asList("onAdsInterstitialFailed", "onAdsVideoFailed"), heard());
        // An empty unit id leaves nothing ready, for either kind.
        assertFalse(common.isFluctInterstitialReady("") || common.isFluctVideoReady());
    }

    @Test
    public void callbacksOffNothingIsHeard() {
        common.createFluctInterstitial("group", "unit", false);
        common.createFluctVideo("group", "unit");
        common.createFluctInterstitial("group", "", false);
        common.createFluctVideo("group", "");
        // idle() runs the pending load work before the ready checks; the two loads with an empty
        // id fail without any report, while the unit loads succeed.
        idle();
        assertTrue(common.isFluctInterstitialReady("unit") && common.isFluctVideoReady());
        common.showFluctInterstitial("unit", true);
        common.showFluctVideo();
        assertEquals(Collections.emptyList(), heard());
    }
}
