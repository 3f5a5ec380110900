/*
 * Exposes one shared FlagSource whose get() returns b() of the fb_2 obtained from eb_2.B.A.a(). It
 * gives false when that lookup throws zzph$IOException, and null when a zzdg$IOException escapes.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.eb_2;
import com.google.android.gms.internal.measurement.fb_2;
import com.google.android.gms.internal.measurement.zzph$IOException;
import com.google.android.gms.measurement.internal.zzdg$IOException;

import java.util.List;

public final class NullableBooleanSupplier implements FlagSource {
    /**
     * Null if the constructor throws zzdg$IOException.
     */
    public static final NullableBooleanSupplier INSTANCE;

    static {
        NullableBooleanSupplier obj;
        try {
            obj = new NullableBooleanSupplier();
        } catch (zzdg$IOException unused) {
            obj = null;
        }
        INSTANCE = obj;
    }

    @Override // app.measurement.FlagSource
    public final Object get() {
        fb_2 config;
        Boolean b;
        try {
            List allFlags = Flags.all;
            // Starts false so every zzph$IOException path ends as Boolean false, not null.
            boolean z = false;
            try {
                eb_2 source = eb_2.B;
                // getClass() throws NullPointerException if eb_2.B is null, before A is read; no
                // catch here handles it.
                source.getClass();
                try {
                    config = (fb_2) source.A.a();
                } catch (zzph$IOException unused) {
                    throw unused;
                }
                z = config.b();
            } catch (zzph$IOException unused) {
            }
            b = Boolean.valueOf(z);
        } catch (zzdg$IOException unused) {
            b = null;
        }
        return b;
    }
}
