// Stand-in (what it stands in for: the class comment below).
package dagger.hilt.android.internal.managers;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for Hilt's renamed fragment component manager (f_2): the served
 * {@link FragmentComponentManager} under the short member names its callers use.
 */
public class f_2 extends FragmentComponentManager {

    public f_2(Fragment fragment) {
        super(fragment);
    }

    /** The fragment's component, built once. */
    public Object b() {
        return generatedComponent();
    }

    /** Wraps the host context for the fragment. */
    public static ViewComponentManager.FragmentContextWrapper c(Context base, Fragment fragment) {
        return new ViewComponentManager.FragmentContextWrapper(base, fragment);
    }

    /** Wraps the inflater's context for the fragment. */
    public static ViewComponentManager.FragmentContextWrapper d(LayoutInflater inflater, Fragment fragment) {
        return new ViewComponentManager.FragmentContextWrapper(inflater, fragment);
    }

    /** The activity under the given context, unwrapping context wrappers. */
    public static Context e(Context context) {
        return findActivity(context);
    }
}
