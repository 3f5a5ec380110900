/*
 * Singleton FlagSource that fetches a value object from yc_2.B and returns its boolean from c().
 * Because value starts false, a null lookup or a zzra$IOException at either level still produces
 * Boolean.FALSE. Only a zzdd$IOException leaves the result null.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.yc_2;
import com.google.android.gms.internal.measurement.zc_2;
import com.google.android.gms.internal.measurement.zzra$IOException;
import com.google.android.gms.measurement.internal.zzdd$IOException;

import java.util.List;

public final class RemoteNullableBooleanFlag implements FlagSource {
    public static final RemoteNullableBooleanFlag INSTANCE;

    static {
        RemoteNullableBooleanFlag instance = null;
        try {
            instance = new RemoteNullableBooleanFlag();
        } catch (zzdd$IOException unused) {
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
                yc_2 flagHolder = yc_2.B;
                zc_2 flagValues = null;
                try {
                    flagValues = (zc_2) flagHolder.A.a();
                } catch (zzra$IOException unused) {
                }
                // A null lookup result would otherwise throw NullPointerException; here it keeps
                // the false default.
                if (flagValues != null) {
                    value = flagValues.c();
                }
            } catch (zzra$IOException unused) {
            }
            result = value;
        } catch (zzdd$IOException unused) {
        }
        return result;
    }
}
