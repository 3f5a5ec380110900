/*
 * Probes once, at class load, whether java.sql.Date can be loaded, and publishes the Date, Time
 * and Timestamp factories only then. When the probe fails, available is false and every factory
 * field is null, so callers must check before using them.
 */
package app.sql;

import java.sql.Date;
import java.sql.Timestamp;

import td.y_2;

/**
 * Type adapter factories for date/time types.
 */
public final class SqlTypeFactories {

  public static final boolean available;
  public static wd.d_2.a_2<Date> dateTypeFactory;
  public static wd.d_2.a_2<Timestamp> timestampTypeFactory;
  public static y_2 dateAdapterFactory;
  public static y_2 timeAdapterFactory;
  public static y_2 timestampAdapterFactory;


  static {
    boolean isGreaterThanAndroid8_0_java_sql_Date = false;

    // The factories are only set up when the java.sql classes can be loaded
    try {
      Class.forName("java.sql.Date");
      isGreaterThanAndroid8_0_java_sql_Date = true;
    } catch (ClassNotFoundException ignored) {
    }

    available = isGreaterThanAndroid8_0_java_sql_Date;

    if (isGreaterThanAndroid8_0_java_sql_Date) {
      dateTypeFactory = new wd.d_2.a_2<Date>(Date.class) {
      };

      timestampTypeFactory = new wd.d_2.a_2<Timestamp>(Timestamp.class) {
      };

      // Reading these fields triggers the static initializers of the three adapter classes, which
      // create the factories.
      dateAdapterFactory = SqlDateAdapter.dateFactory;
      timeAdapterFactory = SqlTimeAdapter.timeFactory;
      timestampAdapterFactory = SqlTimestampAdapter.timestampFactory;
    } else {
      dateTypeFactory = null;
      timestampTypeFactory = null;
      dateAdapterFactory = null;
      timeAdapterFactory = null;
      timestampAdapterFactory = null;
    }
  }
}
