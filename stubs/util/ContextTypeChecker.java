// Stand-in (what it stands in for: the class comment below).
package util;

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
    public static boolean check(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    /** Whether Hilt's fragment getContext() fix is disabled for this context. */
    public static boolean isActivityContext(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    /** Whether Hilt's fragment getContext() fix is disabled for this context. */
    public static boolean needsContextFix(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
