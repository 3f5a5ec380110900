/*
 * Handles incoming binder transactions for the descriptor passed to the superclass. Transaction
 * code 1 is turned into a call to onResponseInfoAvailable, with a ResponseInfoParcel read from the
 * incoming parcel. Subclasses supply that callback.
 */
package ads.client;

import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzcz$ParseException;
import com.google.android.gms.internal.ads.ee_2;
import com.google.android.gms.internal.ads.fe_2;

public abstract class AdInspectorClosedListenerStub extends ee_2 implements IResponseInfoListener {
   public AdInspectorClosedListenerStub() {
      super("com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
   }

   @Override
   public final boolean L4(int code, Parcel data, Parcel reply) {
      if (code == 1) {
         try {
            ResponseInfoParcel info = (ResponseInfoParcel) fe_2.a(data, ResponseInfoParcel.CREATOR);
            fe_2.c(data);
            this.onResponseInfoAvailable(info);
            reply.writeNoException();
            return true;
         } catch (zzcz$ParseException e) {
            return false;
         }
      }
      return false;
   }
}
