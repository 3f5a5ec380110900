package app.measurement;

import android.os.SystemClock;

import util.DefaultClock;

public final class TimedEntry {

   public final long createdAtMillis;
   public final String key;


   public TimedEntry(MeasurementEngine engine, String key) {
      this.key = key;
      ((DefaultClock) engine.getClock()).getClass();
      // Elapsed realtime is used rather than wall-clock time, so device clock changes do not shift
      // the timestamp.
      this.createdAtMillis = SystemClock.elapsedRealtime();
   }
}
