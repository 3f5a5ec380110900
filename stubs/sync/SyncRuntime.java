// Stand-in for the ads SDK's process-wide services (sync.SyncRuntime), whose code is not in the
// project: only the error reporter that callers reach. There is no crash server here: reported
// errors are logged.
package sync;

import android.util.Log;

public final class SyncRuntime {
    public static final SyncRuntime instance = new SyncRuntime();
    public final ErrorReporter errorReporter = new ErrorReporter();

    public static final class ErrorReporter {
        public void report(String where, Throwable error) {
            Log.w("Ads", where, error);
        }
    }
}
