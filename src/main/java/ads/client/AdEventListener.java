/*
 * Binder interface with one callback, onEvent, which takes no arguments and returns nothing.
 */
package ads.client;

import android.os.IInterface;

public interface AdEventListener extends IInterface {
    void onEvent();
}
