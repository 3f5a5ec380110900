/*
 * Receiving side of the OIDC callback binder, which is handed out through
 * OidcService.requestOidcCallback. onTransact checks the interface token on regular call codes,
 * reads each code's fields in wire order, and calls one of six abstract methods, sometimes with
 * the arguments in a different order than the wire. It then writes an empty success reply. Unknown
 * codes fall through to Binder, and an IDimServiceAppOIDCCallbacks.Exception thrown anywhere in
 * the dispatch becomes a false return.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.ixvano.android.idmanager.IDimServiceAppOIDCCallbacks;

public interface OidcCallbacks extends IInterface {
  void onCheckResult(String openidStatus, int status, int sdkKind);
  void onAuthToken(String token, int status, int sdkKind);
  void onOidcFailure(int resultCode, String error, String errorDescription);
  void onCancel(String message, int sdkKind);
  void onOidcSuccess(int status, String dimToken, String encryptedToken);
  void onOpenIdResult(String openid, int status, int sdkKind);

  public static abstract class OidcCallbacksStub extends Binder implements OidcCallbacks {

    public OidcCallbacksStub(){
      // Registers this object under the OIDC callback descriptor, so a local lookup by that
      // descriptor returns it.
      this.attachInterface(this, "com.ixvano.android.idmanager.IDimServiceAppOIDCCallbacks");
    }

    @Override
    public final IBinder asBinder(){
      return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException{

      try {
        // every regular call code carries the interface token, handled or not
        if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
          // A wrong token makes enforceInterface throw, so no handler runs for that transaction.
          data.enforceInterface("com.ixvano.android.idmanager.IDimServiceAppOIDCCallbacks");
        }
        switch (code) {
          case 1: {
            // Code 1 carries an int and then two strings, passed on in the same order.
            int resultCode = data.readInt();
            String dimToken = data.readString();
            String encryptedToken = data.readString();
            this.onOidcSuccess(resultCode, dimToken, encryptedToken);
            reply.writeNoException();
            return true;
          }
          case 2: {
            int resultCode = data.readInt();
            String error = data.readString();
            String errorDescription = data.readString();
            this.onOidcFailure(resultCode, error, errorDescription);
            reply.writeNoException();
            return true;
          }
          case 3: {
            int status = data.readInt();
            int sdkKind = data.readInt();
            // The two ints come before the string on the wire, but onOpenIdResult takes the string
            // first; codes 4 and 5 reorder their arguments the same way.
            String openid = data.readString();
            this.onOpenIdResult(openid, status, sdkKind);
            reply.writeNoException();
            return true;
          }
          case 4: {
            int status = data.readInt();
            int sdkKind = data.readInt();
            String token = data.readString();
            this.onAuthToken(token, status, sdkKind);
            reply.writeNoException();
            return true;
          }
          case 5: {
            int status = data.readInt();
            int sdkKind = data.readInt();
            String openIdStatus = data.readString();
            this.onCheckResult(openIdStatus, status, sdkKind);
            reply.writeNoException();
            return true;
          }
          case 6: {
            // Code 6 has a single int before its string, unlike codes 3 to 5.
            int sdkKind = data.readInt();
            String message = data.readString();
            this.onCancel(message, sdkKind);
            reply.writeNoException();
            return true;
          }
          case INTERFACE_TRANSACTION: {
            // Answers the descriptor query without a token check, because INTERFACE_TRANSACTION
            // falls outside the checked range.
            reply.writeString("com.ixvano.android.idmanager.IDimServiceAppOIDCCallbacks");
            return true;
          }
        }
        return super.onTransact(code, data, reply, flags);
      } catch (IDimServiceAppOIDCCallbacks.Exception e) {
        // Returning false reports the transaction as not handled, and no reply is written.
        return false;
      }
    }

    }
}
