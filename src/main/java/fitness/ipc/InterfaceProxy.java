package fitness.ipc;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Sending base for binder interfaces: holds the remote binder and the descriptor that each
 * request's interface token carries. The receiving side is InterfaceStub.
 */
public class InterfaceProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public InterfaceProxy(IBinder iBinder, String descriptor) {
        this.binder = iBinder;
        this.descriptor = descriptor;
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return this.binder;
    }
}
