/*
 * Writes java.sql.Date values as text in the pattern MMM d, yyyy: an abbreviated month name, the
 * day and a four-digit year. The static dateFactory returns a new adapter only when the token's
 * class field is exactly java.sql.Date, and null otherwise so other factories can answer.
 */
package app.sql;

import com.nimbusds.jose.shaded.gson.internal.sql.SqlDateTypeAdapter$ArrayOutOfBoundsException;

import java.io.IOException;
import java.sql.Date;
import java.text.SimpleDateFormat;

import td.i_2;
import td.x_2;
import td.y_2;

public final class SqlDateAdapter extends x_2<Date> {

  public static final y_2 dateFactory;


  static {
    y_2 factory = null;
    try {
      factory = new y_2() {

        @Override
        @SuppressWarnings("unchecked") // we use a runtime check to guarantee that 'T' is of java.util.Date
        public final <T> x_2<T> a(final i_2 gson, final zd.a_2<T> typeToken) {
          try {
            if (typeToken.a == Date.class) {
              return (x_2<T>) new SqlDateAdapter();
            }
          } catch (final SqlDateTypeAdapter$ArrayOutOfBoundsException e) {
          }
          return null;
        }
      };
    } catch (SqlDateTypeAdapter$ArrayOutOfBoundsException e) {
    }
    dateFactory = factory;
  }

  /**
   * Uses the default locale, so month abbreviations depend on the device language.
   */
  public final SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy");

  @Override
  public final void b(final ae.a_2 out, final Date value) throws IOException {
    try {
      if (value == null) {
        // A null value is written through out.C() instead of formatted text.
        out.C();
      } else {
        String dateFormat;
        // SimpleDateFormat is not thread-safe
        synchronized (this) {
          dateFormat = format.format(value);
        }
        out.h0(dateFormat);
      }
    } catch (SqlDateTypeAdapter$ArrayOutOfBoundsException e) {
    }
  }

}
