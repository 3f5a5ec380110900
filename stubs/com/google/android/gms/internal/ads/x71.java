// Stand-in for the ads SDK's initialization status (com.google.android.gms.internal.ads.x71), which
// no registry serves. Written from its callers: AdsInitManager.toStatus builds it from the adapter
// statuses and LoaderCallback hands it to the initialization listeners.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class x71 implements InitializationStatus {
    private final Map<String, AdapterStatus> statuses;

    public x71(Map<String, AdapterStatus> statuses) {
        this.statuses = Collections.unmodifiableMap(new HashMap<>(statuses));
    }

    @Override
    public Map<String, AdapterStatus> getAdapterStatusMap() {
        return statuses;
    }
}
