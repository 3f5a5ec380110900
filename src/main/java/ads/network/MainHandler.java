/*
 * A pi1 handler on the given Looper that wraps both dispatch paths in error handling. Failures in
 * a may be reported and are then rethrown. Exceptions from handleMessage are reported and
 * swallowed.
 */
package ads.network;

import android.content.Context;
import android.os.Looper;
import android.os.Message;

import app.crash.CrashReporter;
import app.sync.AppGlobals;

import com.google.android.gms.internal.ads.ol_2;
import com.google.android.gms.internal.ads.pi1;

public final class MainHandler extends pi1 {

    public MainHandler(Looper looper) {
        super(looper);
    }

    @Override
    public final void a(Message msg) {
        try {
            super.a(msg);
        } catch(Throwable t) {
            ErrorReporter reporter = AppGlobals.instance.reporter;
            Context context = AppGlobals.instance.errorHandler.context;

            // A report is sent only when the error handler has a context and ol_2.b.d() yields
            // true; an IllegalStateException from that check counts as disabled.
            boolean reportEnabled = false;
            if (context != null) {
                try {
                    if ((Boolean) ol_2.b.d()) {
                        reportEnabled = true;
                    }
                } catch(IllegalStateException ignored) {
                }
            }
            if (reportEnabled) {
                CrashReporter.report(context, t);
            }
            // Rethrowing after any report keeps the original failure visible to the caller.
            throw t;
        }
    }

    @Override
    public final void handleMessage(Message msg) {
        try {
            super.handleMessage(msg);
        } catch(Exception e) {
            // Unlike in a, an Exception here does not propagate, so later messages on this looper
            // are still handled.
            AppGlobals.instance.errorHandler.report("AdMobHandler.handleMessage", e);
        }
    }
}
