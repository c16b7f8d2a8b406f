/*
 * Shows a short toast of a string resource using the app context.
 */
package util;

import android.widget.Toast;

import com.dornenex.healthu.wl.App;

public final class Toasts {
    public static void show(int resId) {
        Toast.makeText(App.getApp(), resId, Toast.LENGTH_SHORT).show();
    }
}
