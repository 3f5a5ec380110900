// Stand-in for Guava's renamed Preconditions (com.google.common.base.Preconditions): o and l are
// checkNotNull, handed to the real class.
package ra;

import com.google.common.base.Preconditions;

public final class b_2 {
    private b_2() {
    }

    public static <T> T o(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    /** Throws NullPointerException when value is null; returns it otherwise. */
    public static <T> T l(T value) {
        return Preconditions.checkNotNull(value);
    }
}
