// Stand-in (what it stands in for: the class comment below).
package contextcheck;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Stand-in for a renamed Hilt API: the fragment getContext() fix flag, read through the served
 * {@link FragmentGetContextFix} under the names its callers use.
 */
public final class ContextTypeChecker {
    private ContextTypeChecker() {
    }

    /** Whether Hilt's fragment getContext() fix is disabled for this context. */
    public static boolean isGetContextFallbackDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    /** Whether Hilt's fragment getContext() fix is disabled for this context. */
    public static boolean isSupported(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
