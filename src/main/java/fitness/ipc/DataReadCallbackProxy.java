/*
 * Wraps an IBinder as a PrevVersionRepository proxy for the remote data-read callback interface.
 */
package fitness.ipc;

import android.os.IBinder;

public final class DataReadCallbackProxy extends InterfaceProxy implements PrevVersionRepository {
    public DataReadCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.fitness.internal.IDataReadCallback");
    }
}
