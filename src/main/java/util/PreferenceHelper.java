/*
 * Singleton reader of the default shared preferences. Each call fetches them again through the app
 * context, so a value written elsewhere is read on the next call.
 */
package util;

import android.preference.PreferenceManager;

import com.dornenex.healthu.wl.App;

/**
 * Reads the app's default shared preferences.
 */
public final class PreferenceHelper {
    private static final PreferenceHelper INSTANCE = new PreferenceHelper();

    public static PreferenceHelper getInstance() {
        return INSTANCE;
    }

    public boolean getBoolean(String key, boolean defValue) {
        return PreferenceManager.getDefaultSharedPreferences(App.getApp()).getBoolean(key, defValue);
    }
}
