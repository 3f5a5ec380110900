/*
 * PresentTopBase casts its generated component to this to inject the fragment.
 */
package app.present;

import com.ixvano.android.dhealthcare.ui.present.PresentTopFragment;

public interface PresentTopInjector {
    void inject(PresentTopFragment fragment);
}
