// Stand-in: the Mobile Ads API is not served by any registry here (the ad network is not rebuilt).
package com.google.android.gms.ads.initialization;

import java.util.Map;

/**
 * The states of the mediation adapters, by adapter class name.
 */
public interface InitializationStatus {
    Map<String, AdapterStatus> getAdapterStatusMap();
}
