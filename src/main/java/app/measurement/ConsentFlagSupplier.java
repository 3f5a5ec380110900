/*
 * Returns a boolean setting on request as a FlagSource. It first touches FlagRegistry.flags, then
 * calls a() on the value that qb_2.B yields and returns the result boxed. A zzpt$IOException while
 * reading gives false, while a zzck$IOException gives null, so callers see true, false or null.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.qb_2;
import com.google.android.gms.internal.measurement.rb_2;
import com.google.android.gms.internal.measurement.zzpt$IOException;
import com.google.android.gms.measurement.internal.zzck$IOException;

import java.util.List;

public final class ConsentFlagSupplier implements FlagSource {
   public static final ConsentFlagSupplier INSTANCE = new ConsentFlagSupplier();

   @Override
   public final Object get() {
      Boolean result = null;
      try {
         // Reading the registry initializes its class.
         List flags = FlagRegistry.flags;
         boolean enabled = false;
         try {
            qb_2 holder = qb_2.B;
            holder.getClass();
            rb_2 values = null;
            try {
               values = (rb_2) holder.A.a();
            } catch (zzpt$IOException e) {
               throw e;
            }
            enabled = values.a();
         } catch (zzpt$IOException e) {
         }
         result = enabled;
      } catch (zzck$IOException e) {
      }
      return result;
   }

}
