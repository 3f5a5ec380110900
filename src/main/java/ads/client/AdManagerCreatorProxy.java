/*
 * Client-side proxy for the IAdManagerCreator descriptor. newAdManager packs its arguments into a
 * parcel obtained from k0, sends it as transaction 2 through l0, and returns the single strong
 * binder read from the reply.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzbv$ParseException;
import com.google.android.gms.internal.ads.de_2;
import com.google.android.gms.internal.ads.et;
import com.google.android.gms.internal.ads.fe_2;

import app.dynamic.ObjectWrapper2;

public final class AdManagerCreatorProxy extends de_2 {
   public AdManagerCreatorProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.client.IAdManagerCreator");
   }

   /**
    * The remote side reads these values in this exact order: wrapper, listener, identifier,
    * adapterCreator, a fixed int, then mode. Reordering the writes breaks the call. A parse
    * exception makes this return null, so callers must handle null.
    */
   public final IBinder newAdManager(ObjectWrapper2 wrapper, AdSizeConfig listener, String identifier, et adapterCreator, int mode) {
      try {
         Parcel data = this.k0();
         fe_2.f(data, wrapper);
         fe_2.d(data, listener);
         data.writeString(identifier);
         fe_2.f(data, adapterCreator);
         data.writeInt(234310000);
         data.writeInt(mode);
         Parcel reply = this.l0(data, 2);
         IBinder binder = reply.readStrongBinder();
         // The binder is read before recycle because the reply cannot be read once it is returned
         // to the pool.
         reply.recycle();
         return binder;
      } catch (zzbv$ParseException e) {
         return null;
      }
   }
}
