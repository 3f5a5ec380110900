// Stand-in (what it stands in for: the class comment below).
package dagger.hilt.android.internal.managers;

import android.app.Activity;

/**
 * Stand-in for Hilt's renamed activity component manager (a_2): the served
 * {@link ActivityComponentManager} under the short member name its callers use.
 */
public class a_2 extends ActivityComponentManager {

    public a_2(Activity activity) {
        super(activity);
    }

    /** The activity's component, built once. */
    public Object b() {
        return generatedComponent();
    }
}
