/*
 * Returns an Integer setting. It touches FlagRegistry.flags, then reads u() from fa_2.B.a() as a
 * long and casts it to int, which keeps only the low 32 bits, so 4294967297 becomes 1. A
 * zzoj$IOException gives 0, and a zzdj$IOException gives null.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.fa_2;
import com.google.android.gms.internal.measurement.zzoj$IOException;
import com.google.android.gms.measurement.internal.zzdj$IOException;

import java.util.List;

public final class IntCountSupplier implements FlagSource {
   public static final IntCountSupplier INSTANCE = new IntCountSupplier();

   @Override
   public final Object get() {
      try {
         // Reading the registry initializes its class.
         List flags = FlagRegistry.flags;
         long value = 0L;
         try {
            value = fa_2.B.a().u();
         } catch (zzoj$IOException e) {
         }
         return Integer.valueOf((int) value);
      } catch (zzdj$IOException e) {
         return null;
      }
   }

}
