/*
 * Singleton flag source that reads one boolean, b(), from the values of the shared tb_2 instance
 * and returns it boxed. A zzpw$IOException while reading yields false, and a zzds$IOException
 * anywhere in get yields null.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.tb_2;
import com.google.android.gms.internal.measurement.ub_2;
import com.google.android.gms.internal.measurement.zzpw$IOException;
import com.google.android.gms.measurement.internal.zzds$IOException;

public final class BooleanConfigProvider implements FlagSource {
    public static final BooleanConfigProvider INSTANCE;

    static {
        try {
            INSTANCE = new BooleanConfigProvider();
        } catch (zzds$IOException e) {
            throw e;
        }
    }

    @Override
    public final Object get() {
        try {
            boolean flag = false;

            try {
                tb_2 supplier = tb_2.B;
                // Throws NullPointerException here if the shared instance is null, before its
                // supplier is touched.
                supplier.getClass();
                ub_2 values = null;

                try {
                    values = (ub_2) supplier.A.a();
                } catch (zzpw$IOException ignored) {
                    // Rethrown to the enclosing catch, which leaves flag at false.
                    throw ignored;
                }
                flag = values.b();
            } catch (zzpw$IOException ignored) {
            }

            return Boolean.valueOf(flag);
        } catch (zzds$IOException ignored) {
            return null;
        }
    }
}
