/*
 * Forwards the context-available event to the activity so that injection runs as soon as the
 * activity has a context; exceptions of the caught type are dropped.
 */
package navigation;

import com.ixvano.android.dhealthcare.ui.menu.Hilt_MenuActivity$Exception;


public final class OnContextAvailableListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final ComponentActivityBase activity;

    public OnContextAvailableListener(ComponentActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        try {
            activity.injectIfNeeded();
        } catch (Hilt_MenuActivity$Exception ignored) {
        }
    }
}
