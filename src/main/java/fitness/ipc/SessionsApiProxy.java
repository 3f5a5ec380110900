/*
 * Wraps an IBinder in an InterfaceProxy tagged with the sessions API descriptor string.
 */
package fitness.ipc;

import android.os.IBinder;

public final class SessionsApiProxy extends InterfaceProxy {
    public SessionsApiProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.fitness.internal.IGoogleFitSessionsApi");
    }
}
