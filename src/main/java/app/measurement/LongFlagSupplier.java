/*
 * Exposes one shared FlagSource whose get() boxes the long from fa_2.B.a().w(), and substitutes 0
 * when that read throws zzoj$IOException.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.fa_2;
import com.google.android.gms.internal.measurement.zzoj$IOException;
import com.google.android.gms.measurement.internal.zzbi$IOException;

import java.util.List;

public final class LongFlagSupplier implements FlagSource {
    /**
     * Left null if the constructor throws zzbi$IOException, so it may be null at first use.
     */
    public static final LongFlagSupplier INSTANCE;

    static {
        LongFlagSupplier obj;
        try {
            obj = new LongFlagSupplier();
        } catch (zzbi$IOException unused) {
            obj = null;
        }
        INSTANCE = obj;
    }

    @Override // app.measurement.FlagSource
    public final Object get() {
        Long l;
        try {
            List allFlags = Flags.all;
            try {
                l = Long.valueOf(fa_2.B.a().w());
            } catch (zzoj$IOException unused) {
                l = 0L;
            }
            return l;
        } catch (zzbi$IOException unused) {
            // A zzbi$IOException gives null, which is distinct from the 0 fallback above.
            return null;
        }
    }
}
