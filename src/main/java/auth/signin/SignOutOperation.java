/*
 * Asks the sign-in service over binder to sign the client out as transaction 103, with a
 * SignOutCallback binder for the answer. k writes the interface token, the callback binder and the
 * client configuration, using a 0 flag if it is absent and otherwise 1 followed by its fields. It
 * then sends the transaction and rethrows any exception the service put in the reply. The layout
 * matches the revoke-access request; only the code and the callback type differ.
 */
package auth.signin;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import app.api.ApiClient;
import com.google.android.gms.auth.api.signin.internal.zbk$ArrayOutOfBoundsException;
import com.google.android.gms.auth.api.signin.internal.zbs$ArrayOutOfBoundsException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.auth_api.zba$Exception;
import com.google.android.gms.internal.auth_api.zbc$Exception;
import ipc.ParcelCodec;
import app.binder.RemoteProxy;
import com.google.android.gms.common.api.Result;

public final class SignOutOperation extends ServiceOperation {
    public SignOutOperation(ApiClient apiClient) {
        // Mode 0 binds the operation to the sign-in API.
        super(apiClient, 0);
    }

    @Override
    public final Result c(Status status) {
        // Returns the status unchanged, skipping the base class check that it is not a success.
        return status;
    }

    @Override
    public final void k(com.google.android.gms.common.api.a_2.e_2 clientSlot) throws RemoteException {
        try {
            SignInServiceClient gSignInClient = (SignInServiceClient) clientSlot;
            RemoteProxy service = (SignInServiceProxy) gSignInClient.v();
            // The callback wraps this operation so its onSignOut can pass the returned Status to
            // it.
            SignOutCallback callback = new SignOutCallback(this);
            Parcelable configuration = gSignInClient.configuration;
            service.getClass();
            
            try {
                Parcel sendData;
                try {
                    sendData = Parcel.obtain();
                    // The descriptor comes from the proxy, so the token matches the interface the
                    // proxy was created for.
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
                    // 0 marks a missing configuration; 1 is followed by its written form, and the
                    // reader uses the flag to decide whether to parse one.
                    if (configuration == null) {
                        sendData.writeInt(0);
                    } else {
                        sendData.writeInt(1);
                        configuration.writeToParcel(sendData, 0);
                    }
                } catch (zbc$Exception e) {}
            
                Parcel receiveData = Parcel.obtain();
                    
                try {
            
                    // Code 103 selects sign-out on the remote interface; flags 0 means the thread
                    // blocks until the reply arrives.
                    service.remote.transact(103, sendData, receiveData, 0);
                    // Any exception the service wrote is rethrown here, after transact returns.
                    receiveData.readException();
                } finally {
            
                    // Recycled in finally so neither pooled parcel leaks when the call throws.
                    sendData.recycle();
                    receiveData.recycle();
                }
            } catch (zbs$ArrayOutOfBoundsException e) {}
        } catch (zbk$ArrayOutOfBoundsException e) {}
    }
}
