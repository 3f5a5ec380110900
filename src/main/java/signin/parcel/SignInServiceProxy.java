/*
 * Sends a sign-in request across a binder to the remote sign-in service. It builds a Parcel
 * holding the interface token, the request and the callbacks binder, calls transaction 12, and
 * then checks the reply for a remote exception.
 */
package signin.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.base.zaa$NullPointerException;
import com.google.android.gms.internal.base.zac$NullPointerException;
import com.google.android.gms.signin.internal.zaf$ParseException;

import app.binder.RemoteProxy;

public final class SignInServiceProxy extends RemoteProxy {
    public SignInServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.signin.internal.ISignInService");
    }

    public final void signIn(SignInRequest request, SignInCallbacks callbacks) throws RemoteException {
        try {
            Parcel parcel;
            try {
                parcel = Parcel.obtain();
                parcel.writeInterfaceToken(this.descriptor);
            } catch (zaa$NullPointerException e) {
                parcel = null;
            }
            try {
                // The leading 1 marks the request as present ahead of its fields, which is the
                // usual binder convention for a non-null Parcelable argument.
                parcel.writeInt(1);
                request.writeToParcel(parcel, 0);
            } catch (zac$NullPointerException e2) {
            }
            IBinder asBinder;
            try {
                if (callbacks == null) {
                    asBinder = null;
                } else {
                    asBinder = callbacks.asBinder();
                }
                // A null callbacks object writes a null binder, which leaves the service nothing
                // to call back.
                parcel.writeStrongBinder(asBinder);
            } catch (zac$NullPointerException e3) {
            }
            Parcel reply = Parcel.obtain();
            try {
                this.remote.transact(12, parcel, reply, 0);
                reply.readException();
            } finally {
                // Both parcels are recycled even when transact or readException throws.
                parcel.recycle();
                reply.recycle();
            }
        } catch (zaf$ParseException e) {
        }
    }
}
