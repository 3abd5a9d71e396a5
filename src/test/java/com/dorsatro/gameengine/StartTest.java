/*
 * Checks the activity's life cycle as seen through SmartApplication and common. At start the
 * activity registers itself and its ADID lookup runs only once. Stopping clears the app session
 * unless it is locked, and destroying the activity clears it from SmartApplication.
 */
package com.dorsatro.gameengine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import com.dorsatro.cocos.SmartApplication;

import org.junit.Test;

public class StartTest extends AppTestBase {
    @Test
    public void startReachesCommonFunctionAndInitialisesOnce() throws Exception {
        assertSame(activity, SmartApplication.getInstance().getActivity());
        // The lookup started by the activity's initInstance ends with no ADID here.
        waitFor(() -> common.getADID().isEmpty());
        // A seeded "ADID" that still reads back as "" shows that this second initInstance call
        // does not run the lookup again.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("ADID", "seed").commit();
        common.initInstance();
        assertEquals("", common.getADID());
    }

    @Test
    public void stopClearsTheAppSessionUnlessLocked() {
        common.setAppSessionLock(true);
        // Stopping with the lock on leaves the session true.
        controller.pause().stop();
        assertTrue(common.getAppSession());
        common.setAppSessionLock(false);
        // The activity is brought back through restart and resume before it is stopped again, this
        // time with the lock off.
        controller.restart().resume().pause().stop();
        assertFalse(common.getAppSession());
        controller.destroy();
        assertEquals(null, SmartApplication.getInstance().getActivity());
    }
}
