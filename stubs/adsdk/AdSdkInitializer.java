// Stand-in for the ad SDK's initializer (adsdk.AdSdkInitializer), whose code is not in the project.
package adsdk;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the ad SDK's initializer, run off the main thread: it takes the configuration and
 * the application context into {@link AdSdk}, then calls the completion handler.
 */
public final class AdSdkInitializer implements Runnable {
    private final Context context;
    private final Function0<Unit> onComplete;
    private final AdConfig config;

    public AdSdkInitializer(Context context, Function0<Unit> onComplete, AdConfig config) {
        this.context = context;
        this.onComplete = onComplete;
        this.config = config;
    }

    @Override
    public void run() {
        AdSdk.config = config;
        AdSdk.context = context.getApplicationContext();
        AdSdk.initialized = true;
        onComplete.invoke();
    }
}
