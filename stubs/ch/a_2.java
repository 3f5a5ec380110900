// Stand-in (what it stands in for: the class comment below).
package ch;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

/** Stand-in for a renamed Hilt API: the fragment getContext() fix flag (served class). */
public final class a_2 {
    private a_2() {
    }

    /** Whether Hilt's fragment getContext() fix is disabled for this context. */
    public static boolean a(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
