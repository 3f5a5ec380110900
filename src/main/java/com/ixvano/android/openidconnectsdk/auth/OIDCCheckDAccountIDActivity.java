package com.ixvano.android.openidconnectsdk.auth;

import android.app.Activity;
import android.os.IInterface;

/**
 * SDK screen that asks the ID app for the account ID check. AuthUtils.resolveErrorCode maps OCSP errors by
 * the kind of the calling screen.
 */
public class OIDCCheckDAccountIDActivity extends Activity {

    /** Binder callback through which the ID app answers (see app.ipc.OidcService). */
    public interface CheckDAccountIdCallbacks extends IInterface {
    }
}
