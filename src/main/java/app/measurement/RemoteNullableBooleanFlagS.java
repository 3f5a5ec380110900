/*
 * Singleton FlagSource that fetches a value object from gc_2.B and returns its boolean from a().
 * Because value starts false, a null lookup or a zzqi$IOException at either level still produces
 * Boolean.FALSE. Only a zzde$IOException leaves the result null.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.gc_2;
import com.google.android.gms.internal.measurement.hc_2;
import com.google.android.gms.internal.measurement.zzqi$IOException;
import com.google.android.gms.measurement.internal.zzde$IOException;

import java.util.List;

public final class RemoteNullableBooleanFlagS implements FlagSource {
    public static final RemoteNullableBooleanFlagS INSTANCE;

    static {
        RemoteNullableBooleanFlagS instance = null;
        try {
            instance = new RemoteNullableBooleanFlagS();
        } catch (zzde$IOException unused) {
        }
        INSTANCE = instance;
    }

    @Override // app.measurement.FlagSource
    public final Object get() {
        Boolean result = null;
        try {
            List list = Flags.all;
            boolean value = false;
            try {
                gc_2 flagHolder = gc_2.B;
                hc_2 flagValues = null;
                try {
                    flagValues = (hc_2) flagHolder.A.a();
                } catch (zzqi$IOException unused) {
                }
                // A null lookup result would otherwise throw NullPointerException; here it keeps
                // the false default.
                if (flagValues != null) {
                    value = flagValues.a();
                }
            } catch (zzqi$IOException unused) {
            }
            result = value;
        } catch (zzde$IOException unused) {
        }
        return result;
    }
}
