/*
 * Wraps an IBinder in an InterfaceProxy tagged with the sensors API descriptor.
 */
package fitness.ipc;

import android.os.IBinder;

public final class SensorsApiProxy extends InterfaceProxy {
    public SensorsApiProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.fitness.internal.IGoogleFitSensorsApi");
    }
}
