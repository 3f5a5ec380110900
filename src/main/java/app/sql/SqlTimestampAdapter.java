/*
 * Writes java.sql.Timestamp values by delegating to whatever adapter gson.b returns for
 * java.util.Date, so timestamps share that writer's format. The factory matches only the exact
 * Timestamp class, builds the delegate when it creates the adapter, and returns null for other
 * types.
 */
package app.sql;

import com.nimbusds.jose.shaded.gson.Gson$Exception;
import com.nimbusds.jose.shaded.gson.internal.sql.SqlTimestampTypeAdapter$ArrayOutOfBoundsException;
import com.nimbusds.jose.shaded.gson.reflect.TypeToken$ParseException;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

import td.i_2;
import td.x_2;
import td.y_2;

public final class SqlTimestampAdapter extends x_2<Timestamp> {

  public static final y_2 timestampFactory;


  static {
    y_2 factory = null;
    try {
      factory = new y_2() {

        @Override
        @SuppressWarnings("unchecked") // we use a runtime check to guarantee that 'T' is of java.util.Date
        public final <T> x_2<T> a(final i_2 gson, final zd.a_2<T> typeToken) {
          try {
            if (typeToken.a == Timestamp.class) {
              zd.a_2<Date> dateToken = null;
              x_2<Date> dateTypeAdapter = null;
              try {
                try {
                  dateToken = new zd.a_2<>(Date.class);
                } catch (TypeToken$ParseException e) {
                }
                // Resolved on the gson object passed to the factory, so the delegate is whatever
                // that object returns for the Date token.
                dateTypeAdapter = gson.b(dateToken);
              } catch (Gson$Exception e) {
              }
              return (x_2<T>) new SqlTimestampAdapter(dateTypeAdapter);
            }
          } catch (final SqlTimestampTypeAdapter$ArrayOutOfBoundsException e) {
          }
          return null;
        }
      };
    } catch (SqlTimestampTypeAdapter$ArrayOutOfBoundsException e) {
    }
    timestampFactory = factory;
  }

  /**
   * Final and set once in the constructor; every write of this adapter goes through it.
   */
  public final x_2<Date> dateAdapter;

  public SqlTimestampAdapter(x_2<Date> dateAdapter) {
    this.dateAdapter = dateAdapter;
  }

  @Override
  public final void b(final ae.a_2 out, final Timestamp value) throws IOException {
    try {
      // Timestamp extends java.util.Date, so the value passes to the Date writer unchanged, null
      // included.
      dateAdapter.b(out, value);
    } catch (SqlTimestampTypeAdapter$ArrayOutOfBoundsException e) {
    }
  }

}
