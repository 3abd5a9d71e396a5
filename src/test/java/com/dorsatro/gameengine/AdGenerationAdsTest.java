/*
 * Tests that CommonFunction's AdGeneration banner calls work end to end. A created banner is added
 * as the last child of the activity's content view, hidden and placed for the current
 * configuration, and loaded on the main looper. Creating again at the same index replaces and
 * stops the old one, and the banner follows pause, resume and destroy of the activity.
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

import com.socdm.d.adgeneration.ADG;
import com.socdm.d.adgeneration.ADGSettings;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

public class AdGenerationAdsTest extends AppTestBase {
    /** Creates a banner at index 0 and checks it is hidden at (left, top) with its size. */
    private ADG banner(int left, int top, boolean childDirected) {
        // The three position pairs after the size are chosen by configuration. Here (3,4) is used
        // by default, (5,6) in landscape and (1,2) on a large screen.
        common.createAdGenerationBanner(0, "loc", 1, 2, 320, 50, 3, 4, 5, 6, childDirected);
        // The child-directed flag passed at creation is stored globally in ADGSettings.
        assertEquals(childDirected, ADGSettings.isChildDirectedEnabled());
        ViewGroup content = activity.findViewById(android.R.id.content);
        ADG banner = (ADG) content.getChildAt(content.getChildCount() - 1);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) banner.getLayoutParams();
        assertEquals(Arrays.asList(left, top, 320, 50), Arrays.asList(params.leftMargin, params.topMargin, params.width, params.height));
        assertEquals(View.GONE, banner.getVisibility());
        // The load is queued on the main looper and only completes once it is idled.
        idle();
        assertNotNull(banner.getBackground()); // loaded: the stand-in paints a loaded banner
        return banner;
    }

    @Test
    public void bannerIsPlacedLoadedShownHiddenAndReplaced() {
        ADG first = banner(3, 4, true);
        common.showAdGenerationBanner(0);
        assertEquals(View.VISIBLE, first.getVisibility());
        common.hideAdGenerationBanner(0);
        assertEquals(View.GONE, first.getVisibility());
        // Index 7 was never created, so the call must simply do nothing.
        common.showAdGenerationBanner(7);

        RuntimeEnvironment.setQualifiers("+land");
        ADG second = banner(5, 6, false);
        assertNull(first.getParent());
        assertFalse(first.isStarted());
        RuntimeEnvironment.setQualifiers("+large");
        // Large and landscape are both set here, and the expected (1,2) shows that the
        // large-screen pair wins over orientation.
        banner(1, 2, false);
        assertNull(second.getParent());
    }

    @Test
    public void lifecycleReachesTheBanner() {
        ADG banner = banner(3, 4, false);
        // Pausing the activity stops the banner, and resuming starts it again.
        controller.pause();
        assertFalse(banner.isStarted());
        controller.resume();
        assertTrue(banner.isStarted());
        controller.pause().stop().destroy();
        assertNull(banner.getParent());
        assertFalse(banner.isStarted());
    }
}
