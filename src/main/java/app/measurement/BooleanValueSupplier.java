/*
 * Supplies a boolean flag value through FlagSource.get, read from the object that nb_2.B.A yields
 * and boxed as a Boolean. One shared instance is built when the class loads and exposed as
 * INSTANCE.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.nb_2;
import com.google.android.gms.internal.measurement.ob;
import com.google.android.gms.internal.measurement.zzpq$IOException;
import com.google.android.gms.measurement.internal.zzcj$IOException;

import java.util.List;

public final class BooleanValueSupplier implements FlagSource {
    public static final BooleanValueSupplier INSTANCE;

    static {
        BooleanValueSupplier supplier = null;
        try {
            supplier = new BooleanValueSupplier();
        } catch (zzcj$IOException e) {
        }
        INSTANCE = supplier;
    }

    @Override
    public final Object get() {
        // This stays null only if the outer block throws. If the flag read itself throws, value
        // keeps false and callers get Boolean.FALSE.
        Boolean enabled = null;
        try {
            // Reading the list makes sure Flags is initialized.
            List flags = Flags.ALL_FLAGS;
            boolean value = false;
            try {
                nb_2 flagHolder = nb_2.B;
                ob flag = null;
                try {
                    flag = (ob) flagHolder.A.a();
                } catch (zzpq$IOException e) {
                    throw e;
                }
                value = flag.a();
            } catch (zzpq$IOException e) {
            }
            enabled = value;
        } catch (zzcj$IOException e) {
        }
        return enabled;
    }
}
