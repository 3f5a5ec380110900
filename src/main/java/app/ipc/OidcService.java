/*
 * Client-side proxy for an OIDC service reached over binder. OidcServiceProxy wraps a remote
 * IBinder. Each of its six methods writes the interface token, its arguments in parameter order
 * and one callback binder, makes a blocking call with its own transaction code, and returns the
 * int from the reply. Unlike the other proxies in this package, these methods declare
 * RemoteException, so a failed transact or a rethrown remote exception reaches the caller as a
 * checked exception. requestOidcCallback hands an OidcCallbacksStub to the remote side, which can
 * then call into it with the OidcCallbacks codes.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.ixvano.android.openidconnectsdk.auth.AuthenticationActivity.AuthenticationCallbacks;
import com.ixvano.android.openidconnectsdk.auth.OIDCCheckDAccountIDActivity.CheckDAccountIdCallbacks;
import com.ixvano.android.openidconnectsdk.auth.OIDCCheckOpenIDActivity.CheckOpenIdCallbacks;
import com.ixvano.android.openidconnectsdk.auth.OIDCGetAuthTokenActivity.GetAuthTokenCallbacks;

public interface OidcService extends IInterface {

  int startAuthentication(String dimToken, AuthenticationCallbacks authenticationCallbacks) throws RemoteException;
  int authenticate(int sdkId, String dimToken, AuthenticationCallbacks authenticationCallbacks) throws RemoteException;
  int getAuthToken(String dimToken, String Locale, GetAuthTokenCallbacks getAuthTokenCallbacks) throws RemoteException;
  int checkOpenId(String openId, String option, String locale, CheckOpenIdCallbacks checkOpenIdCallbacks) throws RemoteException;
  int checkDAccountId(String dAccountId, String checkStatus, String locale, CheckDAccountIdCallbacks checkDAccountIdCallbacks) throws RemoteException;
  int requestOidcCallback(String packageName, String uniqueId, OidcCallbacks.OidcCallbacksStub oidcCallbacks) throws RemoteException;

  public static abstract class OidcServiceStub extends Binder implements OidcService{

    /**
     * Every transact below passes this as its flags, which makes each call two-way and blocking.
     */
    public static final int NONE = 0;   // no transaction flags

    public OidcServiceStub(){
    }

    public static final class OidcServiceProxy implements OidcService{

      /**
       * The proxy's only state. Every call goes through this binder, and nothing is kept between
       * calls.
       */
      public final IBinder remote;

      public OidcServiceProxy(IBinder remote){
        this.remote = remote;
      }

      @Override
      public IBinder asBinder() {
        return remote;
      }

      @Override
      public int startAuthentication(String dimToken, AuthenticationCallbacks authenticationCallbacks) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
          // The token comes first, then dimToken, then the callback binder.
          data.writeInterfaceToken("com.ixvano.android.idmanager.IDimServiceAppOIDCService");
          data.writeString(dimToken);
          data.writeStrongInterface(authenticationCallbacks);
          // The codes do not follow declaration order: getAuthToken is 1, requestOidcCallback 2,
          // checkDAccountId 3, checkOpenId 4, startAuthentication 5 and authenticate 6.
          this.remote.transact(5, data, reply, NONE);
          // Rethrows an exception the remote side wrote into the reply; the result int is read
          // only when there is none.
          reply.readException();
          return reply.readInt();
        } finally {
          // Recycled in finally, so both parcels return to the pool even when transact throws
          // RemoteException.
          reply.recycle();
          data.recycle();
        }
      }

      @Override
      public int authenticate(int sdkId, String dimToken, AuthenticationCallbacks authenticationCallbacks) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
          data.writeInterfaceToken("com.ixvano.android.idmanager.IDimServiceAppOIDCService");
          // authenticate differs from startAuthentication only in this leading sdkId int and in
          // its code 6.
          data.writeInt(sdkId);
          data.writeString(dimToken);
          data.writeStrongInterface(authenticationCallbacks);
          this.remote.transact(6, data, reply, NONE);
          reply.readException();
          return reply.readInt();
        } finally {
          reply.recycle();
          data.recycle();
        }
      }

      @Override
      public int getAuthToken(String dimToken, String Locale, GetAuthTokenCallbacks getAuthTokenCallbacks) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
          data.writeInterfaceToken("com.ixvano.android.idmanager.IDimServiceAppOIDCService");
          data.writeString(dimToken);
          data.writeString(Locale);
          data.writeStrongInterface(getAuthTokenCallbacks);
          this.remote.transact(1, data, reply, NONE);
          reply.readException();
          return reply.readInt();
        } finally {
          reply.recycle();
          data.recycle();
        }
      }

      @Override
      public int checkOpenId(String openId, String option, String locale, CheckOpenIdCallbacks checkOpenIdCallbacks) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
          data.writeInterfaceToken("com.ixvano.android.idmanager.IDimServiceAppOIDCService");
          data.writeString(openId);
          // Three strings in the order openId, option, locale, then the callback binder;
          // checkDAccountId uses the same layout under code 3.
          data.writeString(option);
          data.writeString(locale);
          data.writeStrongInterface(checkOpenIdCallbacks);
          this.remote.transact(4, data, reply, NONE);
          reply.readException();
          return reply.readInt();
        } finally {
          reply.recycle();
          data.recycle();
        }
      }

      @Override
      public int checkDAccountId(String dAccountId, String checkStatus, String locale, CheckDAccountIdCallbacks checkDAccountIdCallbacks) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
          data.writeInterfaceToken("com.ixvano.android.idmanager.IDimServiceAppOIDCService");
          data.writeString(dAccountId);
          data.writeString(checkStatus);
          data.writeString(locale);
          data.writeStrongInterface(checkDAccountIdCallbacks);
          this.remote.transact(3, data, reply, NONE);
          reply.readException();
          return reply.readInt();
        } finally {
          reply.recycle();
          data.recycle();
        }
      }

      @Override
      public int requestOidcCallback(String packageName, String sdkKind, OidcCallbacks.OidcCallbacksStub oidcCallbacks) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
          data.writeInterfaceToken("com.ixvano.android.idmanager.IDimServiceAppOIDCService");
          data.writeString(packageName);
          data.writeString(sdkKind);
          // The stub is sent as a binder, so calls the remote side makes on it arrive in
          // OidcCallbacksStub.onTransact in this process.
          data.writeStrongInterface(oidcCallbacks);
          this.remote.transact(2, data, reply, NONE);
          reply.readException();
          // The int read here is this call's direct reply, separate from any later calls into the
          // passed stub.
          return reply.readInt();
        } finally {
          reply.recycle();
          data.recycle();
        }
      }
    }
  }
}
