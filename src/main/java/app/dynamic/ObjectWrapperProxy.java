/*
 * Binder proxy that ties a remote IBinder to the IObjectWrapper descriptor.
 */
package app.dynamic;

import android.os.IBinder;

public final class ObjectWrapperProxy extends app.binder.RemoteProxy implements ObjectWrapper {
   public ObjectWrapperProxy(IBinder iBinder) {
      super(iBinder, "com.google.android.gms.dynamic.IObjectWrapper");
   }
}
