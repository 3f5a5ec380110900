/*
 * Wraps an IBinder in an InterfaceProxy tagged with the goals API descriptor.
 */
package fitness.ipc;

import android.os.IBinder;

public final class GoalsApiProxy extends InterfaceProxy {
    public GoalsApiProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.fitness.internal.IGoogleFitGoalsApi");
    }
}
