/*
 * Binder callbacks arrive here. Every object built from this class must also be a StatusRequest,
 * because onTransact casts itself to reach the callback.
 */
package app.api;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import ipc.ParcelCodec;

/**
 * Receiving end of the status callback binder (IStatusCallback): transaction 1 carries one Status,
 * which goes to the request's result holder.
 */
public abstract class BaseRequest extends Binder implements IInterface {
    public static final String DESCRIPTOR = "com.google.android.gms.common.api.internal.IStatusCallback";

    public BaseRequest() {
        // Registers this object so that queryLocalInterface with DESCRIPTOR returns it directly
        // within the same process.
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION are the system's own transactions, so the Binder base
        // handles them.
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        // Throws SecurityException when the sender wrote a different interface token.
        data.enforceInterface(DESCRIPTOR);
        if (code != 1) {
            // Returning false tells the binder that the call code was not handled.
            return false;
        }
        Status status = ParcelCodec.readTyped(data, Status.CREATOR);
        ParcelCodec.checkFullyRead(data);
        ((StatusRequest) this).callback.setResult(status);
        return true;
    }
}
