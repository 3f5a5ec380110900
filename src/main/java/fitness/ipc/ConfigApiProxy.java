/*
 * Wraps an IBinder in an InterfaceProxy tagged with the config API descriptor.
 */
package fitness.ipc;

import android.os.IBinder;

public final class ConfigApiProxy extends InterfaceProxy {
    public ConfigApiProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.fitness.internal.IGoogleFitConfigApi");
    }
}
