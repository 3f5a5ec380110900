/*
 * Ends the splash screen by removing its view as soon as the exit-animation callback fires, so no
 * custom exit animation runs.
 */
package app.startup;

import android.window.SplashScreen;
import android.window.SplashScreenView;

import com.ixvano.android.dhealthcare.ui.start.SplashActivity;
import com.ixvano.android.dhealthcare.ui.start.SplashActivity$ParseException;

public final class SplashExitListener implements SplashScreen.OnExitAnimationListener {
    @Override
    public final void onSplashScreenExit(SplashScreenView splashScreenView) {
        int defaultIndex = SplashActivity.DEFAULT_INDEX;
        try {
            // A null view fails the Intrinsics check, which throws before remove is reached.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(splashScreenView, "view");
            splashScreenView.remove();
        } catch (SplashActivity$ParseException unused) {
        }
    }
}
