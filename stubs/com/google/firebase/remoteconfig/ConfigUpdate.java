// Stand-in: Firebase Remote Config is not served by any registry here; this is its update event.
package com.google.firebase.remoteconfig;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The keys whose values changed in one real-time config update.
 */
public abstract class ConfigUpdate {

    /** The changed keys. */
    public abstract Set<String> getUpdatedKeys();

    /** An update for the given keys; the set is copied. */
    public static ConfigUpdate create(Set<String> updatedKeys) {
        final Set<String> keys = Collections.unmodifiableSet(new HashSet<>(updatedKeys));
        return new ConfigUpdate() {
            @Override
            public Set<String> getUpdatedKeys() {
                return keys;
            }
        };
    }
}
