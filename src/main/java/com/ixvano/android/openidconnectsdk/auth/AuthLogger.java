package com.ixvano.android.openidconnectsdk.auth;

import android.util.Log;

/** Records what went wrong in a login step: the exception and the method it happened in. */
public class AuthLogger {
    private static final String TAG = "AuthLogger";

    public void recordException(Exception exception) {
        Log.w(TAG, "exception", exception);
    }

    public void recordMethodName(String methodName) {
        Log.d(TAG, String.valueOf(methodName));
    }
}
