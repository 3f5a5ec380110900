package com.ixvano.android.openidconnectsdk.auth;

import android.app.Activity;

/**
 * The login SDK's authorization screen as its revocation-check callback (CallbackDispatcher) reads
 * it: the request to open, whether to use the WebView screen instead of a Custom Tab, whether that
 * screen hides its action bar, an optional logger, and the error finish.
 */
public class AuthorizationActivity extends Activity {
    public AuthRequest request;
    public boolean useWebView;
    public boolean hideActionBar;
    /** May be null: exceptions are then not recorded. */
    public AuthLogger logger;

    /** Ends the screen with the error code as its "result" extra. */
    public void finishWithError(int code) {
        setResult(RESULT_OK, new ResultIntent(code));
        finish();
    }
}
