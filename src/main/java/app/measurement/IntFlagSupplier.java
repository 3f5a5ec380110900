/*
 * Returns an Integer setting. It touches FlagRegistry.flags, then reads a0() from fa_2.B.a() as a
 * long and casts it to int, which keeps the low 32 bits. A zzoj$IOException gives 0, and a
 * zzbl$IOException gives null.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.fa_2;
import com.google.android.gms.internal.measurement.zzoj$IOException;
import com.google.android.gms.measurement.internal.zzbl$IOException;

import java.util.List;

public final class IntFlagSupplier implements FlagSource {
   public static final IntFlagSupplier INSTANCE = new IntFlagSupplier();

   @Override
   public final Object get() {
      try {
         // Reading the registry initializes its class.
         List flags = FlagRegistry.flags;
         long value = 0L;
         try {
            value = fa_2.B.a().a0();
         } catch (zzoj$IOException e) {
         }
         return Integer.valueOf((int) value);
      } catch (zzbl$IOException e) {
         return null;
      }
   }

}
