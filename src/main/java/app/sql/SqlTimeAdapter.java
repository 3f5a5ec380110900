/*
 * Writes java.sql.Time values as 12-hour text. timeFactory supplies a fresh adapter only for
 * tokens whose class field is exactly java.sql.Time, and returns null for anything else, including
 * subclasses.
 */
package app.sql;

import com.nimbusds.jose.shaded.gson.internal.sql.SqlTimeTypeAdapter$ArrayOutOfBoundsException;

import java.io.IOException;
import java.sql.Time;
import java.text.SimpleDateFormat;

import td.i_2;
import td.x_2;
import td.y_2;

public final class SqlTimeAdapter extends x_2<Time> {

  public static final y_2 timeFactory;


  static {
    y_2 factory = null;
    try {
      factory = new y_2() {

        @Override
        @SuppressWarnings("unchecked") // we use a runtime check to guarantee that 'T' is of java.util.Date
        public final <T> x_2<T> a(final i_2 gson, final zd.a_2<T> typeToken) {
          if (typeToken.a == Time.class) {
            return (x_2<T>) new SqlTimeAdapter();
          }
          return null;
        }
      };
    } catch (SqlTimeTypeAdapter$ArrayOutOfBoundsException e) {
    }
    timeFactory = factory;
  }

  /**
   * hh gives hours 01 to 12 and a gives the AM/PM marker, so 14:05:09 becomes 02:05:09 PM in an
   * English locale; the date part is dropped.
   */
  public final SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm:ss a");

  @Override
  public final void b(final ae.a_2 out, final Time value) throws IOException {
    try {
      if (value == null) {
        // Null becomes out.C() rather than a string.
        out.C();
      } else {
        String timeFormat;
        // SimpleDateFormat is not thread-safe
        synchronized (this) {
          timeFormat = this.timeFormat.format(value);
        }
        out.h0(timeFormat);
      }
    } catch (SqlTimeTypeAdapter$ArrayOutOfBoundsException e) {
    }
  }

}
