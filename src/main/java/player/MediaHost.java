/*
 * Wraps one media session and reports whether it is playing by reading the playback state through
 * the session's own controller.
 */
package player;

import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

/**
 * Holds the app's media session, which the player fills with metadata and playback state.
 */
public class MediaHost {
    private final MediaSessionCompat session;

    public MediaHost(MediaSessionCompat session) {
        this.session = session;
    }

    public MediaSessionCompat getSession() {
        return session;
    }

    public boolean isPlaying() {
        PlaybackStateCompat state = session.getController().getPlaybackState();
        // A session whose state was never set returns null and counts as not playing.
        return state != null && state.getState() == PlaybackStateCompat.STATE_PLAYING;
    }
}
