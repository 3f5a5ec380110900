/*
 * Binder interface for a mediation listener's readiness and event setup.
 */
package ads.client;

import android.os.IInterface;

public interface MediationListener extends IInterface {
    boolean isReady();

    void setEventListener(SettingsParcel adSize);
}
