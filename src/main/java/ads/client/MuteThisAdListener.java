/*
 * Declares one no-argument callback, onMuteThisAd, as a binder interface.
 */
package ads.client;

import android.os.IInterface;

public interface MuteThisAdListener extends IInterface {
    void onMuteThisAd();
}
