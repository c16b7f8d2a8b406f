/*
 * Application entry point: it keeps itself in a static field for code that has no Context,
 * installs the crash handler, and then creates the notification channel.
 */
package com.dornenex.healthu.wl;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import crash.CrashUtils;

public class App extends Application {
    private static App app;

    public static App getApp() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getApp returns null until this line runs, and AppDatabase.open relies on it, so it comes
        // before anything else.
        app = this;
        CrashUtils.install(this);
        // PlaybackService posts to the "default" channel, which must exist on Android 8 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("default",
                getString(R.string.channel_default), NotificationManager.IMPORTANCE_LOW);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
    }
}
