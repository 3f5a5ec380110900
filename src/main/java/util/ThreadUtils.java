package util;

import android.os.Looper;

/**
 * Thread checks for the measurement code.
 */
public final class ThreadUtils {
    private ThreadUtils() {
    }

    /** Whether the caller runs on the main thread. */
    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
