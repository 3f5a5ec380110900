/*
 * Singleton flag source that reads a long through H() on the shared fa_2 instance and returns it
 * as an Integer. A zzoj$IOException leaves it at 0, and a zzbu$IOException returns null.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.fa_2;
import com.google.android.gms.internal.measurement.zzoj$IOException;
import com.google.android.gms.measurement.internal.zzbu$IOException;

import java.util.List;

public final class LongFlagIntProvider implements FlagSource {
    public static final LongFlagIntProvider INSTANCE;

    static {
        try {
            INSTANCE = new LongFlagIntProvider();
        } catch (zzbu$IOException e) {
            throw e;
        }
    }

    @Override
    public final Object get() {
        try {
            List list = Flags.ALL_FLAGS;
            long l = 0;
            int i;
            try {
                l = fa_2.B.a().H();
            } catch (zzoj$IOException e1) {
            }
            // Values outside the int range wrap; for example, 3000000000 becomes -1294967296.
            i = (int) l;
            return Integer.valueOf(i);
        } catch (zzbu$IOException ignored) {
            return null;
        }
    }
}
