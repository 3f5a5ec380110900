/*
 * Declares the binder interface for the "com.google.android.gms.dynamic.IObjectWrapper"
 * descriptor. Its stub's asInterface returns null for a null binder, or the local object when the
 * binder holds one in this process, or else a new ObjectWrapperProxy around the binder.
 */
package app.dynamic;

import android.os.IBinder;
import android.os.IInterface;

public interface ObjectWrapper extends IInterface {
   public abstract static class ObjectWrapperStub extends app.binder.RemoteStub implements ObjectWrapper {
      public static ObjectWrapper asInterface(IBinder binder) {
         if (binder == null) {
            return null;
         }
         IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
         if (queryLocalInterface instanceof ObjectWrapper) {
            return (ObjectWrapper) queryLocalInterface;
         }
         return new ObjectWrapperProxy(binder);
      }

      public ObjectWrapperStub() {
         super("com.google.android.gms.dynamic.IObjectWrapper");
      }
   }
}
