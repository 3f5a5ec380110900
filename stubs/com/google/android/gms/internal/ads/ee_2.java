// Stand-in for the ads SDK's binder stub base (com.google.android.gms.internal.ads.ee_2), which no
// registry serves. Written from its callers: subclasses pass the interface descriptor and handle
// incoming calls in L4(code, data, reply), returning false for codes they do not know.
package com.google.android.gms.internal.ads;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ee_2 extends Binder implements IInterface {
    public ee_2(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** Handles one incoming call; returns false when the code is not handled. */
    public abstract boolean L4(int code, Parcel data, Parcel reply);

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > Binder.LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(getInterfaceDescriptor());
        return L4(code, data, reply);
    }
}
