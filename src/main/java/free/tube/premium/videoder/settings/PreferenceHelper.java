/*
 * An enum with a single INSTANCE keeps the muted channel ids as one string set in the default
 * preferences. initialize must run first; before that, preferences is null and every other method
 * throws a NullPointerException. Each add or remove reads a copy of the set, changes the copy, and
 * writes the whole set back.
 */
package free.tube.premium.videoder.settings;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import java.util.HashSet;
import java.util.Set;

/**
 * Keeps the ids of the channels whose new-video notifications are muted, as a string set in the
 * default preferences.
 */
public enum PreferenceHelper {
    INSTANCE;

    private static final String IGNORE_NOTIFICATION_CHANNELS = "ignore_notification_channels";

    private SharedPreferences preferences;

    public void initialize(Context context) {
        // Keeps the application context's preferences, so no activity passed in is held.
        preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    public void addIgnoreNotificationChannel(String channelId) {
        final Set<String> channels = getIgnoredNotificationChannels();
        // Adding an id that is already present leaves the set as it was, though it is still
        // written back.
        channels.add(channelId);
        preferences.edit().putStringSet(IGNORE_NOTIFICATION_CHANNELS, channels).apply();
    }

    public void removeIgnoreNotificationChannel(String channelId) {
        final Set<String> channels = getIgnoredNotificationChannels();
        // Removing an id that is not present changes nothing, though the set is still written
        // back.
        channels.remove(channelId);
        preferences.edit().putStringSet(IGNORE_NOTIFICATION_CHANNELS, channels).apply();
    }

    public boolean isChannelNotificationIgnorable(String channelId) {
        // Returns false for any id while nothing has been stored yet, because the default is an
        // empty set.
        return getIgnoredNotificationChannels().contains(channelId);
    }

    /**
     * Returns a copy: the set the preferences hand out must not be changed in place.
     */
    public Set<String> getIgnoredNotificationChannels() {
        // When the key is absent, the empty default set is copied, so callers always get a set
        // they may change.
        return new HashSet<>(preferences.getStringSet(IGNORE_NOTIFICATION_CHANNELS, new HashSet<>()));
    }
}
