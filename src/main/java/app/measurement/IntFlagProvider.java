/*
 * Singleton flag source that reads a long from the shared wb_2 instance and returns it as an
 * Integer. It falls back to 0 on zzpz$IOException and to null on zzbv$IOException.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.wb_2;
import com.google.android.gms.internal.measurement.zzpz$IOException;
import com.google.android.gms.measurement.internal.zzbv$IOException;

import java.util.List;

public final class IntFlagProvider implements FlagSource {
    public static final IntFlagProvider INSTANCE;

    static {
        try {
            INSTANCE = new IntFlagProvider();
        } catch (zzbv$IOException e) {
            throw e;
        }
    }

    @Override
    public final Object get() {
        try {
            List list = Flags.ALL_FLAGS;
            long l = 0;

            try {
                l = wb_2.B.a().b();
            } catch (zzpz$IOException ignored) {
            }
            // The narrowing cast keeps only the low 32 bits: 4294967297 becomes 1 and 2147483648
            // becomes -2147483648.
            int i = (int) l;
            return Integer.valueOf(i);
        } catch (zzbv$IOException ignored) {
            return null;
        }
    }
}
