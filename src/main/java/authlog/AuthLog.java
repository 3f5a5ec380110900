package authlog;

import android.util.Log;

/** Trace log of the login SDK: each call records the method it was called from. */
public final class AuthLog {

    private static final String TAG = "AuthLog";

    private AuthLog() {
    }

    /** Logs the calling method at debug level. */
    public static void debug() {
        Log.d(TAG, caller());
    }

    /** Logs the calling method at verbose level. */
    public static void trace() {
        Log.v(TAG, caller());
    }

    /** Logs the calling method at debug level. */
    public static void log() {
        Log.d(TAG, caller());
    }

    /** Logs the calling method at debug level. */
    public static void get() {
        Log.d(TAG, caller());
    }

    /** Logs the calling method at error level. */
    public static void error() {
        Log.e(TAG, caller());
    }

    /** Logs the calling method at error level. */
    public static void logError() {
        Log.e(TAG, caller());
    }

    /** Logs, at warning level, that the calling method caught an exception. */
    public static void logException() {
        Log.w(TAG, caller());
    }

    private static String caller() {
        StackTraceElement[] trace = new Throwable().getStackTrace();
        // [0] is caller(), [1] is the log method, [2] is the method that logged.
        if (trace.length > 2) {
            StackTraceElement element = trace[2];
            return element.getClassName() + "." + element.getMethodName() + ":" + element.getLineNumber();
        }
        return "";
    }
}
