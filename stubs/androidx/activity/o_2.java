// Stand-in (what it stands in for: the class comment below).
package androidx.activity;

/**
 * Stand-in for a renamed library helper class (o_2): non-null checks. Only the members its callers
 * use.
 */
public final class o_2 {
    private o_2() {
    }

    /** The value, which must not be null. */
    public static <T> T n(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /** The value, which must not be null; the message names it. */
    public static <T> T A(T value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
        return value;
    }
}
