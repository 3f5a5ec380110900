/*
 * Singleton FlagSource returning a Boolean read through ra_2.B with c(). A zzov$IOException during
 * that read gives false. A zzce$IOException gives null, which leaves a refreshed Flag cache empty
 * so main-thread reads use the default.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.ra_2;
import com.google.android.gms.internal.measurement.zzov$IOException;
import com.google.android.gms.measurement.internal.zzce$IOException;

import java.util.List;

public final class RemoteBooleanFlag implements FlagSource {
    public static final RemoteBooleanFlag INSTANCE;

    static {
        RemoteBooleanFlag instance = null;
        try {
            instance = new RemoteBooleanFlag();
        } catch (zzce$IOException unused) {
        }
        INSTANCE = instance;
    }

    @Override // app.measurement.FlagSource
    public final Object get() {
        boolean value;
        try {
            List list = Flags.all;
            try {
                value = ra_2.B.a().c();
            } catch (zzov$IOException unused) {
                value = false;
            }
            return Boolean.valueOf(value);
        } catch (zzce$IOException unused) {
            return null;
        }
    }
}
