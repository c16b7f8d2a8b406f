/*
 * Runs a foreground service that keeps a media notification in step with a MediaHost stored by
 * start. The notification takes its title, artist, artwork, tint and content intent from the
 * host's session. Its previous, play/pause, next, cancel and delete actions all go out as
 * broadcasts through ActionReceiver. While alive, the service listens on the default EventBus for
 * MediaAction events and reposts the notification for active ones, so the play/pause button
 * follows the player. Each session lookup checks that the host and its session exist, and without
 * them the notification is built with no metadata, artwork or content intent.
 */
package com.dornenex.healthu.wl.service;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.IBinder;
import android.support.v4.media.MediaMetadataCompat;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.dornenex.healthu.wl.App;
import com.dornenex.healthu.wl.R;
import com.dornenex.healthu.wl.receiver.ActionReceiver;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

import event.MediaAction;

import player.MediaHost;

public class PlaybackService extends Service {

    /**
     * One id serves startForeground, notify and cancel, so every rebuild replaces the same
     * notification.
     */
    public final int notificationId = 9527;

    /**
     * Static, so it outlives any service instance; stop leaves it set, and only the next start
     * replaces it.
     */
    public static MediaHost mediaHost;

    // 开启服务
    public static void start(MediaHost host) {
        // startForegroundService requires the service to call startForeground soon after it
        // starts, which onStartCommand does.
        ContextCompat.startForegroundService(App.getApp(), new Intent(App.getApp(), PlaybackService.class));
        mediaHost = host;
    }

    // 关闭服务
    public static void stop() {
        App.getApp().stopService(new Intent(App.getApp(), PlaybackService.class));
    }

    // 绑定服务
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    // 以前台通知启动服务
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Runs for every start command, so a repeated start rebuilds and reposts the notification;
        // START_NOT_STICKY keeps the system from recreating the service after it is killed.
        startForeground(notificationId, buildNotification());
        return START_NOT_STICKY;
    }

    // 创建
    @Override
    public void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
    }

    // 销毁
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        getNotificationManager().cancel(notificationId);
        stopForeground(true);
    }

    // 构建通知
    public final Notification buildNotification() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "default");
        attachMediaStyle(builder);
        addTransportActions(builder);

        // Artwork is optional; without it the notification keeps the default color and gets no
        // large icon.
        Bitmap artwork = getArtwork();
        // Swiping the notification away fires ACTION_CLOSE, the same action as the media style's
        // cancel button.
        builder.setOngoing(false)
            .setColorized(true)
            .setOnlyAlertOnce(true)
            .setContentText(getArtist())
            .setContentTitle(getTitle())
            .setSmallIcon(R.drawable.ic_logo)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setDeleteIntent(ActionReceiver.createBroadcastIntent(this, MediaAction.ACTION_CLOSE));
        if (artwork != null) {
            setArtwork(builder, artwork);
        }
        // Without a session the notification has no content intent, so tapping its body opens
        // nothing.
        if (hasSession()) {
            builder.setContentIntent(mediaHost.getSession().getController().getSessionActivity());
        }
        return builder.build();
    }

    // 当通知事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActionEvent(MediaAction event) {
        // Updates are dropped while the notification permission is not granted, and inactive
        // events never trigger a rebuild.
        if (ContextCompat.checkSelfPermission(this,
            android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (event.isActive()) {
            getNotificationManager().notify(notificationId, buildNotification());
        }
    }

    // 构建播放/暂停按钮
    public final NotificationCompat.Action buildPlayPauseAction() {
        // Shows pause only when a session exists and the host reports playing; in every other
        // case, including having no host, it shows play.
        return hasSession() && mediaHost.isPlaying() ?
            createAction(R.drawable.ic_notify_pause, R.string.exo_controls_pause_description, MediaAction.ACTION_PAUSE)
            : createAction(R.drawable.ic_notify_play, R.string.exo_controls_play_description, MediaAction.ACTION_PLAY);
    }

    // 添加播放控制按钮
    public final void addTransportActions(NotificationCompat.Builder builder) {
        // Added in a fixed order, so previous, play/pause and next sit at action indices 0, 1 and
        // 2.
        builder.addAction(createAction(R.drawable.ic_notify_prev, R.string.exo_controls_previous_description, MediaAction.ACTION_PREVIOUS));
        builder.addAction(buildPlayPauseAction());
        builder.addAction(createAction(R.drawable.ic_notify_next, R.string.exo_controls_next_description, MediaAction.ACTION_NEXT));
    }

    // 创建播放控制按钮
    public final NotificationCompat.Action createAction(int iconId, int titleId, String action) {
        return new NotificationCompat.Action(iconId, getString(titleId), ActionReceiver.createBroadcastIntent(this, action));
    }

    // 获取媒体元数据
    public final MediaMetadataCompat getMetadata() {
        return isSessionUnavailable() ? null : mediaHost.getSession().getController().getMetadata();
    }

    // 音乐封面
    public final Bitmap getArtwork() {
        // A null art bitmap in the metadata also comes back as null.
        return getMetadata() == null ? null : getMetadata().getBitmap(MediaMetadataCompat.METADATA_KEY_ART);
    }

    // 音乐作者
    public final String getArtist() {
        // Missing or empty strings become null so the line is left blank.
        return getMetadata() == null || TextUtils.isEmpty(getMetadata().getString(MediaMetadataCompat.METADATA_KEY_ARTIST)) ? null :
            getMetadata().getString(MediaMetadataCompat.METADATA_KEY_ARTIST);
    }

    // 音乐标题
    public final String getTitle() {
        // Follows the same rule as getArtist: missing metadata or an empty title gives null.
        return getMetadata() == null || TextUtils.isEmpty(getMetadata().getString(MediaMetadataCompat.METADATA_KEY_TITLE)) ? null :
            getMetadata().getString(MediaMetadataCompat.METADATA_KEY_TITLE);
    }

    // 通知颜色和大图标
    public final void setArtwork(NotificationCompat.Builder builder, Bitmap artwork) {
        // Averages the artwork in two filtered steps, first down to 16x16 and then to a single
        // pixel, and uses that pixel as the notification color; for example, a mostly red cover
        // gives a reddish tint.
        Bitmap smallBitmap = Bitmap.createScaledBitmap(artwork, 16, 16, true);
        Bitmap pixelBitmap = Bitmap.createScaledBitmap(smallBitmap, 1, 1, true);
        builder.setColor(pixelBitmap.getPixel(0, 0)).setLargeIcon(artwork);
        pixelBitmap.recycle();
        smallBitmap.recycle();
    }

    // 附着多媒体风格
    public final void attachMediaStyle(NotificationCompat.Builder builder) {
        androidx.media.app.NotificationCompat.MediaStyle mediaStyle = new androidx.media.app.NotificationCompat.MediaStyle();
        mediaStyle.setShowCancelButton(true);
        if (hasSession()) {
            // The session token links this notification to the player's media session for the
            // system.
            mediaStyle.setMediaSession(mediaHost.getSession().getSessionToken());
        }
        mediaStyle.setCancelButtonIntent(ActionReceiver.createBroadcastIntent(this, MediaAction.ACTION_CLOSE));
        builder.setStyle(mediaStyle);
    }

    // 是否有会话
    public final boolean hasSession() {
        // The exact negation of isSessionUnavailable; both read the static host on each call.
        return Objects.nonNull(mediaHost) && Objects.nonNull(mediaHost.getSession());
    }

    // 是否不可用
    public final boolean isSessionUnavailable() {
        return Objects.isNull(mediaHost) || Objects.isNull(mediaHost.getSession());
    }

    // 通知管理
    public final NotificationManagerCompat getNotificationManager() {
        return NotificationManagerCompat.from(this);
    }
}
