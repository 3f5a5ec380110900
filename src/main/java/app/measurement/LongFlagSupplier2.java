/*
 * Returns a Long setting with no narrowing. It touches FlagRegistry.flags, then returns t() from
 * fa_2.B.a(). A zzoj$IOException gives 0, and a zzbm$IOException makes get() return null instead.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.fa_2;
import com.google.android.gms.internal.measurement.zzoj$IOException;
import com.google.android.gms.measurement.internal.zzbm$IOException;

import java.util.List;

public final class LongFlagSupplier2 implements FlagSource {
   public static final LongFlagSupplier2 INSTANCE = new LongFlagSupplier2();

   @Override
   public final Object get() {
      try {
         // Reading the registry initializes its class.
         List flags = FlagRegistry.flags;
         long value = 0L;
         try {
            value = fa_2.B.a().t();
         } catch (zzoj$IOException e) {
         }
         return Long.valueOf(value);
      } catch (zzbm$IOException e) {
         return null;
      }
   }

}
