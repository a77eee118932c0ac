/*
 * Each call fetches the default preferences for the context and reads or writes one key. Writes
 * use apply, so they reach memory at once and disk in the background.
 */
package free.tube.premium.videoder.util;

import android.content.Context;

import androidx.preference.PreferenceManager;

/**
 * Reads and writes single values of the app's default shared preferences.
 */
public final class SharedPrefsHelper {

    /**
     * Callers pass the key's name() as the preference key.
     */
    public enum Key { VISITOR_DATA, SUBSCRIBE_DIALOG_ASKED }

    private SharedPrefsHelper() {
    }

    public static String getStringPrefs(final Context context, final String key,
                                        final String defaultValue) {
        // defaultValue is returned when the key is absent. A key stored with another type makes
        // getString throw ClassCastException.
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defaultValue);
    }

    public static void setStringPrefs(final Context context, final String key,
                                      final String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }

    /**
     * False when the key was never set.
     */
    public static Boolean getBooleanPrefs(final Context context, final String key) {
        // The primitive is boxed on return, so callers always get a non-null Boolean.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, false);
    }

    public static void setBooleanPrefs(final Context context, final String key,
                                       final boolean value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value)
                .apply();
    }
}
