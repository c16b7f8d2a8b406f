/*
 * Answers a shortcut broadcast by showing the shortcut string resource as a toast; nothing in the
 * received intent is read.
 */
package com.dornenex.healthu.wl.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dornenex.healthu.wl.R;

import util.Toasts;

public class ShortcutReceiver extends BroadcastReceiver {
    public static final String TAG = "ShortcutReceiver";

    // 快捷方式广播
    @Override
    public void onReceive(Context context, Intent intent) {
        Toasts.show(R.string.shortcut);
    }
}
