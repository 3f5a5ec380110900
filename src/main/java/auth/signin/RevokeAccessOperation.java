/*
 * Sends a revoke-access request to the sign-in service over binder as transaction 102, along with
 * a callback binder that receives the outcome. k builds the request parcel by hand: the interface
 * token, then the callback, then the client's configuration as a presence flag followed by its
 * contents. It then transacts and rethrows any exception the reply carries. c returns the given
 * status itself as the result.
 */
package auth.signin;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import app.api.ApiClient;
import com.google.android.gms.auth.api.signin.internal.zbi$ArrayOutOfBoundsException;
import com.google.android.gms.auth.api.signin.internal.zbs$ArrayOutOfBoundsException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.auth_api.zba$Exception;
import com.google.android.gms.internal.auth_api.zbc$Exception;
import ipc.ParcelCodec;
import app.binder.RemoteProxy;
import com.google.android.gms.common.api.Result;

public final class RevokeAccessOperation extends ServiceOperation {
    /**
     * Mode 0 makes ServiceOperation bind this call to the sign-in API rather than either fitness
     * API.
     */
    public RevokeAccessOperation(ApiClient apiClient) {
        super(apiClient, 0);
    }

    @Override
    public final Result c(Status status) {
        return status;
    }

    @Override
    public final void k(com.google.android.gms.common.api.a_2.e_2 clientSlot) throws RemoteException {
        try {
            SignInServiceClient gSignInClient = (SignInServiceClient) clientSlot;
            RemoteProxy service = (SignInServiceProxy) gSignInClient.v();
            // The callback is built around this operation and sent as a binder, giving the service
            // a way to report back to it.
            RevokeAccessCallback callback = new RevokeAccessCallback(this);
            Parcelable configuration = gSignInClient.configuration;
            service.getClass();
            
            try {
                Parcel sendData;
                try {
                    sendData = Parcel.obtain();
                    // The token written here is the proxy's own descriptor, which the receiving
                    // stub compares against the interface it implements.
                    sendData.writeInterfaceToken(service.descriptor);
                } catch (zba$Exception e) {
                    sendData = null;
                }
                // reads the codec's static field; the value is unused
                int marker = ParcelCodec.marker;
                try {
                    sendData.writeStrongBinder(callback);
                } catch (zbc$Exception e) {}
                try {
                    // Writing 0 for a null configuration, or 1 followed by its fields, is the
                    // nullable-Parcelable layout the receiving side reads back.
                    if (configuration == null) {
                        sendData.writeInt(0);
                    } else {
                        sendData.writeInt(1);
                        configuration.writeToParcel(sendData, 0);
                    }
                } catch (zbc$Exception e) {}
            
                Parcel receiveData = Parcel.obtain();
                  
                try {
                    // Code 102 selects revoke access on the remote interface; a flags value of 0
                    // makes the call synchronous, so it waits for the reply.
                    service.remote.transact(102, sendData, receiveData, 0);
                    // readException rethrows any exception the service wrote into the reply, so
                    // remote failures surface here.
                    receiveData.readException();
                } finally {
            
                    // Both parcels go back to the pool in finally, so they are released even when
                    // transact or readException throws.
                    sendData.recycle();
                    receiveData.recycle();
                }
            } catch (zbs$ArrayOutOfBoundsException e) {}
        } catch (zbi$ArrayOutOfBoundsException e) {}
    }
}
