/*
 * Wraps the private "app_settings" SharedPreferences and exposes boolean reads and writes through
 * Preferences. getInstance builds a new wrapper on each call, and all of these wrappers read and
 * write the same named store.
 */
package settings;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's SharedPreferences store. A light wrapper: the framework keeps the store itself.
 */
public final class AppSettings {
    private final Preferences preferences;

    private AppSettings(Context context) {
        preferences = new Preferences(context.getSharedPreferences("app_settings", Context.MODE_PRIVATE));
    }

    public static AppSettings getInstance(Context context) {
        return new AppSettings(context);
    }

    public Preferences getPreferences() {
        return preferences;
    }

    public static final class Preferences {
        private final SharedPreferences store;

        private Preferences(SharedPreferences store) {
            this.store = store;
        }

        public boolean getBoolean(String key, boolean defaultValue) {
            return store.getBoolean(key, defaultValue);
        }

        public void putBoolean(String key, boolean value) {
            // apply updates the in-memory store at once, so a read right after sees the new value;
            // the disk write happens asynchronously and reports no result.
            store.edit().putBoolean(key, value).apply();
        }
    }
}
