// Stand-in (what it stands in for: the class comment below).
package androidx.navigation.fragment;

import androidx.fragment.app.Fragment;

import j1.m_2;

/**
 * Stand-in for the renamed fragment navigation lookup (findNavController(Fragment) of
 * navigation-fragment-ktx): it finds the real controller through {@link NavHostFragment}.
 */
public final class a_2 {
    private a_2() {
    }

    /** The navigation controller of the host that holds the given fragment. */
    public static m_2 a(Fragment fragment) {
        return new m_2(NavHostFragment.findNavController(fragment));
    }
}
