/*
 * Handles the completion callback of a task and, only when task.o() returns true, takes task.k()
 * as the token string and writes it into the shared session.pendingToken. It reads that field
 * back, builds a PushManager from the session's context, registration info and action listener,
 * and hands a PushTasks.LaunchTask to r_2.E on the session scope. Finally it copies a
 * CookieManager cookie into the manager's deviceId and calls registerPushKey with the flag
 * captured at construction. The steps run in that order, and each later step depends on the
 * earlier ones succeeding.
 */
package app.push.fcm;

import android.content.Context;
import android.webkit.CookieManager;

import androidx.activity.r_2;

import app.pushapi.PushKeyRegistration;

import com.ixvano.android.dhealthcare.data.push.FcmActionManagerImpl$Exception;
import com.ixvano.android.dhealthcare.data.push.FcmActionManagerImpl$appStartSetPermission$2$IOException;
import com.ixvano.android.library.aplbasepush.APLBase$Exception;

import push.client.PushManager;

import x8.c_2;
import x8.g_2;

// Stores the received token, creates the push client for it and registers the push key with the current cookie.
public final class CookieSyncListener implements c_2 {
    /**
     * Session whose pendingToken is written and read back here, and which supplies the context,
     * scope, registration info and action listener.
     */
    public final FcmActionManagerImpl session;
    /**
     * Passed unchanged as the first argument of registerPushKey; it is fixed when the listener is
     * built.
     */
    public final boolean forceUpdate;

    public CookieSyncListener(final FcmActionManagerImpl session, final boolean forceUpdate) {
        this.session = session;
        this.forceUpdate = forceUpdate;
    }

    @Override
    public final void h(g_2 task) {
        final var session = this.session;
        final var forceUpdate = this.forceUpdate;

        try {
            // When this is false, the callback does nothing at all: no token is stored and nothing
            // is registered.
            if (task.o()) {
                final String token = (String) task.k();

                try {
                    // The token goes into shared session state first, and everything after this
                    // line uses that field rather than the local.
                    session.pendingToken = token;
                } catch (FcmActionManagerImpl$Exception ignored) {
                }

                // This re-reads the field, so if the assignment threw the ignored exception, an
                // earlier token (or null) is used instead.
                final var pendingToken = session.pendingToken;
                PushManager pushManager;

                // With no pending token, no manager is created, and the launch and registration
                // steps below are skipped.
                if (pendingToken != null) {
                    final Context context = session.context;
                    final int seed = r_2.y();
                    pushManager = PushManager.create(
                            context,
                            r_2.z(seed * 4 % seed != 0 ? r_2.z("\ud82d\udeab", 16) : "fp571898;=<", 3),
                            pendingToken,
                            FcmActionManagerImpl.getRegistrationInfo(session),
                            session.actionListener
                    );
                } else {
                    pushManager = null;
                }

                // The launch, the cookie read and the registration happen only for a manager built
                // from a non-null token.
                if (pushManager != null) {
                    r_2.E(session.scope, null, null, new PushTasks.LaunchTask(session, null), 3);

                    final CookieManager cookieManager = CookieManager.getInstance();
                    final int seed = r_2.y();
                    final String cookie = cookieManager.getCookie(r_2.z(seed * 5 % seed != 0
                            ? r_2.S("?>jlg==!px!%t~},x(/v{/zfk3g`el4;?iani<g", 89)
                            : "ns|yy1#\"}jbg{pq;ezl7~t\u007frsp.og-nu", 6));

                    try {
                        // deviceId must be set before registerPushKey so that the registration
                        // carries it; getCookie returns null when no cookie is stored.
                        pushManager.deviceId = cookie;
                        // An APLBase$Exception from either this line or the one above is dropped,
                        // and the callback then ends normally.
                        pushManager.registerPushKey(forceUpdate, new PushKeyRegistration());
                    } catch (APLBase$Exception ignored) {
                    }
                }
            }
        } catch (FcmActionManagerImpl$appStartSetPermission$2$IOException ignored) {
        }
    }
}
