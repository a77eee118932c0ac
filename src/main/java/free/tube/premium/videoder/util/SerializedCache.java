/*
 * Holds objects by string key in one synchronized map shared across the process, and each object
 * can be taken only once.
 */
package free.tube.premium.videoder.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Objects handed from one screen to another under a key, e.g. through an intent extra, when the
 * object itself is too large for the intent. The app's screens only take from it.
 */
public final class SerializedCache {

    private static final SerializedCache INSTANCE = new SerializedCache();

    private final Map<String, Object> cache = new HashMap<>();

    private SerializedCache() {
    }

    public static SerializedCache getInstance() {
        return INSTANCE;
    }

    /**
     * Removes and returns the item stored under key, or null when there is none of type.
     */
    public synchronized <T> T take(String key, Class<T> type) {
        // The item is removed before its type is checked, so an item of the wrong type is dropped
        // as well. A second take of the same key gives null.
        final Object item = cache.remove(key);
        return type.isInstance(item) ? type.cast(item) : null;
    }
}
