/*
 * Context-ready callback that forwards to the activity's injectIfNeeded, whose flag makes repeat
 * calls do nothing.
 */
package app.startup;

import com.ixvano.android.dhealthcare.ui.start.Hilt_StartActivity$ArrayOutOfBoundsException;

import d.ContextReadyListener;

public final class StartReadyCallback implements ContextReadyListener {
    public final StartActivityBase activity;

    public StartReadyCallback(StartActivityBase startActivityBase) {
        this.activity = startActivityBase;
    }

    @Override
    public final void onReady() {
        try {
            // Only Hilt_StartActivity$ArrayOutOfBoundsException is caught here; other exceptions
            // from injection reach the caller of onReady.
            this.activity.injectIfNeeded();
        } catch (Hilt_StartActivity$ArrayOutOfBoundsException unused) {
        }
    }
}
