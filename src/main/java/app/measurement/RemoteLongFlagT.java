/*
 * Singleton FlagSource returning the value read through fa_2.B with n() as a Long. A
 * zzoj$IOException during the read gives 0. A zzbh$IOException gives null, so a refreshed Flag
 * cache stays empty and main-thread reads use the default.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.fa_2;
import com.google.android.gms.internal.measurement.zzoj$IOException;
import com.google.android.gms.measurement.internal.zzbh$IOException;

import java.util.List;

public final class RemoteLongFlagT implements FlagSource {
    public static final RemoteLongFlagT INSTANCE;

    static {
        RemoteLongFlagT instance = null;
        try {
            instance = new RemoteLongFlagT();
        } catch (zzbh$IOException unused) {
        }
        INSTANCE = instance;
    }

    @Override // app.measurement.FlagSource
    public final Object get() {
        long value;
        try {
            List list = Flags.all;
            try {
                value = fa_2.B.a().n();
            } catch (zzoj$IOException unused) {
                value = 0;
            }
            return Long.valueOf(value);
        } catch (zzbh$IOException unused) {
            return null;
        }
    }
}
