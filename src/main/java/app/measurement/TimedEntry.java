/*
 * Pairs a key with SystemClock.elapsedRealtime() taken at construction, a monotonic clock counted
 * since boot that includes deep sleep; engine.getClock() must be a DefaultClock or the cast
 * throws.
 */
package app.measurement;

import android.os.SystemClock;

import com.google.android.gms.common.util.DefaultClock;

public final class TimedEntry {

   public final long createdAtMillis;
   public final String key;


   public TimedEntry(AppHost engine, String key) {
      this.key = key;
      ((DefaultClock) engine.getClock()).getClass();
      this.createdAtMillis = SystemClock.elapsedRealtime();
   }
}
