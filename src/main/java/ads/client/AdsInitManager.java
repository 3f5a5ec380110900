package ads.client;

import android.util.Pair;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.internal.ads.x71;

import app.ads.AdRequestSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The process-wide Mobile Ads state: whether initialization runs or is done, the listeners waiting
 * for it (LoaderCallback tells them) and the request settings every ad request takes.
 */
public final class AdsInitManager {
    private static final AdsInitManager INSTANCE = new AdsInitManager();

    public final Object stateLock = new Object();
    public final Object contextLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public final List pendingListeners = new ArrayList();
    public final AdRequestSettings requestSettings = new AdRequestSettings();

    public static AdsInitManager getInstance() {
        return INSTANCE;
    }

    /** The status of the adapters from the callback's list of (adapter name, status) pairs. */
    public static x71 toStatus(List statuses) {
        Map<String, AdapterStatus> map = new HashMap<>();
        for (Object entry : statuses) {
            Pair pair = (Pair) entry;
            map.put((String) pair.first, (AdapterStatus) pair.second);
        }
        return new x71(map);
    }
}
