/*
 * Wraps an IBinder in an InterfaceProxy tagged with the history API descriptor.
 */
package fitness.ipc;

import android.os.IBinder;

public final class HistoryApiProxy extends InterfaceProxy {
    public HistoryApiProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.fitness.internal.IGoogleFitHistoryApi");
    }
}
