/*
 * Receives incoming binder calls for the sign-in callbacks interface and decodes each call's
 * arguments from the Parcel according to the transaction code. Codes 3, 4, 6, 7 and 9 read and
 * check their arguments and then discard them. Only code 8 passes its ResolveAccountResponse on,
 * by posting a runnable to the SignInCoordinator's handler. An unknown code or a decoding failure
 * returns false, while a handled code writes a no-exception reply and returns true.
 */
package signin.parcel;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.zact$ParseException;
import com.google.android.gms.signin.internal.zad$ParseException;

import app.api.SignInCoordinator;

import ads.client.DispatchRunnable2;

import binder.BinderStub;
import binder.ParcelHelper;
import connection.ConnectionResult;

public abstract class SignInCallbacksStub extends BinderStub implements SignInCallbacks {
    public SignInCallbacksStub() {
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    // Only transaction code 8 is acted on; the others are read and acknowledged.
    @Override
    public final boolean dispatchTransaction(int code, Parcel in, Parcel reply) {
            // Each case reads its arguments in the order the sender wrote them and calls
            // finishRead after the last one, because reading them out of order would decode the
            // wrong type.
            switch (code) {
                case 3:
                    try {
                        ParcelHelper.readParcelable(in, ConnectionResult.CREATOR);
                        ParcelHelper.readParcelable(in, StatusResult.CREATOR);
                        ParcelHelper.finishRead(in);
                        break;
                    } catch (zad$ParseException error) {
                        return false;
                    }
                case 4:
                    try {
                        ParcelHelper.readParcelable(in, Status.CREATOR);
                        ParcelHelper.finishRead(in);
                        break;
                    } catch (zad$ParseException error) {
                        return false;
                    }
                case 6:
                    try {
                        ParcelHelper.readParcelable(in, Status.CREATOR);
                        ParcelHelper.finishRead(in);
                        break;
                    } catch (zad$ParseException error) {
                        return false;
                    }
                case 7:
                    try {
                        ParcelHelper.readParcelable(in, Status.CREATOR);
                        ParcelHelper.readParcelable(in, GoogleSignInAccount.CREATOR);
                        ParcelHelper.finishRead(in);
                        break;
                    } catch (zad$ParseException error) {
                        return false;
                    }
                case 8:
                    try {
                        ResolveAccountResponse response = (ResolveAccountResponse) ParcelHelper.readParcelable(in, ResolveAccountResponse.CREATOR);
                        ParcelHelper.finishRead(in);
                        // Requires that this instance is a SignInCoordinator. The response is then
                        // handled on that coordinator's handler thread rather than on the binder
                        // thread.
                        SignInCoordinator coordinator = (SignInCoordinator) this;
                        try {
                            // If posting throws the caught exception, the case still breaks to the
                            // reply write, so the caller sees a normal completion even though
                            // nothing was dispatched.
                            coordinator.handler.post(new DispatchRunnable2(coordinator, response, 2));
                            break;
                        } catch (zact$ParseException error) {
                            break;
                        }
                    } catch (zad$ParseException error) {
                        return false;
                    }
                case 9:
                    try {
                        ParcelHelper.readParcelable(in, NameListResult.CREATOR);
                        ParcelHelper.finishRead(in);
                        break;
                    } catch (zad$ParseException error) {
                        return false;
                    }
                default:
                    return false;
            }
            // Reached only by cases that broke out of the switch; writing no exception lets the
            // caller's readException return normally.
            try {
                reply.writeNoException();
                return true;
            } catch (zad$ParseException error) {
                return false;
            }
    }
}
