/*
 * Lets a generated component inject a StartFragment; StartFragmentBase casts to it.
 */
package app.startup;

import com.ixvano.android.dhealthcare.ui.start.StartFragment;

public interface StartFragmentInjector {
    void injectStartFragment(StartFragment startFragment);
}
