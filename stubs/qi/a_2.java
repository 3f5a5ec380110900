// Stand-in (what it stands in for: the class comment below).
package qi;

/**
 * Stand-in for the renamed javax.inject provider (a_2) that the hand-flattened graph stores its
 * bindings in: get() hands out the binding.
 */
public interface a_2<T> extends javax.inject.Provider<T> {
}
