/*
 * Singleton FlagSource that reads a long through fa_2.B with N() and returns it as an Integer. A
 * zzoj$IOException during the read gives 0, and a zzcf$IOException gives null.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.fa_2;
import com.google.android.gms.internal.measurement.zzoj$IOException;
import com.google.android.gms.measurement.internal.zzcf$IOException;

import java.util.List;

public final class RemoteIntFlag implements FlagSource {
    public static final RemoteIntFlag INSTANCE;

    static {
        RemoteIntFlag instance = null;
        try {
            instance = new RemoteIntFlag();
        } catch (zzcf$IOException unused) {
        }
        INSTANCE = instance;
    }

    @Override // app.measurement.FlagSource
    public final Object get() {
        long value;
        try {
            List list = Flags.all;
            try {
                value = fa_2.B.a().N();
            } catch (zzoj$IOException unused) {
                value = 0;
            }
            // The int cast keeps only the low 32 bits, so 4294967297 becomes 1.
            return Integer.valueOf((int) value);
        } catch (zzcf$IOException unused) {
            return null;
        }
    }
}
