package app.sync;

import android.content.Context;
import android.util.Log;

import ads.network.ErrorReporter;

import com.google.android.gms.internal.ads.x20;

/**
 * The ads SDK's process-wide parts, reached through instance.
 */
public final class AppGlobals {
    public static final AppGlobals instance = new AppGlobals();

    public final x20 config = new x20();
    public final ErrorReporter reporter = new ErrorReporter();
    public final ErrorHandler errorHandler = new ErrorHandler();

    private AppGlobals() {
    }

    /** Takes failures of the ads SDK's code; context is the app's, once known. */
    public static final class ErrorHandler {
        public Context context;

        public void report(String label, Throwable error) {
            Log.w("AdsErrorHandler", label, error);
        }
    }
}
