/*
 * Resolves string resources through the app context; formatString fills the resource's format
 * arguments.
 */
package utils;

import com.dornenex.healthu.wl.App;

public final class ResourceUtils {
    public static String getString(int resId) {
        return App.getApp().getString(resId);
    }

    public static String formatString(int resId, Object... args) {
        return App.getApp().getString(resId, args);
    }
}
