/*
 * Singleton flag source that reads a boolean from the shared z9_2 instance's values. A
 * zzod$IOException during the read leaves the result false, and a zzct$IOException returns null
 * instead of a Boolean.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.aa_2;
import com.google.android.gms.internal.measurement.z9_2;
import com.google.android.gms.internal.measurement.zzod$IOException;
import com.google.android.gms.measurement.internal.zzct$IOException;

import java.util.List;

public final class BooleanFlagProvider implements FlagSource {
    public static final BooleanFlagProvider INSTANCE;

    static {
        try {
            INSTANCE = new BooleanFlagProvider();
        } catch (zzct$IOException e) {
            throw e;
        }
    }

    @Override
    public final Object get() {
        try {
            // Reading Flags.ALL_FLAGS triggers initialization of the Flags class if it has not run
            // yet.
            List list = Flags.ALL_FLAGS;
            boolean flag = false;
            try {
                z9_2 supplier = z9_2.B;
                supplier.getClass();
                aa_2 values = null;

                try {
                    values = (aa_2) supplier.A.a();
                } catch (zzod$IOException e1) {
                    // Rethrown to the outer handler, so the fallback value false is returned.
                    throw e1;
                }
                flag = values.a();
            } catch (zzod$IOException ignored) {
            }

            return Boolean.valueOf(flag);
        } catch (zzct$IOException ignored) {
            return null;
        }
    }
}
