// Stand-in (what it stands in for: the class comment below).
package qi;

/**
 * Stand-in for the renamed javax.inject provider under the name the view-model map's providers
 * use; Hilt's view-model factory reads them as {@link javax.inject.Provider}.
 */
public interface Provider<T> extends javax.inject.Provider<T> {
}
