/*
 * Back-invoked callback whose handler only reads the static AuthUtils.backCallback field and takes
 * no other action.
 */
package app.auth;

import android.window.OnBackInvokedCallback;

public final class BackInvokeCallback implements OnBackInvokedCallback {
    @Override
    public final void onBackInvoked() {
        BackInvokeCallback backCallback = AuthUtils.backCallback;
    }
}
