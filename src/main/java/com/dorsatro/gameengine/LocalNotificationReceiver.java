/*
 * Receives the alarm broadcast for one id and hands that id, the scheme-specific part of the
 * intent's data, to post.
 */
package com.dorsatro.gameengine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * ローカル通知のアラームを受け取り、通知を表示する
 */
public class LocalNotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        LocalNotificationManager.getInstance().post(context, intent.getData().getSchemeSpecificPart());
    }
}
