/*
 * Callback interface whose single method hands a MainActivity instance to the implementer.
 */
package app.listeners;

import com.ixvano.android.dhealthcare.ui.MainActivity;

public interface MainActivityCallback {
    void onMainActivityReady(MainActivity activity);
}
