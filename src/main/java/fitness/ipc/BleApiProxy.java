/*
 * Wraps an IBinder in an InterfaceProxy tagged with the BLE API descriptor.
 */
package fitness.ipc;

import android.os.IBinder;

public final class BleApiProxy extends InterfaceProxy {
    public BleApiProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.fitness.internal.IGoogleFitBleApi");
    }
}
