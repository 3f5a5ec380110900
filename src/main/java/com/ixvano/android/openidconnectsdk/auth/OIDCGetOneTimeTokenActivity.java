package com.ixvano.android.openidconnectsdk.auth;

import android.app.Activity;

/**
 * SDK screen that asks the ID app for a one-time token. AuthUtils.resolveErrorCode maps OCSP errors by
 * the kind of the calling screen.
 */
public class OIDCGetOneTimeTokenActivity extends Activity {
}
