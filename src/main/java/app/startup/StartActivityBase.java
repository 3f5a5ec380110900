/*
 * Registers a StartReadyCallback through J at construction. That callback calls injectIfNeeded,
 * which injects the activity through StartActivityInjector at most once, guarded by injected17.
 */
package app.startup;

import app.listeners.VersionCheckActivity;

import com.ixvano.android.dhealthcare.ui.start.Hilt_StartActivity$ArrayOutOfBoundsException;
import com.ixvano.android.dhealthcare.ui.start.StartActivity;

public abstract class StartActivityBase extends VersionCheckActivity {
    public boolean injected17 = false;

    public StartActivityBase() {
        try {
            J(new StartReadyCallback(this));
        } catch (Hilt_StartActivity$ArrayOutOfBoundsException unused) {
        }
    }

    @Override
    public final void injectIfNeeded() {
        // The cast requires this instance to be a StartActivity.
        if (!this.injected17) {
            this.injected17 = true;
            ((StartActivityInjector) generatedComponent()).injectStartActivity((StartActivity) this);
        }
    }
}
