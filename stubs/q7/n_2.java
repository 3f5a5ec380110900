// Stand-in for the renamed precondition checks of Google Play services (q7.n_2, the basement's
// common.internal preconditions under a shortened name), which no registry serves under this name.
// Each member hands on to the served com.google.android.gms.common.internal.Preconditions.
package q7;

import com.google.android.gms.common.internal.Preconditions;

public final class n_2 {
    private n_2() {
    }

    /** Fails with IllegalArgumentException unless expression holds; the message is formatted. */
    public static void c(boolean expression, String message, Object... args) {
        Preconditions.checkArgument(expression, message, args);
    }

    /** Fails with IllegalStateException unless called on the main thread. */
    public static void e(String message) {
        Preconditions.checkMainThread(message);
    }

    /** Returns value, or fails with IllegalArgumentException when it is null or empty. */
    public static String f(String value) {
        return Preconditions.checkNotEmpty(value);
    }

    /** Returns reference, or fails with NullPointerException when it is null. */
    public static <T> T i(T reference) {
        return Preconditions.checkNotNull(reference);
    }
}
