/*
 * Completes a pending ads initialization. y3 marks the manager as initialized, then takes and
 * clears its queued listeners under stateLock. It converts the list into one status and notifies
 * each listener with it.
 */
package ads.client;

import com.google.android.gms.internal.ads.x71;
import com.google.android.gms.internal.ads.zq;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class LoaderCallback extends zq {
    public final AdsInitManager owner;

    public LoaderCallback(AdsInitManager manager) {
        this.owner = manager;
    }

    @Override
    public final void y3(List list) {
        ArrayList pendingListeners;
        synchronized (this.owner.stateLock) {
            AdsInitManager manager = this.owner;
            manager.initializing = false;
            manager.initialized = true;
            // Copying and then clearing under the lock means each queued listener is notified
            // once, and the notifications run after the lock is released.
            pendingListeners = new ArrayList(this.owner.pendingListeners);
            this.owner.pendingListeners.clear();
        }
        x71 status = AdsInitManager.toStatus(list);
        int size = pendingListeners.size();
        for (int i = 0; i < size; i++) {
            ((OnInitializationCompleteListener) pendingListeners.get(i)).onInitializationComplete(status);
        }
    }
}
