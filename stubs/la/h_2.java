// Stand-in (what it stands in for: the class comment below).
package la;

/**
 * Stand-in for Guava's renamed immutable collection base (h_2); C is its spliterator
 * characteristics (ordered, immutable), which its callers read and drop.
 */
public final class h_2 {
    public static final int C = java.util.Spliterator.ORDERED | java.util.Spliterator.IMMUTABLE;

    private h_2() {
    }
}
