// Stand-in: the Mobile Ads API is not served by any registry here (the ad network is not rebuilt).
package com.google.android.gms.ads.initialization;

/**
 * The state of one mediation adapter after initialization.
 */
public interface AdapterStatus {
    /** Whether the adapter is ready. */
    enum State {
        NOT_READY,
        READY
    }

    String getDescription();

    int getLatency();

    State getInitializationState();
}
