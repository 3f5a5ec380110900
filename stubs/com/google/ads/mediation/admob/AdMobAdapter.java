// Stand-in: the AdMob mediation adapter is not served by any registry here and the ad network is
// not rebuilt. The code uses only its class name, as the key of the adapter's extras bundle.
package com.google.ads.mediation.admob;

/**
 * The AdMob mediation adapter.
 */
public final class AdMobAdapter {
}
