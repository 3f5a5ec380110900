/*
 * Binder interface for receiving named app events with an info string.
 */
package ads.client;

import android.os.IInterface;

public interface OnAppEventListener extends IInterface {
    void onAppEvent(String name, String info);
}
