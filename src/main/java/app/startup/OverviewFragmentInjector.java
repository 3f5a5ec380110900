/*
 * Lets a generated component inject an OverviewFragment; used by OverviewFragmentBase.injectOnce.
 */
package app.startup;

import com.ixvano.android.dhealthcare.ui.start.OverviewFragment;

public interface OverviewFragmentInjector {
    void injectOverviewFragment(OverviewFragment overviewFragment);
}
