// Stand-in for Crashlytics' renamed Logger (crashlytics.CrashLogger).
package crashlytics;

import android.util.Log;

public final class CrashLogger {
    public static final CrashLogger INSTANCE = new CrashLogger();

    public void debug(String message, Throwable throwable) {
        // Logs every time here, unlike Crashlytics' Logger, which logs debug only when
        // Log.isLoggable allows it.
        Log.d("FirebaseCrashlytics", message, throwable);
    }
}
