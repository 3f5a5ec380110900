/*
 * Holds DEFAULT_FLAGS, assigned 0 in a static block, so reading the field runs that block.
 */
package fitness.ipc;

import com.google.android.gms.internal.fitness.zzc$IOException;

public final class Defaults {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        try {
            ClassLoader classLoader = Defaults.class.getClassLoader();
        } catch (zzc$IOException unused) {
        }
    }
}
