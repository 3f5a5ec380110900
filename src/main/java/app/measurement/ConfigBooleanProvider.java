/*
 * Singleton flag source that reads the same shared tb_2 instance as BooleanConfigProvider, but
 * returns its c() value instead of b(). A failure reading the values returns false, and a
 * zzdt$IOException returns null.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.tb_2;
import com.google.android.gms.internal.measurement.ub_2;
import com.google.android.gms.internal.measurement.zzpw$IOException;
import com.google.android.gms.measurement.internal.zzdt$IOException;

public final class ConfigBooleanProvider implements FlagSource {
    public static final ConfigBooleanProvider INSTANCE;

    static {
        try {
            INSTANCE = new ConfigBooleanProvider();
        } catch (zzdt$IOException e) {
            throw e;
        }
    }

    @Override
    public final Object get() {
        try {
            boolean flag = false;

            try {
                tb_2 supplier = tb_2.B;
                supplier.getClass();
                ub_2 values = null;

                try {
                    values = (ub_2) supplier.A.a();
                } catch (zzpw$IOException ignored) {
                    // Returns false at once instead of rethrowing; the result matches the outer
                    // catch, which would also leave flag false.
                    return Boolean.valueOf(flag);
                }
                flag = values.c();
            } catch (zzpw$IOException ignored) {
            }

            return Boolean.valueOf(flag);
        } catch (zzdt$IOException ignored) {
            return null;
        }
    }
}
