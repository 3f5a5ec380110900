/*
 * Singleton flag source that returns the a() boolean of the shared ca_2 instance's da_2 values. A
 * zzog$IOException while reading yields false, and a zzcu$IOException yields null.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.ca_2;
import com.google.android.gms.internal.measurement.da_2;
import com.google.android.gms.internal.measurement.zzog$IOException;
import com.google.android.gms.measurement.internal.zzcu$IOException;

import java.util.List;

public final class ExperimentFlagProvider implements FlagSource {
    public static final ExperimentFlagProvider INSTANCE;

    static {
        try {
            INSTANCE = new ExperimentFlagProvider();
        } catch (zzcu$IOException e) {
            throw e;
        }
    }

    @Override
    public final Object get() {
        try {
            List list = Flags.ALL_FLAGS;
            boolean flag = false;
            try {
                ca_2 supplier = ca_2.B;
                // Throws NullPointerException if the shared instance is null; that exception is
                // not caught here.
                supplier.getClass();
                da_2 values = null;

                try {
                    values = (da_2) supplier.A.a();
                } catch (zzog$IOException e1) {
                    // Passed to the outer handler, which keeps the default false.
                    throw e1;
                }
                flag = values.a();
            } catch (zzog$IOException ignored) {
            }

            return Boolean.valueOf(flag);
        } catch (zzcu$IOException ignored) {
            return null;
        }
    }
}
