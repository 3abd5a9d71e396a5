/*
 * Stand-in for the AdGeneration SDK's ADG banner view (the ad service is not rebuilt here): it
 * takes its location id and frame size, start loads and shows one solid blue, pause holds it,
 * stop ends it and clears the ad. It keeps whether it is started so that a test can read it.
 */
package com.socdm.d.adgeneration;

import android.content.Context;
import android.widget.FrameLayout;

import com.dorsatro.adstubs.StubAds;

public class ADG extends FrameLayout {
    private String _locationId;
    private boolean _started;

    public ADG(Context context) {
        super(context);
    }

    public void setLocationId(String locationId) {
        _locationId = locationId;
    }

    public void setAdFrameSize(AdFrameSize adFrameSize) {
        // The stand-in's ad fills the view, which the layout sizes.
    }

    public void start() {
        _started = true;
        // A failed load leaves the banner empty; an ad that arrives after pause or stop is dropped.
        StubAds.load(_locationId, () -> {
            if (_started)
                setBackgroundColor(0xFF2196F3);
        }, error -> { });
    }

    public void pause() {
        _started = false;
    }

    public void stop() {
        _started = false;
        setBackground(null);
    }

    /** Stand-in reader for tests. */
    public boolean isStarted() {
        return _started;
    }

    public enum AdFrameSize {
        FREE;

        public AdFrameSize setSize(int width, int height) {
            return this;
        }
    }
}
