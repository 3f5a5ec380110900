/*
 * Bounds a LinkedHashMap, kept in insertion order, at config.maxSize entries. Each put that pushes
 * the size past that limit removes the eldest entry, after logging its String key and the second
 * field of its Pair value into config.evictedEntries.
 */
package ads;

import android.util.Pair;

import java.util.LinkedHashMap;
import java.util.Map;

public final class EvictingPairMap extends LinkedHashMap {
    public final CacheConfig config;

    public EvictingPairMap(CacheConfig cacheConfig) {
        this.config = cacheConfig;
    }

    @Override // java.util.LinkedHashMap
    public final boolean removeEldestEntry(Map.Entry entry) {
        // Keys must be Strings and values must be Pairs with a String second, or the cast below
        // throws. For example, with maxSize 2, a third put gives size 3, so the eldest entry is
        // logged and then removed.
        synchronized (this.config) {
            if (size() <= this.config.maxSize) {
                return false;
            }
            CacheConfig cacheConfig = this.config;
            cacheConfig.evictedEntries.add(new Pair<>((String) entry.getKey(), (String) ((Pair) entry.getValue()).second));
            return size() > this.config.maxSize;
        }
    }
}
