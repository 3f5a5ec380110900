/*
 * Decodes callback transactions from the sign-in service and forwards revoke-access and sign-out
 * results to the SignInCallbacks methods a subclass implements. Each handled code reads its typed
 * arguments in order, checks the data parcel with checkFullyRead, and writes a no-exception reply.
 */
package auth.signin;

import android.os.Parcel;

import appset.CallbackStub;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.zba$ArrayOutOfBoundsException;
import com.google.android.gms.common.api.Status;
import ipc.ParcelCodec;

public abstract class SignInCallbacksStub extends CallbackStub implements SignInCallbacks {
    public SignInCallbacksStub() {
      super("com.google.android.gms.auth.api.signin.internal.ISignInCallbacks", 1);
    }
  
    @Override
    public final boolean onTransactExtended(int code, Parcel data, Parcel reply, int flags) {
      switch (code) {
        // Code 101 carries an account followed by a status, read in that order.
        case 101: {
          GoogleSignInAccount account = (GoogleSignInAccount)ParcelCodec.readTyped(data, GoogleSignInAccount.CREATOR);
          Status status = (Status)ParcelCodec.readTyped(data, Status.CREATOR);
          // Arguments are read in the order the sender wrote them, and the full-read check comes
          // after the last one.
          ParcelCodec.checkFullyRead(data);
          try {
            throw new UnsupportedOperationException();
          } catch (zba$ArrayOutOfBoundsException e) {}
          // The no-exception marker lets the caller's readException return normally.
          reply.writeNoException();
          break;
        }
        // Code 102 delivers the revoke-access status and code 103 the sign-out status.
        case 102: {
          Status status = (Status)ParcelCodec.readTyped(data, Status.CREATOR);
          ParcelCodec.checkFullyRead(data);
          this.onRevokeAccess(status);
          reply.writeNoException();
          break;
        }
        case 103: {
          Status status = (Status)ParcelCodec.readTyped(data, Status.CREATOR);
          ParcelCodec.checkFullyRead(data);
          this.onSignOut(status);
          reply.writeNoException();
          break;
        }
        default:
          // Unknown codes return false without writing to the reply.
          return false;
      }
      
      return true;
    }
}
