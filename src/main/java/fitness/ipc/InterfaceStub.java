/*
 * Base for binder stubs. The constructor registers the object under a descriptor so that
 * queryLocalInterface in the same process finds it. onTransact routes each incoming call to
 * dispatchTransaction, which subclasses override to decode the parcel.
 */
package fitness.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InterfaceStub extends Binder implements IInterface {
    public InterfaceStub(String str) {
        attachInterface(this, str);
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        // Codes above the last user transaction are left to Binder first
        if (code > 16777215) {
            if (super.onTransact(code, parcel, reply, flags)) {
                return true;
            }
        } else {
            // Throws SecurityException when the parcel's header names a different descriptor, so
            // mismatched callers never reach dispatchTransaction.
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransaction(code, parcel);
    }

    /**
     * The base version throws NullPointerException, so every concrete stub must override it.
     */
    public boolean dispatchTransaction(int code, Parcel parcel) {
        throw null;
    }
}
