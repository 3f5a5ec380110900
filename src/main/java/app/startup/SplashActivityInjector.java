/*
 * Injection entry point for a SplashActivity; SplashInjector casts the generated component to it.
 */
package app.startup;

import com.ixvano.android.dhealthcare.ui.start.SplashActivity;

public interface SplashActivityInjector {
    void injectSplashActivity(SplashActivity splashActivity);
}
