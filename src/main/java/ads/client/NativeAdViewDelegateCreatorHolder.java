/*
 * Turns an IBinder into the native ad view delegate creator interface. A null binder gives null. A
 * local object under the descriptor that is a wm_2 is returned as is; otherwise the binder is
 * wrapped in a um_2. Callers share the single INSTANCE.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.ads.f20;
import com.google.android.gms.internal.ads.um_2;
import com.google.android.gms.internal.ads.vm_2;
import com.google.android.gms.internal.ads.wm_2;

public final class NativeAdViewDelegateCreatorHolder implements f20 {
   public static final NativeAdViewDelegateCreatorHolder INSTANCE;

   @Override
   public final Object a(IBinder binder) {
      int stubMarker = vm_2.A;
      wm_2 creator;
      if (binder == null) {
         creator = null;
      } else {
         // queryLocalInterface finds an object only when the binder lives in the same process. In
         // that case no proxy is needed.
         IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator");
         creator = local instanceof wm_2 ? (wm_2) local : new um_2(binder);
      }

      return creator;
   }

   static {
      INSTANCE = new NativeAdViewDelegateCreatorHolder();
   }
}
