/*
 * Returns a boolean setting on request as a FlagSource. It first touches FlagRegistry.flags, then
 * calls b() on the value that vc_2.B yields and returns the result boxed. A zzqx$IOException while
 * reading gives false, while a zzdi$IOException gives null, so callers must handle true, false and
 * null.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.vc_2;
import com.google.android.gms.internal.measurement.wc_2;
import com.google.android.gms.internal.measurement.zzqx$IOException;
import com.google.android.gms.measurement.internal.zzdi$IOException;

import java.util.List;

public final class AnalyticsFlagSupplier implements FlagSource {
   /**
    * Shared instance; get() keeps no state of its own, so one object serves every caller.
    */
   public static final AnalyticsFlagSupplier INSTANCE = new AnalyticsFlagSupplier();

   @Override
   public final Object get() {
      Boolean result = null;
      try {
         // Reading the registry initializes its class.
         List flags = FlagRegistry.flags;
         boolean enabled = false;
         try {
            vc_2 holder = vc_2.B;
            holder.getClass();
            wc_2 values = null;
            try {
               values = (wc_2) holder.A.a();
            } catch (zzqx$IOException e) {
               throw e;
            }
            enabled = values.b();
         } catch (zzqx$IOException e) {
         }
         result = enabled;
      } catch (zzdi$IOException e) {
      }
      return result;
   }

}
