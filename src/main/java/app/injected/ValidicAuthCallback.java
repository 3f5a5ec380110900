/*
 * Declares onValidicAuthReady, which receives the ValidicAuthFragment it concerns as its argument.
 */
package app.injected;

import com.ixvano.android.dhealthcare.ui.menu.setting.ValidicAuthFragment;

public interface ValidicAuthCallback {
    void onValidicAuthReady(ValidicAuthFragment fragment);
}
