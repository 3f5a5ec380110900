/*
 * Returns view signals from an AdSignalSource for kind 0. For any other kind, it wraps the c field
 * of a p0_2 in a new q6_2.
 */
package ads;

import com.google.android.gms.internal.measurement.p0_2;
import com.google.android.gms.internal.measurement.q6_2;
import com.google.android.gms.internal.measurement.zzb$ParseException;

import java.util.concurrent.Callable;

public final class ViewSignalCallable implements Callable {
    public final int kind;
    public final Object target;

    public ViewSignalCallable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                return ((AdSignalSource) this.target).getViewSignals();
            default:
                // result stays null if the q6_2 constructor throws zzb$ParseException, so this
                // branch can return null.
                q6_2 result = null;
                try {
                    p0_2 source = (p0_2) this.target;
                    result = new q6_2(source.c);
                    return result;
                } catch (zzb$ParseException ignored) {
                    return result;
                }
        }
    }
}
