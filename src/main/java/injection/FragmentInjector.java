/*
 * Injects a ForBizFragment's dependencies, mirroring ActivityInjector for activities.
 */
package injection;

import com.ixvano.android.dhealthcare.ui.forbiz.ForBizFragment;

public interface FragmentInjector {

    void injectFragment(ForBizFragment fragment);
}
