/*
 * Wraps media control actions in broadcasts aimed only at this app's own package, and passes the
 * action string of each received broadcast to MediaAction.dispatch.
 */
package com.dornenex.healthu.wl.receiver;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import event.MediaAction;

public class ActionReceiver extends BroadcastReceiver {
    // 创建发送广播的 PendingIntent
    public static PendingIntent createBroadcastIntent(Context context, String action) {
        Intent intent = new Intent(action)
            .setPackage(context.getPackageName());
        int flags = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
        // Every call uses request code 100, but the action string is part of Intent matching, so
        // each action still gets its own PendingIntent.
        return PendingIntent.getBroadcast(context, 100, intent, flags);
    }

    // 广播接收发送消息
    @Override
    public void onReceive(Context context, Intent intent) {
        MediaAction.dispatch(intent.getAction());
    }
}
