/*
 * Status callback decorator that first passes the code to an optional next callback. It then
 * stores the code as the session's "result" parameter and commits it with the application context.
 */
package app.auth;

import android.util.Log;

import app.log.LogUtil;
import app.fenvenix.FenveNixClient;

import com.ixvano.android.openidconnectsdk.auth.AuthorizationManager$Exception;
import com.ixvano.android.openidconnectsdk.auth.ParameterSink;
import com.ixvano.android.openidconnectsdk.auth.SessionCookieHelper;

/**
 * Nextコールバッククラス.
 */
public final class ChainedCallback
  implements FenveNixClient.StatusCallback
{
  /**
   * May be null; the session is still updated then.
   */
  public final FenveNixClient.StatusCallback next;
  
  /**
   * Used unconditionally, so it must be non-null.
   */
  public final ParameterSink session;
  
  public ChainedCallback(FenveNixClient.StatusCallback next, ParameterSink session) {
    this.next = next;
    this.session = session;
  }
  
  @Override
  public void onError(int errorCode) {
    ParameterSink session = this.session;
    FenveNixClient.StatusCallback registr = this.next;
    try {
      // next is optional; session is not. The commit below runs even if next throws, and an
      // AuthorizationManager$Exception is logged.
      try {
        if (registr != null) {
          LogUtil.debug();
          registr.onError(errorCode);
        } 
      } finally {
        // The code is stored as text; for example, 0 becomes "0".
        session.putParam("result", String.valueOf(errorCode));
        session.commit(SessionCookieHelper.appContext);
      }
    } catch (AuthorizationManager$Exception e) {
      Log.w("ChainedCallback", "onError handling failed", e);
    } 
  }
}
