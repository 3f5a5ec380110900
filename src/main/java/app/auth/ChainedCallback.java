package app.auth;

import app.log.LogUtil;
import app.login.StatusHandler;
import app.sso.SsoClient;

import com.ixvano.android.openidconnectsdk.auth.AuthorizationManager$Exception;
import com.ixvano.android.openidconnectsdk.auth.ParameterSink;
import com.ixvano.android.openidconnectsdk.auth.SessionCookieHelper;

/**
 * Nextコールバッククラス.
 */
public final class ChainedCallback
  implements SsoClient.StatusCallback
{
  public final SsoClient.StatusCallback next;
  
  public final ParameterSink session;
  
  public ChainedCallback(StatusHandler next, ParameterSink session) {
    this.next = next;
    this.session = session;
  }
  
  @Override
  public void onError(int errorCode) {
    ParameterSink session = this.session;
    SsoClient.StatusCallback registr = this.next;
    try {
      // next is optional; session is not. An AuthorizationManager$Exception thrown by next is
      // swallowed and also skips the commit below.
      if (registr != null) {
        LogUtil.debug();
        registr.onError(errorCode);
      } 
      session.putParam("result", String.valueOf(errorCode));
      session.commit(SessionCookieHelper.appContext);
    } catch (AuthorizationManager$Exception e) {
    } 
  }
}
