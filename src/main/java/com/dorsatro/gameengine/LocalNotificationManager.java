package com.dorsatro.gameengine;

import android.util.Pair;

import java.util.List;

// TODO: placeholder holding only the members CommonFunction calls; its own issue writes it.
public class LocalNotificationManager {
    private static LocalNotificationManager _instance;

    public static synchronized LocalNotificationManager getInstance() {
        if (_instance == null) {
            _instance = new LocalNotificationManager();
        }
        return _instance;
    }

    public void init() { }
    public void cancelAllNotifications() { }
    public void cancelNotification(String title) { }
    public boolean checkNotificationPermission() { return false; }
    public boolean isNotificationScheduled(String title) { return false; }
    public List<Pair<String, String>> getNotificationList() { return java.util.Collections.emptyList(); }
    public String getScheduledNotifications() { return ""; }
    public boolean registerNotification() { return false; }
    public void unregisterNotification() { }
    public void scheduleNotification(String id, String text, int interval, int no, boolean repeat, int option) { }
}
