// Stand-in for an ads SDK session (sync.SyncSession), whose code is not in the project: only its
// metrics, which log what they are given.
package sync;

import android.util.Log;

public class SyncSession {
    public final Metrics metrics = new Metrics();

    public static final class Metrics {
        public void recordLatency(int code, long elapsedMillis) {
            Log.d("Ads", "latency " + code + ": " + elapsedMillis + " ms");
        }

        public void recordError(int code, long elapsedMillis, Object detail, Object cause, String message) {
            Log.d("Ads", "error " + code + " after " + elapsedMillis + " ms: " + message);
        }
    }
}
