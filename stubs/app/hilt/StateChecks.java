// Stand-in (what it stands in for: the class comment below).
package app.hilt;

import dagger.hilt.internal.Preconditions;

/**
 * Stand-in for a renamed Hilt API: the state check of the generated fragment bases, made through
 * the served {@link Preconditions}.
 */
public final class StateChecks {
    private StateChecks() {
    }

    /** Throws IllegalStateException with the message when the state does not hold. */
    public static void checkState(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }
}
