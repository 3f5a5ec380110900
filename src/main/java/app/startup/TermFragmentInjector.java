/*
 * Lets a generated component inject a TermFragment; TermFragmentBase casts to it.
 */
package app.startup;

import com.ixvano.android.dhealthcare.ui.start.TermFragment;

public interface TermFragmentInjector {
    void injectTermFragment(TermFragment termFragment);
}
