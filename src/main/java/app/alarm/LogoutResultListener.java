/*
 * Handles a code-and-headers result from FenveNixClient for an AuthHelper; the header map is only
 * null-checked. Code -14001 sends the helper to refreshFenveNix. Code 0 with checkAuthDomains true
 * sets firstLoginKey to false and passes a SetFlagTrueJob to r_2.E. Every other case does nothing.
 */
package app.alarm;

import app.fenvenix.FenveNixClient;

import com.ixvano.android.dhealthcare.helpers.AuthManagerHelper$Exception;

import java.util.Map;

public final class LogoutResultListener implements FenveNixClient.MapResultCallback {
    public final AuthHelper owner;

    public LogoutResultListener(AuthHelper authHelper) {
        this.owner = authHelper;
    }

    @Override
    public final void onResultWithHeaders(int code, Map map) {
        AuthHelper authHelper = this.owner;
        try {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authHelper, "this$0");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(map, "<anonymous parameter 1>");
            boolean succeeded = false;
            if (code != -14001) {
                // checkAuthDomains is called only when the code is 0. For a code such as 5 it
                // never runs, and the listener returns without writing anything.
                if (code == 0 && authHelper.checkAuthDomains()) {
                    succeeded = true;
                }
                if (succeeded) {
                    try {
                        authHelper.prefs.edit().putBoolean(authHelper.firstLoginKey, false).commit();
                    } catch (AuthManagerHelper$Exception unused) {
                    }
                    AuthHelper.SetFlagTrueJob setFlagTrueJob = new AuthHelper.SetFlagTrueJob(authHelper, null);
                    androidx.activity.r_2.E(authHelper.scope, null, null, setFlagTrueJob, 3);
                    return;
                }
                return;
            }
            authHelper.refreshFenveNix();
        } catch (AuthManagerHelper$Exception unused2) {
        }
    }
}
