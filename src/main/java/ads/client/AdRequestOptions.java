/*
 * Holds the settings for an ad request in public fields that callers read and write directly.
 * Every collection starts empty, and nothing guards, copies or checks these fields.
 */
package ads.client;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;

public final class AdRequestOptions {

    public final HashSet keywords;
    public final Bundle extras;
    public final HashMap customTargets;
    public final HashSet testDeviceIds;
    public final Bundle networkExtras;
    public final HashSet blockedCategories;
    public final ArrayList pendingRequests;
    public int minimumInterval;
    public int maximumInterval;
    public boolean cleared;
    public final int timeoutMillis;
    public Date lastUpdated;

    public AdRequestOptions() {
        this.keywords = new HashSet();
        this.extras = new Bundle();
        this.customTargets = new HashMap();
        this.testDeviceIds = new HashSet();
        this.networkExtras = new Bundle();
        this.blockedCategories = new HashSet();
        this.pendingRequests = new ArrayList();
        // Both intervals start at -1 rather than 0, so an unset interval stays distinct from a
        // real zero.
        this.minimumInterval = -1;
        this.maximumInterval = -1;
        // timeoutMillis is final, so every instance keeps the fixed 60000 ms (one minute).
        this.timeoutMillis = 60000;
    }
}
