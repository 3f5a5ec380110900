/*
 * Reacts to a result code from FenveNixClient on behalf of an AuthHelper. Code 0 hands control
 * back to the helper's requestFenveNix. Any other code resets the helper's stored login flags,
 * clears WebView cookies and then passes a SetFlagFalseJob with the helper's scope to r_2.E.
 */
package app.alarm;

import android.content.SharedPreferences;
import android.webkit.CookieManager;

import app.fenvenix.FenveNixClient;

import com.ixvano.android.dhealthcare.helpers.AuthManagerHelper$Exception;

public final class LogoutListener implements FenveNixClient.CodeCallback {
    public final AuthHelper owner;

    public LogoutListener(AuthHelper authHelper) {
        this.owner = authHelper;
    }

    @Override
    public final void onResult(int code) {
        AuthHelper authHelper = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authHelper, "this$0");
        if (code == 0) {
            authHelper.requestFenveNix();
            return;
        }
        // Each reset step sits in its own try, so an AuthManagerHelper$Exception in one step still
        // lets the later steps and the final job run.
        SharedPreferences sharedPreferences = authHelper.prefs;
        try {
            // commit writes synchronously, so both flags are stored before the cookies are
            // cleared.
            sharedPreferences.edit().putBoolean(authHelper.firstLoginKey, true).commit();
        } catch (AuthManagerHelper$Exception unused) {
        }
        try {
            sharedPreferences.edit().putBoolean(authHelper.tutorialDoneKey, false).commit();
        } catch (AuthManagerHelper$Exception unused2) {
        }
        try {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookies(null);
            cookieManager.flush();
        } catch (AuthManagerHelper$Exception unused3) {
        }
        AuthHelper.SetFlagFalseJob setFlagFalseJob = new AuthHelper.SetFlagFalseJob(authHelper, null);
        androidx.activity.r_2.E(authHelper.scope, null, null, setFlagFalseJob, 3);
    }
}
