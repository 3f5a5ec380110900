// Stand-in (what it stands in for: the class comment below).
package dagger.hilt.android.internal.managers;

/** Stand-in for Hilt's renamed component supplier (e_2): builds the application's component. */
public interface e_2 {
    Object a();
}
