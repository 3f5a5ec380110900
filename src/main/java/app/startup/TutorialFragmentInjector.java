/*
 * Lets a generated component inject a TutorialFragment; TutorialFragmentBase casts to it.
 */
package app.startup;

import com.ixvano.android.dhealthcare.ui.start.TutorialFragment;

public interface TutorialFragmentInjector {
    void injectTutorialFragment(TutorialFragment tutorialFragment);
}
