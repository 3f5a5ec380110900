/*
 * Registers a listener in its constructor so that, once the activity's context becomes available,
 * the activity is injected as a MenuActivity through its generated component exactly once.
 */
package navigation;

import com.ixvano.android.dhealthcare.ui.menu.Hilt_MenuActivity$Exception;
import com.ixvano.android.dhealthcare.ui.menu.MenuActivity;

import app.listeners.VersionCheckActivity;

public abstract class ComponentActivityBase extends VersionCheckActivity {
    public boolean injected3 = false;

    public ComponentActivityBase() {
        try {
            addOnContextAvailableListener(new OnContextAvailableListener(this));
        } catch (Hilt_MenuActivity$Exception ignored) {
        }
    }

    @Override
    public final void injectIfNeeded() {
        // The flag stops a second inject call if the listener fires again.
        if (!injected3) {
            injected3 = true;
            ((MenuInjector) generatedComponent()).inject((MenuActivity) this);
        }
    }
}
