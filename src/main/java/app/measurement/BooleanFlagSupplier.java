/*
 * Exposes one shared FlagSource whose get() boxes the boolean from ra_2.B.a().i(), and substitutes
 * false when that read throws zzov$IOException.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.ra_2;
import com.google.android.gms.internal.measurement.zzov$IOException;
import com.google.android.gms.measurement.internal.zzch$IOException;

import java.util.List;

public final class BooleanFlagSupplier implements FlagSource {
    /**
     * Left null if the constructor throws zzch$IOException, so it may be null at first use.
     */
    public static final BooleanFlagSupplier INSTANCE;

    static {
        BooleanFlagSupplier obj;
        try {
            obj = new BooleanFlagSupplier();
        } catch (zzch$IOException unused) {
            obj = null;
        }
        INSTANCE = obj;
    }

    @Override // app.measurement.FlagSource
    public final Object get() {
        Boolean bool;
        try {
            List allFlags = Flags.all;
            try {
                bool = Boolean.valueOf(ra_2.B.a().i());
            } catch (zzov$IOException unused) {
                bool = false;
            }
            return bool;
        } catch (zzch$IOException unused) {
            // Unlike the inner fallback, a zzch$IOException gives null rather than false.
            return null;
        }
    }
}
