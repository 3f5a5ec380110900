/*
 * Receiving side of a callback binder. A DimServiceCallbacksStub subclass is passed to the service
 * calls, and incoming transactions arrive in onTransact. Each call code has its own parcel layout.
 * onTransact reads that layout in order, passes some of its fields to one of six abstract methods,
 * and writes an empty success reply. Codes it does not handle go to Binder's default handling.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DimServiceCallbacks extends IInterface {
  void onAccountUpdated();

  void onRegistrationComplete();

  void onRegistrationFailed();

  void onErrorCode(int errorCode);

  void onStateChanged(int dimState);

  void onResult(int requestCode, String message, boolean signedIn, boolean apiAuth, boolean spAuth);

  public static abstract class DimServiceCallbacksStub extends Binder implements DimServiceCallbacks {

    public DimServiceCallbacksStub(){
      // Registers this object under the callback descriptor, so queryLocalInterface with that
      // descriptor returns it within this process.
      this.attachInterface(this, "com.ixvano.android.idmanager.IDimServiceAppCallbacks");
    }

    @Override
    public final IBinder asBinder(){
      return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException{
      // every regular call code carries the interface token, handled or not
      if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
        // enforceInterface throws SecurityException when the caller wrote a different token, so no
        // handler runs for a mismatched call.
        data.enforceInterface("com.ixvano.android.idmanager.IDimServiceAppCallbacks");
      }
      switch (code) {

        case INTERFACE_TRANSACTION:{
          // INTERFACE_TRANSACTION lies outside the checked range, so it is answered without a
          // token check and without an exception header.
          reply.writeString("com.ixvano.android.idmanager.IDimServiceAppCallbacks");
          return true;
        }

        case 2:{
          // The leading int is read and dropped; only the second int is passed on as the state.
          int status = data.readInt();
          this.onStateChanged(data.readInt());
          reply.writeNoException();
          return true;
        }

        case 1:{
          int status = data.readInt();
          int errorCode = data.readInt();
          String message = data.readString();
          String errorDetail = data.readString();
          // Only errorCode reaches the handler. The leading int and the two strings are read but
          // not passed on.
          this.onErrorCode(errorCode);
          reply.writeNoException();
          return true;
        }

        case 5:{
          int status = data.readInt();
          int tokenType = data.readInt();
          String dimToken = data.readString();
          String goLinkUrl = data.readString();
          String encryptedToken = data.readString();
          // Codes 5, 3 and 6 share one layout of two ints and three strings. None of those fields
          // reach the handler; the code alone decides which method runs.
          this.onRegistrationComplete();
          reply.writeNoException();
          return true;
        }

        case 3:{
          int status = data.readInt();
          int tokenType = data.readInt();
          String dimToken = data.readString();
          String goLinkUrl = data.readString();
          String encryptedToken = data.readString();
          this.onAccountUpdated();
          reply.writeNoException();
          return true;
        }

        case 6:{
          int status = data.readInt();
          int tokenType = data.readInt();
          String dimToken = data.readString();
          String goLinkUrl = data.readString();
          String encryptedToken = data.readString();
          this.onRegistrationFailed();
          reply.writeNoException();
          return true;
        }

        case 4: {
          int status = data.readInt();
          int resultCode = data.readInt();
          String idStatus = data.readString();
          // Booleans arrive as ints and any non-zero value means true, so 1 or -1 give true and 0
          // gives false. The three flags become the third to fifth arguments of onResult, in wire
          // order.
          boolean isClaimApiSettingAuth = 0 != data.readInt();
          boolean isIntegration = 0 != data.readInt();
          boolean isDynamic = 0 != data.readInt();
          this.onResult(resultCode, idStatus, isClaimApiSettingAuth, isIntegration, isDynamic);
          reply.writeNoException();
          return true;
        }
      }
      // Unhandled codes go to Binder.onTransact, which returns false for codes it does not know.
      return super.onTransact(code, data, reply, flags);
    }

  }
}
