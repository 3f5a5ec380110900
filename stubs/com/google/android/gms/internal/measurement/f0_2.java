// Stand-in for the measurement SDK's binder proxy base
// (com.google.android.gms.internal.measurement.f0_2), which no registry serves. Written from its
// callers: subclasses pass the remote binder and the interface descriptor, get a request parcel
// from k0, send it with m0 (no reply expected) or l0 (reply returned to the caller, who recycles
// it).
package com.google.android.gms.internal.measurement;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class f0_2 implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    public f0_2(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    /** A new request parcel that already holds the interface token. */
    public final Parcel k0() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        return data;
    }

    /** Sends the request and returns the reply parcel; the request is recycled. */
    public final Parcel l0(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
        }
    }

    /** Sends the request and waits for the (empty) reply; both parcels are recycled. */
    public final void m0(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
