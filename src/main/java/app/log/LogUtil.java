package app.log;

import android.util.Log;

/** Trace log of the sign-in code: each call records the method it was called from. */
public final class LogUtil {

    private static final String TAG = "LogUtil";

    private LogUtil() {
    }

    /** Logs the calling method at debug level. */
    public static void debug() {
        Log.d(TAG, caller());
    }

    /** Logs the calling method at error level. */
    public static void error() {
        Log.e(TAG, caller());
    }

    private static String caller() {
        StackTraceElement[] trace = new Throwable().getStackTrace();
        // [0] is caller(), [1] is debug()/error(), [2] is the method that logged.
        if (trace.length > 2) {
            StackTraceElement element = trace[2];
            return element.getClassName() + "." + element.getMethodName() + ":" + element.getLineNumber();
        }
        return "";
    }
}
