/*
 * Singleton StringFlagSource that answers every lookup with null, ignoring the key and the
 * caller's default, so callers must handle null themselves.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzae$IOException;

public final class NullStringFlag implements StringFlagSource {
    public static final NullStringFlag INSTANCE;

    static {
        NullStringFlag instance = null;
        try {
            instance = new NullStringFlag();
        } catch (zzae$IOException unused) {
        }
        INSTANCE = instance;
    }

    @Override // app.measurement.StringFlagSource
    public final String getString(String key, String defaultValue) {
        return null;
    }
}
