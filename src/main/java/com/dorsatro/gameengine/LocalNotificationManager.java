/*
 * Schedules local notifications with AlarmManager and keeps each one as a JSON entry in
 * SharedPreferences, in scheduling order. When an alarm fires, LocalNotificationReceiver calls
 * post, which reads the entry by id and shows it through NotificationManager. A one-shot entry is
 * dropped when posted, and a repeating entry stays. Checks and lists read only the saved entries
 * and not the alarms, so the entries are what count as scheduled. Scheduling an id again replaces
 * both its entry and its alarm, and cancelling removes the alarm, any posted notification and the
 * entry. init must run before posting on Android 8 and later so that the channel exists.
 */
package com.dorsatro.gameengine;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.util.Pair;

import com.dorsatro.cocos.SmartApplication;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * ローカル通知（AlarmManagerで予約し、NotificationManagerで表示）
 */
public class LocalNotificationManager {
    // ローカル通知クラス
    private static LocalNotificationManager _instance;
    // 通知チャンネルID
    static final String CHANNEL_ID = "local_notification";
    // 権限リクエストコード
    private static final int REQUEST_POST_NOTIFICATIONS = 1002;
    // SharedPreferences file and key of the entries (a JSON array, in the order of scheduling)
    private static final String PREFS = "local_notification";
    /**
     * Each entry holds id, text, time, no, repeat and option, and ids are unique, because
     * scheduling removes an old entry with the same id first.
     */
    private static final String KEY_ENTRIES = "entries";

    /**
     * 単一インスタンスを取得します
     * @return インスタンス
     */
    public static synchronized LocalNotificationManager getInstance() {
        if (_instance == null) {
            _instance = new LocalNotificationManager();
        }
        return _instance;
    }

    /**
     * 初期化（通知チャンネルの作成）
     */
    public void init() {
        Context context = SmartApplication.getInstance();
        // Channels exist only from Android 8; below it, post builds the notification without a
        // channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager(context).createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    appName(context), NotificationManager.IMPORTANCE_DEFAULT));
        }
    }

    /**
     * ローカル通知の予約（同じIDの予約は置き換える）
     *
     * @param id 識別子
     * @param text 本文
     * @param interval 秒数（繰り返しの場合は間隔）
     * @param no 通知の番号
     * @param repeat 繰り返すかどうか
     * @param option オプション（保存のみ）
     */
    public void scheduleNotification(String id, String text, int interval, int no, boolean repeat, int option) {
        Context context = SmartApplication.getInstance();
        // The long literal keeps the product from overflowing int; for example, an interval of
        // 3600 gives now plus 3,600,000 ms.
        long time = System.currentTimeMillis() + interval * 1000L;
        // The new entry goes last; the alarm replaces the old one of the same PendingIntent.
        List<JSONObject> entries = entries(context);
        // find returns null when the id is new, and removing null leaves the list unchanged;
        // otherwise the old entry goes and the new one is added at the end.
        entries.remove(find(entries, id));
        try {
            entries.add(new JSONObject().put("id", id).put("text", text).put("time", time)
                    .put("no", no).put("repeat", repeat).put("option", option));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        // Saved before the alarm is set, so when post runs for this alarm it finds the entry.
        save(context, entries);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (repeat) {
            // The first alarm comes at time, then one every interval seconds; post keeps repeating
            // entries so that each later alarm still finds one.
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, time, interval * 1000L, alarm(context, id));
        } else {
            alarmManager.set(AlarmManager.RTC_WAKEUP, time, alarm(context, id));
        }
    }

    /**
     * 予約されているかどうかを確認
     *
     * @param title 識別子
     * @return 予約されている場合、trueを返す
     */
    public boolean isNotificationScheduled(String title) {
        return find(entries(SmartApplication.getInstance()), title) != null;
    }

    /**
     * 指定のローカル通知のキャンセル（表示中のものも消す）
     *
     * @param title 識別子
     */
    public void cancelNotification(String title) {
        Context context = SmartApplication.getInstance();
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).cancel(alarm(context, title));
        // The tag and the id 0 match the notify call in post, so a notification already shown for
        // this id is removed.
        notificationManager(context).cancel(title, 0);
        List<JSONObject> entries = entries(context);
        entries.remove(find(entries, title));
        save(context, entries);
    }

    /**
     * 全てのローカル通知のキャンセル
     */
    public void cancelAllNotifications() {
        // Loops over a copy built from the saved entries, so each cancelNotification can rewrite
        // the stored list while the loop runs.
        for (Pair<String, String> entry : getNotificationList()) {
            cancelNotification(entry.first);
        }
    }

    /**
     * 予約中の通知の一覧（予約した順）
     *
     * @return (識別子, 本文) のリスト
     */
    public List<Pair<String, String>> getNotificationList() {
        List<Pair<String, String>> list = new ArrayList<>();
        for (JSONObject entry : entries(SmartApplication.getInstance())) {
            list.add(new Pair<>(entry.optString("id"), entry.optString("text")));
        }
        return list;
    }

    /**
     * 予約中の通知の一覧（JSON: 識別子 -> 本文）
     *
     * @return JSON文字列
     */
    public String getScheduledNotifications() {
        // A LinkedHashMap keeps scheduling order, and since ids are unique no key is overwritten;
        // for example, entries a:"Hi" then b:"Yo" give {"a":"Hi","b":"Yo"}.
        Map<String, String> map = new LinkedHashMap<>();
        for (Pair<String, String> entry : getNotificationList()) {
            map.put(entry.first, entry.second);
        }
        return new JSONObject(map).toString();
    }

    /**
     * 通知を表示できるかどうかを確認
     *
     * @return 表示できる場合、trueを返す
     */
    public boolean checkNotificationPermission() {
        Context context = SmartApplication.getInstance();
        if (!granted(context))
            return false;
        // areNotificationsEnabled exists only from Android 7; below that, the permission check
        // alone decides.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.N || notificationManager(context).areNotificationsEnabled();
    }

    /**
     * 通知の許可を求める（Android 13以降、未許可の場合）
     *
     * @return 今表示できる場合、trueを返す
     */
    public boolean registerNotification() {
        final Activity activity = SmartApplication.getInstance().getActivity();
        if (activity != null && !granted(activity)) {
            // The request is only posted to the UI thread, so the value returned below is the
            // state now, not the user's answer.
            activity.runOnUiThread(() -> activity.requestPermissions(
                    new String[]{Manifest.permission.POST_NOTIFICATIONS}, REQUEST_POST_NOTIFICATIONS));
        }
        return checkNotificationPermission();
    }

    /**
     * 全ての予約をキャンセルし、表示中の通知を消す
     */
    public void unregisterNotification() {
        cancelAllNotifications();
        // Also removes posted notifications that no longer have an entry, such as one-shots that
        // have already fired.
        notificationManager(SmartApplication.getInstance()).cancelAll();
    }

    // Posts the notification of an alarm that came (from LocalNotificationReceiver); a one-shot
    // entry is dropped, a cancelled one (no entry) posts nothing.
    void post(Context context, String id) {
        List<JSONObject> entries = entries(context);
        // A cancelled id has no entry, so a late alarm for it shows nothing.
        JSONObject entry = find(entries, id);
        if (entry == null)
            return;
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // On Android 8 and later the builder needs the channel that init created.
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(context, CHANNEL_ID) : new Notification.Builder(context);
        builder.setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(appName(context))
                .setContentText(entry.optString("text"))
                .setNumber(entry.optInt("no"))
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, 0, launch,
                        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        // Tagged with the id, so a repeating id replaces its own earlier notification and
        // cancelNotification can remove it.
        notificationManager(context).notify(id, 0, builder.build());
        // Only one-shot entries are removed, so after firing, isNotificationScheduled returns
        // false for them.
        if (!entry.optBoolean("repeat")) {
            entries.remove(entry);
            save(context, entries);
        }
    }

    // The alarm's broadcast for one id: the id is the intent's data, so each id has its own.
    private static PendingIntent alarm(Context context, String id) {
        Intent intent = new Intent(context, LocalNotificationReceiver.class)
                .setData(Uri.fromParts("notification", id, null));
        // Every alarm uses request code 0, so only the data URI tells ids apart; the same id
        // yields a matching PendingIntent, which lets set replace and cancel find its alarm.
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
    }

    // POST_NOTIFICATIONS is a runtime permission from Android 13.
    private static boolean granted(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS)
                == PackageManager.PERMISSION_GRANTED;
    }

    private static NotificationManager notificationManager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static String appName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /**
     * Returns the first entry whose id matches, or null; an entry without an id is compared as an
     * empty string.
     */
    private static JSONObject find(List<JSONObject> entries, String id) {
        for (JSONObject entry : entries) {
            if (entry.optString("id").equals(id))
                return entry;
        }
        return null;
    }

    private static List<JSONObject> entries(Context context) {
        List<JSONObject> entries = new ArrayList<>();
        try {
            // When nothing is saved, the "[]" default gives an empty list; stored text that is not
            // a JSON array of objects fails as IllegalStateException.
            JSONArray array = new JSONArray(prefs(context).getString(KEY_ENTRIES, "[]"));
            for (int i = 0; i < array.length(); i++) {
                entries.add(array.getJSONObject(i));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return entries;
    }

    private static void save(Context context, List<JSONObject> entries) {
        // apply writes to disk in the background, but the in-memory preferences change at once, so
        // the next entries call already sees this list.
        prefs(context).edit().putString(KEY_ENTRIES, new JSONArray(entries).toString()).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
