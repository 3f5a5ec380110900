// Stand-in: the Mobile Ads API is not served by any registry here (the ad network is not rebuilt).
package com.google.android.gms.ads.initialization;

/**
 * Told once Mobile Ads initialization has finished.
 */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
