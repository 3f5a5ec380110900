/*
 * Single-method callback that receives a LinkedServiceFragment to act on.
 */
package app.injected;

import com.ixvano.android.dhealthcare.ui.menu.setting.LinkedServiceFragment;

public interface LinkedServiceFragmentCallback {
    void accept(LinkedServiceFragment fragment);
}
