/*
 * Lets a generated component inject a StartActivity; StartActivityBase casts to it.
 */
package app.startup;

import com.ixvano.android.dhealthcare.ui.start.StartActivity;

public interface StartActivityInjector {
    void injectStartActivity(StartActivity startActivity);
}
