/*
 * Returns a String setting. It touches FlagRegistry.flags, then returns S() from fa_2.B.a(). Both
 * a zzoj$IOException and a zzcl$IOException are caught, and in either case get() returns null.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.fa_2;
import com.google.android.gms.internal.measurement.zzoj$IOException;
import com.google.android.gms.measurement.internal.zzcl$IOException;

import java.util.List;

public final class StringFlagSupplier implements FlagSource {
   public static final StringFlagSupplier INSTANCE = new StringFlagSupplier();

   @Override
   public final Object get() {
      // Stays null unless S() returns normally, which is how both failure paths end up returning
      // null.
      String value = null;
      RuntimeException error;
      try {
         // Reading the registry initializes its class.
         List flags = FlagRegistry.flags;
         try {
            value = fa_2.B.a().S();
         } catch (zzoj$IOException e) {
            error = e;
         }
      } catch (zzcl$IOException e) {
         error = e;
      }
      return value;
   }

}
