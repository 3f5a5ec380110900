/*
 * Declares four lifecycle calls and a mute setter as a binder interface.
 */
package ads.client;

import android.os.IInterface;

public interface MobileAdsSettingManager2 extends IInterface {
    void onStart();

    void onStop();

    void onResume();

    void onDestroy();

    void setMuted(boolean z);
}
