// Stand-in for a renamed precondition helper (ra.b_2): l fails on null.
package ra;

public final class b_2 {
    private b_2() {
    }

    /** Throws NullPointerException when value is null; returns it otherwise. */
    public static <T> T l(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
