/*
 * Writes false under the restricted-mode key only when the key is absent, so a value the user
 * already chose survives every call.
 */
package free.tube.premium.videoder.settings;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

/**
 * Writes the default value of each preference the app reads, leaving values already set alone.
 */
public final class AppSettings {

    private AppSettings() {
    }

    public static void initSettings(Context context) {
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (!preferences.contains("youtube_restricted_mode_enabled_key")) {
            // apply() updates the in-memory preferences at once and writes them to disk in the
            // background.
            preferences.edit().putBoolean("youtube_restricted_mode_enabled_key", false).apply();
        }
    }
}
