// Stand-in for the ad SDK's entry (adsdk.AdSdk), whose code is not in the project.
package adsdk;

import android.content.Context;

/**
 * Stand-in for the ad SDK's entry: holds the configuration the application set and, once
 * {@link AdSdkInitializer} has run, the application context.
 */
public final class AdSdk {
    public static AdConfig config;

    public static Context context;

    public static volatile boolean initialized;

    private AdSdk() {
    }
}
