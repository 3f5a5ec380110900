// Stand-in (what it stands in for: the class comment below).
package la;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Guava's renamed immutable map (BaseProviderMap): an unmodifiable map in insertion
 * order, made through {@link MapBuilder}.
 */
public class BaseProviderMap<K, V> extends AbstractMap<K, V> {
    private final Map<K, V> entries;

    BaseProviderMap(Map<K, V> entries) {
        this.entries = Collections.unmodifiableMap(entries);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return entries.entrySet();
    }

    @Override
    public V get(Object key) {
        return entries.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return entries.containsKey(key);
    }

    /** Collects entries; a key put twice is refused, as the immutable map's builder does. */
    public static final class MapBuilder<K, V> {
        private final LinkedHashMap<K, V> entries;

        public MapBuilder(int expectedSize) {
            entries = new LinkedHashMap<>(Math.max(16, expectedSize * 2));
        }

        public MapBuilder<K, V> put(K key, V value) {
            if (key == null || value == null) {
                throw new NullPointerException("null key or value: " + key + "=" + value);
            }
            if (entries.put(key, value) != null) {
                throw new IllegalArgumentException("Multiple entries with same key: " + key);
            }
            return this;
        }

        @SuppressWarnings("unchecked")
        public ViewModelProviderMap build() {
            return new ViewModelProviderMap((Map<String, Object>) (Map<?, ?>) entries);
        }
    }
}
