/*
 * One string stored in the owner's SharedPreferences under a fixed key, read lazily and cached in
 * memory.
 */
package app.measurement;

import android.content.SharedPreferences;

import com.google.android.gms.measurement.internal.zzfh$IOException;

public final class PrefStringSetting {
    public String cachedValue;
    public boolean loaded;
    public final String key;
    public final PreferenceHost owner;

    public final String get() {
        // Only the first get() reads preferences, giving null if the key is absent; later calls
        // return the cache.
        if (!this.loaded) {
            this.loaded = true;
            this.cachedValue = this.owner.getPreferences().getString(this.key, null);
        }
        return this.cachedValue;
    }

    /**
     * Writes with apply() and then updates the cache, so later reads return the new value.
     */
    public final void set(String value) {
        try {
            SharedPreferences.Editor edit = this.owner.getPreferences().edit();
            edit.putString(this.key, value);
            edit.apply();
            this.cachedValue = value;
        } catch (zzfh$IOException unused) {
        }
    }

    public PrefStringSetting(PreferenceHost preferenceHost, String key) {
        this.owner = preferenceHost;
        // Rejects a null or empty key when the setting is created.
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(key);
        this.key = key;
    }
}
