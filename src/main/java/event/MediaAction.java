/*
 * Wraps a notification action string in an event and posts it on the default EventBus, where
 * subscribers check whether it is a close or a transport action.
 */
package event;

import org.greenrobot.eventbus.EventBus;

/**
 * A notification button's action, posted on the event bus by ActionReceiver.
 */
public class MediaAction {
    public static final String ACTION_PLAY = "com.dornenex.healthu.wl.action.PLAY";
    public static final String ACTION_PAUSE = "com.dornenex.healthu.wl.action.PAUSE";
    public static final String ACTION_PREVIOUS = "com.dornenex.healthu.wl.action.PREVIOUS";
    public static final String ACTION_NEXT = "com.dornenex.healthu.wl.action.NEXT";
    public static final String ACTION_CLOSE = "com.dornenex.healthu.wl.action.CLOSE";

    private final String action;

    public MediaAction(String action) {
        this.action = action;
    }

    public static void dispatch(String action) {
        // Posts from the calling thread; the thread each subscriber receives it on depends on that
        // subscriber's thread mode.
        EventBus.getDefault().post(new MediaAction(action));
    }

    // A close dismissed the notification, so only the transport actions rebuild it.
    public boolean isActive() {
        return !ACTION_CLOSE.equals(action);
    }
}
