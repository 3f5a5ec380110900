package app.crash;

import android.content.Context;
import android.util.Log;

/**
 * Reports a crash of the ads SDK's code. With no crash service here, the report goes to the log.
 */
public final class CrashReporter {
    private CrashReporter() {
    }

    public static void report(Context context, Throwable error) {
        Log.e("AdsCrashReporter", "Crash in " + context.getPackageName(), error);
    }
}
