/*
 * Keeps extractor infos in memory under a key made of service id, info class and url. It evicts
 * the least recently used entry once there are more than 60, and treats entries older than an hour
 * as absent. All access goes through the synchronized methods of the one instance, so Singles on
 * different threads can share it.
 */
package free.tube.premium.videoder.util;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.schabi.newpipe.extractor.Info;

/**
 * A small in-memory cache of the infos the extractor read, by service, url and kind. It keeps the
 * most recently used entries, each for a limited time.
 */
public final class InfoCache {
    private static final int MAX_ITEMS = 60;
    private static final long EXPIRATION_MILLIS = TimeUnit.HOURS.toMillis(1);
    private static final InfoCache INSTANCE = new InfoCache();

    /**
     * The true flag selects access order: each get or put moves an entry to the end. After a put,
     * removeEldestEntry then drops the least recently used entry, so the 61st distinct key evicts
     * the one left untouched longest.
     */
    private final LinkedHashMap<String, CacheData> cache =
            new LinkedHashMap<String, CacheData>(16, 0.75f, true) {
                @Override
                protected boolean removeEldestEntry(final Map.Entry<String, CacheData> eldest) {
                    return size() > MAX_ITEMS;
                }
            };

    private InfoCache() {
    }

    public static InfoCache getInstance() {
        return INSTANCE;
    }

    /**
     * The cached info of that kind, or null when there is none or it expired.
     */
    public synchronized <I extends Info> I getFromKey(final int serviceId, final String url,
                                                      final Class<I> type) {
        final String key = keyOf(serviceId, url, type);
        final CacheData data = cache.get(key);
        if (data == null) {
            return null;
        }
        // An expired entry is removed by the read that finds it, so the caller reloads it and puts
        // it back fresh.
        if (data.isExpired()) {
            cache.remove(key);
            return null;
        }
        // The cast cannot fail for a key built from type, because putInfo keys each entry by the
        // info's own class.
        return type.cast(data.info);
    }

    public synchronized void putInfo(final int serviceId, final String url, final Info info) {
        // A second put for the same key replaces the entry and restarts its hour.
        cache.put(keyOf(serviceId, url, info.getClass()), new CacheData(info));
    }

    /**
     * Drops the expired entries.
     */
    public synchronized void trimCache() {
        // Iterating the values view does not count as access, so trimming leaves the use order
        // unchanged.
        final Iterator<CacheData> iterator = cache.values().iterator();
        while (iterator.hasNext()) {
            if (iterator.next().isExpired()) {
                iterator.remove();
            }
        }
    }

    public synchronized void clearCache() {
        cache.clear();
    }

    private static String keyOf(final int serviceId, final String url, final Class<?> type) {
        return serviceId + ":" + type.getName() + ":" + url;
    }

    private static final class CacheData {
        /**
         * The hour starts when the entry is created, not on later reads.
         */
        private final long expireTimestamp = System.currentTimeMillis() + EXPIRATION_MILLIS;
        private final Info info;

        private CacheData(final Info info) {
            this.info = info;
        }

        private boolean isExpired() {
            return System.currentTimeMillis() > expireTimestamp;
        }
    }
}
