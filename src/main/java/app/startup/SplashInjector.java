/*
 * Performs the one-time injection of a splash activity when its ContextReadyListener callback
 * fires.
 */
package app.startup;

import com.ixvano.android.dhealthcare.ui.start.Hilt_SplashActivity$ParseException;
import com.ixvano.android.dhealthcare.ui.start.SplashActivity;

import d.ContextReadyListener;

public final class SplashInjector implements ContextReadyListener {
    public final SplashActivityBase activity;

    public SplashInjector(SplashActivityBase splashActivityBase) {
        this.activity = splashActivityBase;
    }

    @Override
    public final void onReady() {
        try {
            SplashActivityBase splashActivityBase = this.activity;
            // The flag lives on the activity and is set before injecting. A second onReady, or a
            // throw from the injector, therefore never leads to a second injection.
            if (!splashActivityBase.injected) {
                splashActivityBase.injected = true;
                ((SplashActivityInjector) splashActivityBase.generatedComponent()).injectSplashActivity((SplashActivity) splashActivityBase);
            }
        } catch (Hilt_SplashActivity$ParseException unused) {
        }
    }
}
