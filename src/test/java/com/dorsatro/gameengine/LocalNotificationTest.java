/*
 * Checks local notifications from end to end on Robolectric. scheduleNotification stores an id and
 * a text and sets an alarm, and the broadcast from that alarm posts a notification tagged with the
 * id. Stored entries outlive a reset of the manager singleton. One-shot entries are removed once
 * they fire, while repeating ones stay. The cancel calls remove the stored entry, its alarm and
 * any posted notification, and the permission test checks that POST_NOTIFICATIONS is requested
 * only when it has not been granted.
 */
package com.dorsatro.gameengine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.util.Pair;

import com.dorsatro.cocos.AppActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;

import java.lang.reflect.Field;
import java.util.Arrays;

public class LocalNotificationTest extends AppTestBase {
    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
    }

    private NotificationManager notifications() {
        return (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    // Fires the next alarm as AlarmManager would and runs the broadcast it sends.
    private void fireNext() {
        // peekNextScheduledAlarm returns the earliest pending alarm, so with delays of 60 and 120
        // the 60 one fires first.
        alarms().fireAlarm(alarms().peekNextScheduledAlarm());
        idle();
    }

    @Test
    public void scheduledNotificationsFireAndSurviveARestart() throws Exception {
        common.scheduleNotification("daily", "Come back", 60, 3, false, 7);
        common.scheduleNotification("weekly", "Gift ready", 120, 5, true, 0);
        // Entries live in SharedPreferences: a new manager answers the same.
        Field field = LocalNotificationManager.class.getDeclaredField("_instance");
        field.setAccessible(true);
        field.set(null, null);
        assertEquals(Arrays.asList(new Pair<>("daily", "Come back"), new Pair<>("weekly", "Gift ready")),
                common.getNotificationList());
        // The JSON object keeps the scheduling order, daily before weekly.
        assertEquals("{\"daily\":\"Come back\",\"weekly\":\"Gift ready\"}", common.getScheduledNotifications());
        assertTrue(common.isNotificationScheduled("daily") && common.isNotificationScheduled("weekly"));
        assertEquals(2, alarms().getScheduledAlarms().size());

        fireNext();
        // The notification is posted with the entry id as its tag and 0 as its id, titled Game,
        // and with the number 3 taken from the schedule call.
        Notification shown = shadowOf(notifications()).getNotification("daily", 0);
        assertEquals("Game", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Come back", shown.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(3, shown.number);
        assertNotNull(notifications().getNotificationChannel(shown.getChannelId()));
        // Tapping the notification opens AppActivity.
        assertEquals(AppActivity.class.getName(),
                shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
        // A one-shot entry is removed once it fires.
        assertFalse(common.isNotificationScheduled("daily"));

        // A repeating one is posted and stays scheduled.
        fireNext();
        assertEquals(5, shadowOf(notifications()).getNotification("weekly", 0).number);
        assertTrue(common.isNotificationScheduled("weekly"));
        // The one alarm left is the next run of weekly; the daily alarm was used up and not set
        // again.
        assertEquals(1, alarms().getScheduledAlarms().size());
    }

    @Test
    public void cancelDropsEntryAlarmAndShownNotification() {
        common.scheduleNotification("a", "A", 60, 1, true, 0);
        common.scheduleNotification("b", "B", 90, 2, false, 0);
        common.scheduleNotification("c", "C", 120, 3, false, 0);
        // a has the shortest delay (60), so it fires first; it repeats, so it is both posted and
        // scheduled again.
        fireNext();
        common.cancelNotification("a");
        assertNull(shadowOf(notifications()).getNotification("a", 0));
        assertEquals(Arrays.asList(new Pair<>("b", "B"), new Pair<>("c", "C")), common.getNotificationList());
        assertEquals(2, alarms().getScheduledAlarms().size());

        // Scheduling a kept id replaces it and moves it last.
        common.scheduleNotification("b", "B2", 30, 2, false, 0);
        assertEquals(Arrays.asList(new Pair<>("c", "C"), new Pair<>("b", "B2")), common.getNotificationList());
        assertEquals(2, alarms().getScheduledAlarms().size());

        // With its delay now 30, b fires next and is posted.
        fireNext();
        common.cancelAllNotifications();
        assertEquals("{}", common.getScheduledNotifications());
        assertTrue(alarms().getScheduledAlarms().isEmpty());
        // cancelAllNotifications clears the entries and the alarms but leaves b's posted
        // notification showing.
        assertEquals(1, shadowOf(notifications()).size());
        common.scheduleNotification("d", "D", 60, 1, false, 0);
        // unregisterNotification also removes posted notifications, together with the entry and
        // alarm just scheduled for d.
        common.unregisterNotification();
        assertEquals(0, shadowOf(notifications()).size());
        assertFalse(common.isNotificationScheduled("d"));
        assertTrue(alarms().getScheduledAlarms().isEmpty());
    }

    @Test
    public void permissionIsAskedWhenNotGranted() {
        // Before the permission is granted, the check returns false, and register returns false
        // while it asks for the permission.
        assertFalse(common.checkNotificationPermission());
        assertFalse(common.registerNotification());
        idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.POST_NOTIFICATIONS}, request.requestedPermissions);

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        assertTrue(common.registerNotification());
        idle();
        // Once the permission is granted, register returns true and makes no new request: the last
        // request is still the same object.
        assertSame(request, shadowOf(activity).getLastRequestedPermission());
        // Notifications turned off by the user: not allowed, and nothing to ask.
        shadowOf(notifications()).setNotificationsEnabled(false);
        assertFalse(common.checkNotificationPermission());
    }
}
