package app.binder;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Sending base for a binder interface: the remote binder and the descriptor its requests carry.
 */
public class RemoteProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public RemoteProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return this.remote;
    }
}
