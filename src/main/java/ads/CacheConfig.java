package ads;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

/**
 * Size limit of an EvictingPairMap and the entries it has evicted, as (key, second value) pairs.
 * The map locks on this object while it evicts.
 */
public final class CacheConfig {
    public final int maxSize;
    public final List<Pair<String, String>> evictedEntries = new ArrayList<>();

    public CacheConfig(int maxSize) {
        this.maxSize = maxSize;
    }
}
