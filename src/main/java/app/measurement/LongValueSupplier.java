/*
 * Supplies a long flag value through FlagSource.get, taken from fa_2.B.a().U() and boxed. One
 * shared instance is created at class load as INSTANCE.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.fa_2;
import com.google.android.gms.internal.measurement.zzoj$IOException;
import com.google.android.gms.measurement.internal.zzbk$IOException;

import java.util.List;

public final class LongValueSupplier implements FlagSource {
    public static final LongValueSupplier INSTANCE;

    static {
        LongValueSupplier supplier = null;
        try {
            supplier = new LongValueSupplier();
        } catch (zzbk$IOException e) {
        }
        INSTANCE = supplier;
    }

    @Override
    public final Object get() {
        try {
            // Reading the list makes sure Flags is initialized.
            List flags = Flags.ALL_FLAGS;
            // Stays 0 if the inner read throws, whereas a failure in the outer block returns null
            // instead of a Long.
            long value = 0;
            try {
                value = fa_2.B.a().U();
            } catch (zzoj$IOException e) {
            }
            return Long.valueOf(value);
        } catch (zzbk$IOException e) {
            return null;
        }
    }
}
