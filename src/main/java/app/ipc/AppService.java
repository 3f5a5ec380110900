/*
 * Client side of a binder interface. asInterface turns an IBinder into an AppService: a binder
 * living in this process that registered the token is returned directly, and any other binder is
 * wrapped in an AppServiceProxy. Each proxy method writes the interface token and its arguments
 * into a Parcel, makes a blocking call with a fixed transaction code, rethrows any exception the
 * remote side wrote, and returns the int from the reply. Callback objects travel as binders, so
 * the remote side can call back into this process.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;


public interface AppService extends IInterface {
  int registerCallback(String packageName, DimServiceCallbacks.DimServiceCallbacksStub dimServiceCallbacks);
  int getIdStatus(int type, String dimToken, String deviceTokensJson, String externalConfigJson, DimServiceCallbacks resultCallback);

  public static abstract class AppServiceStub extends Binder implements AppService{

    public AppServiceStub(){
    }

    public static AppService asInterface(IBinder binder){
      IInterface iInterface;
      // A null binder yields null. A local object registered under this token is cast and used as
      // is; any other binder gets a new proxy on every call.
      return (AppService) (binder == null ? null : ((iInterface = binder.queryLocalInterface("com.ixvano.android.idmanager.IDimServiceAppService")) != null && iInterface instanceof AppService ? (AppService) iInterface : new AppServiceProxy(binder)));
    }

    public static final class AppServiceProxy implements AppService {

      public final IBinder remote;

      public AppServiceProxy(IBinder remote) {
        this.remote = remote;
      }

      @Override
      public IBinder asBinder() {
        return remote;
      }

      @Override
      public int registerCallback(String packageName, DimServiceCallbacks.DimServiceCallbacksStub dimServiceCallbacks) {
        try {
          Parcel data = Parcel.obtain();
          Parcel reply = Parcel.obtain();

          try {
            data.writeInterfaceToken("com.ixvano.android.idmanager.IDimServiceAppService");
            data.writeInt(0);    // leading int field, always 0 here
            data.writeString(packageName);
            data.writeStrongInterface(dimServiceCallbacks);
            // Code 1 with flags 0 makes a two-way blocking call, so the reply is filled before
            // transact returns.
            remote.transact(1, data, reply, 0);
            // This must come before readInt: it rethrows an exception the remote side wrote into
            // the reply, and only on success does the result int follow.
            reply.readException();
            return reply.readInt();
          } finally {
            // Both parcels go back to the pool even when transact or a read throws.
            reply.recycle();
            data.recycle();
          }
        } catch (RemoteException e) {
          // The interface method declares no throws clause, so RemoteException leaves here
          // undeclared rather than being wrapped.
          throw sneakyThrow(e);
        }
      }

      @Override
      public int getIdStatus(int requestCode, String dimToken, String oidcToken, String status, DimServiceCallbacks resultCallback) {
        try {
          Parcel data = Parcel.obtain();
          Parcel reply = Parcel.obtain();

          try {
            data.writeInterfaceToken("com.ixvano.android.idmanager.IDimServiceAppService");
            data.writeInt(requestCode);
            data.writeString(dimToken);
            data.writeString(oidcToken);
            data.writeString(status);
            data.writeStrongInterface(resultCallback);
            // Code 4 picks the id status call; the int, the three strings and the binder are
            // written in the order the receiver reads them, since a Parcel carries no field names.
            remote.transact(4, data, reply, 0);
            reply.readException();
            return reply.readInt();
          } finally {
            reply.recycle();
            data.recycle();
          }
        } catch (RemoteException e) {
          throw sneakyThrow(e);
        }
      }

      // rethrows a checked exception without declaring it
      @SuppressWarnings("unchecked")
      private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original exception object is thrown unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(e), so the compiler
        // sees that branch end.
        throw (T) thrown;
      }
    }
  }
}
