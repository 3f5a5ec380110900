/*
 * Client side of a second binder interface with a single call, invokeCustom. asInterface resolves
 * an IBinder to a local CustomService or a CustomServiceProxy. The proxy writes a leading zero
 * int, five strings and a callback binder under the interface token, makes call code 1, and
 * returns the int from the reply after rethrowing any remote exception.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.ixvano.android.idmanager.IDimServiceAppServiceCustom;

public interface CustomService extends IInterface {

  int invokeCustom(String packageName, String dimToken, String data, String deviceTokenJson, String applicationJson, DimServiceCallbacks.DimServiceCallbacksStub callbacks);

  public static abstract class CustomServiceStub extends Binder implements CustomService{

    public CustomServiceStub(){
    }

    public static CustomService asInterface(IBinder binder){
      if(binder == null) {
        return null;
      } else {
        try {
          IInterface iInterface = binder.queryLocalInterface("com.ixvano.android.idmanager.IDimServiceAppServiceCustom");
          // A binder from this process that registered the token is used directly; any other
          // binder is wrapped in a proxy.
          return (CustomService)(iInterface != null && iInterface instanceof CustomService ? (CustomService)iInterface : new CustomServiceProxy(binder));
        } catch (IDimServiceAppServiceCustom.Exception e) {
          // If the lookup throws IDimServiceAppServiceCustom.Exception, the caller gets null, just
          // as for a null binder.
          return null;
        }
      }
    }

    public static final class CustomServiceProxy implements CustomService{

      public final IBinder remote;

      public CustomServiceProxy(IBinder remote) {
        this.remote = remote;
      }

      @Override
      public IBinder asBinder() {
        return this.remote;
      }

      @Override
      public int invokeCustom(String packageName, String dimToken, String customServicePackageName, String customServiceClass, String data, DimServiceCallbacks.DimServiceCallbacksStub callbacks) {
        try {
          Parcel data1 = Parcel.obtain();
          Parcel reply = Parcel.obtain();

          try {
            data1.writeInterfaceToken("com.ixvano.android.idmanager.IDimServiceAppServiceCustom");
            data1.writeInt(0);    // leading int field, always 0 here
            // The five strings follow in parameter order. The receiver depends on that order,
            // because the Parcel holds only values.
            data1.writeString(packageName);
            data1.writeString(dimToken);
            data1.writeString(customServicePackageName);
            data1.writeString(customServiceClass);
            data1.writeString(data);
            data1.writeStrongInterface(callbacks);
            // Flags 0 make this a blocking call, so transact waits for the reply.
            this.remote.transact(1, data1, reply, 0);
            // Any remote exception is rethrown here, before the result int is read.
            reply.readException();
            return reply.readInt();
          } finally {
            reply.recycle();
            data1.recycle();
          }
        } catch (RemoteException e) {
          // Turns the RemoteException into an undeclared throw, because invokeCustom declares
          // none.
          throw sneakyThrow(e);
        }

      }

      // rethrows a checked exception without declaring it
      @SuppressWarnings("unchecked")
      private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
      }
    }
  }
}
