/*
 * Robolectric tests of PlaybackService and the shortcut receiver. setUp gives each test a fresh
 * MediaSessionCompat whose shadowed controller reports a titled track with red art, and marks it
 * playing; a test may override either before calling start. start runs the service with the intent
 * PlaybackService.start sent. The tests then read either the foreground notification the service
 * recorded or, after the main looper runs, what the notification manager holds under the id
 * posted() checks.
 */
package com.dornenex.healthu.wl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.os.Looper;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import org.robolectric.RuntimeEnvironment;

import com.dornenex.healthu.wl.receiver.ShortcutReceiver;
import com.dornenex.healthu.wl.service.PlaybackService;
import com.dornenex.healthu.wl.ui.activity.CrashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import player.MediaHost;

@RunWith(RobolectricTestRunner.class)
public class PlaybackServiceTest {
    private App app;
    private MediaSessionCompat session;
    private MediaController controller;
    private NotificationManager notifications;

    @Before
    public void setUp() {
        // Robolectric creates the application class named in the manifest, so this cast holds in
        // every test.
        app = (App) RuntimeEnvironment.getApplication();
        notifications = app.getSystemService(NotificationManager.class);
        session = new MediaSessionCompat(app, "test");
        // Robolectric lacks the system's session service: its controller answers what its shadow is told.
        controller = (MediaController) session.getController().getMediaController();
        Bitmap art = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        // The notification color assertion expects Color.RED, which comes only from this solid red
        // art.
        art.eraseColor(Color.RED);
        MediaMetadataCompat metadata = new MediaMetadataCompat.Builder()
            .putString(MediaMetadataCompat.METADATA_KEY_TITLE, "Song")
            .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, "Singer")
            .putBitmap(MediaMetadataCompat.METADATA_KEY_ART, art)
            .build();
        shadowOf(controller).setMetadata((MediaMetadata) metadata.getMediaMetadata());
        // Playing is the default, so the middle notification action reads Pause until a test
        // changes the state.
        setState(PlaybackStateCompat.STATE_PLAYING);
    }

    private void setState(int state) {
        session.setPlaybackState(new PlaybackStateCompat.Builder().setState(state, 0, 1f).build());
    }

    // Starts the service as Android does with the intent that PlaybackService.start sent.
    private ServiceController<PlaybackService> start() {
        PlaybackService.start(new MediaHost(session));
        Intent intent = shadowOf(app).getNextStartedService();
        // Flags 0 and start id 1 stand for a first delivery of that intent; create runs before
        // startCommand as on a device.
        return Robolectric.buildService(PlaybackService.class, intent).create().startCommand(0, 1);
    }

    private Notification posted() {
        // Running queued main-thread work first lets posts made from intents or callbacks land
        // before the lookup; null means nothing is posted under that id.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(notifications).getNotification(9527);
    }

    @Test
    public void startShowsSessionInForegroundNotificationAndStopRemovesIt() {
        // The target activity is arbitrary: the assertion compares this same PendingIntent
        // instance.
        PendingIntent open = PendingIntent.getActivity(app, 0, new Intent(app, CrashActivity.class), PendingIntent.FLAG_IMMUTABLE);
        shadowOf(controller).setSessionActivity(open);
        ServiceController<PlaybackService> service = start();
        Notification notification = shadowOf(service.get()).getLastForegroundNotification();

        assertEquals("Song", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Singer", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(3, notification.actions.length);
        assertEquals("Pause", notification.actions[1].title.toString());
        assertEquals(Color.RED, notification.color);
        assertNotNull(notification.getLargeIcon());
        assertEquals(open, notification.contentIntent);
        assertNotNull(notifications.getNotificationChannel(notification.getChannelId()));

        // stop only requests the stop, which Robolectric records; destroy then runs onDestroy,
        // after which no notification may remain.
        PlaybackService.stop();
        assertEquals(PlaybackService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        service.destroy();
        assertNull(posted());
    }

    @Test
    public void trackWithoutTitleOrArtistLeavesBothLinesBlank() {
        // Empty metadata must give null lines, not empty strings.
        shadowOf(controller).setMetadata((MediaMetadata) new MediaMetadataCompat.Builder().build().getMediaMetadata());
        Notification notification = shadowOf(start().get()).getLastForegroundNotification();
        assertNull(notification.extras.getCharSequence(Notification.EXTRA_TITLE));
        assertNull(notification.extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    @Test
    public void notificationButtonsRebuildNotificationOnlyWhenActiveAndPermitted() throws Exception {
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        Notification first = shadowOf(start().get()).getLastForegroundNotification();
        assertEquals("Pause", first.actions[1].title.toString());
        // Clearing first means any notification found later was posted in reaction to the tap, not
        // left from start.
        notifications.cancelAll();
        setState(PlaybackStateCompat.STATE_PAUSED);

        // With the session now paused, the rebuilt notification must offer Play in the middle
        // slot.
        first.actions[1].actionIntent.send();
        Notification rebuilt = posted();
        assertEquals("Play", rebuilt.actions[1].title.toString());

        notifications.cancelAll();
        // Dismissing the notification must not bring it back, even with permission granted.
        first.deleteIntent.send();
        assertNull(posted());

        // Without the post permission, a button tap must not post either.
        shadowOf(app).denyPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        first.actions[2].actionIntent.send();
        assertNull(posted());
    }

    @Test
    public void shortcutBroadcastShowsToast() {
        app.sendBroadcast(new Intent(app, ShortcutReceiver.class));
        // The broadcast is delivered on the main looper, so idling it runs the receiver before the
        // toast is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.shortcut), ShadowToast.getTextOfLatestToast());
    }
}
