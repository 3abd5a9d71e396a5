/*
 * Tests the device and app facts that CommonFunction reads. These cover locale, clock, memory,
 * model, OS, screen size, package, installed apps, saved data, release flags, the advertising id
 * and the storage permission. Each value is changed through Robolectric shadows and then read back
 * through CommonFunction.
 */
package com.dorsatro.gameengine;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Locale;

public class DeviceFactsTest extends AppTestBase {
    @Test
    public void answersDeviceAndAppFacts() {
        Locale saved = Locale.getDefault();
        // The country is read from the default locale, which the finally block restores for later
        // tests.
        Locale.setDefault(Locale.JAPAN);
        try {
            assertEquals("JP", common.getCountryCode());
        } finally {
            Locale.setDefault(saved);
        }
        long now = common.getCurrentTime();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(90));
        // A clock advance of 90 seconds raises the value by 90, so the time is in seconds.
        assertEquals(now + 90, common.getCurrentTime());
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // For 3 GiB plus 512 KiB the answer is 3072. The result is in MiB, and the part below a
        // whole MiB is dropped.
        memory.totalMem = 3L * 1024 * 1024 * 1024 + 512 * 1024;
        shadowOf(activity.getSystemService(ActivityManager.class)).setMemoryInfo(memory);
        assertEquals(3072, common.getMemorySize());
        ShadowBuild.setModel("ABCDEFGHIJKLMNOPQRSTUVWXYZ0123");
        // A 30-character model name comes back cut to its first 25 characters. The shorter name
        // below is returned whole.
        assertEquals("ABCDEFGHIJKLMNOPQRSTUVWXY", common.getModelName());
        ShadowBuild.setModel("Pixel 9");
        assertEquals("Pixel 9", common.getModelName());
        assertEquals("15", common.getOSVersion());
        assertFalse(common.isTablet());
        RuntimeEnvironment.setQualifiers("+large");
        // The large-screen qualifier alone makes the device count as a tablet.
        assertTrue(common.isTablet());
        assertEquals("com.dorsatro.heroQueue", common.getPackageName());
        assertEquals("1.0.0", common.getPackageVersion());
        assertFalse(common.isGoogleApiAvailable());
    }

    @Test
    public void findsAppsByExactNameReadsSavedDataAndReleaseFlags() throws Exception {
        PackageInfo other = new PackageInfo();
        other.packageName = "com.example.game";
        shadowOf(activity.getPackageManager()).installPackage(other);
        assertTrue(common.isAppInstalled("com.example.game"));
        assertFalse(common.isAppInstalled("com.example"));
        // The match is on the whole package name, so neither a prefix nor a suffix is found.
        assertFalse(common.isAppInstalled("example.game"));

        // Empty preferences give an empty JSON object. Once filled, each entry keeps its type (an
        // int and a string here).
        assertEquals("{}", common.getSavedDataJsonString());
        // commit writes synchronously, so the values are there before they are read.
        activity.getSharedPreferences("Cocos2dxPrefsFile", 0).edit().putInt("score", 42).putString("name", "Ann").commit();
        JSONObject saved = new JSONObject(common.getSavedDataJsonString());
        assertEquals(42, saved.getInt("score"));
        assertEquals("Ann", saved.getString("name"));

        assertFalse(common.isChinaRelease());
        assertFalse(common.isTrialRelease());
        Bundle meta = shadowOf(activity.getPackageManager())
                .getInternalMutablePackageInfo(activity.getPackageName()).applicationInfo.metaData;
        // The flags are read from metadata on each call, so a change is seen without a relaunch.
        // Setting china_build leaves the trial flag false.
        meta.putBoolean("china_build", true);
        assertTrue(common.isChinaRelease());
        assertFalse(common.isTrialRelease());
        meta.putBoolean("trial_build", true);
        assertTrue(common.isTrialRelease());
    }

    @Test
    public void adidIsSeededFromStoreThenReplacedByLookup() throws Exception {
        // The launch lookup runs off the main thread, which is why the test polls for its result.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        // The lookup of the launch stores its answer: "" here, where Play services are missing.
        waitFor(() -> prefs.contains("ADID"));
        assertEquals("", prefs.getString("ADID", null));
        // The next run of the app starts from a new CommonFunction and the stored id.
        prefs.edit().putString("ADID", "seed").commit();
        // Clearing the field makes getInstance build a new instance. initInstance then exposes the
        // stored "seed" at once, until the lookup replaces it both in memory and in the store.
        Field field = CommonFunction.class.getDeclaredField("_instance");
        field.setAccessible(true);
        field.set(null, null);
        CommonFunction next = CommonFunction.getInstance();
        next.initInstance();
        assertEquals("seed", next.getADID());
        waitFor(() -> next.getADID().isEmpty());
        assertEquals("", next.getADID());
        assertEquals("", prefs.getString("ADID", null));
    }

    @Test
    public void storagePermissionIsCheckedAndAskedWithCode1001() {
        // The permission is missing at first. The request asks for exactly READ_EXTERNAL_STORAGE
        // with code 1001, and the check turns true once the permission is granted.
        assertFalse(common.checkPermissionReadExternal());
        common.grantPermissionReadExternal();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1001, request.requestCode);
        assertArrayEquals(new String[]{READ_EXTERNAL_STORAGE}, request.requestedPermissions);
        shadowOf(activity.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE);
        assertTrue(common.checkPermissionReadExternal());
    }
}
