/*
 * Map-result callback that records SessionCookieHelper.requestSeq as lastSeq before forwarding the
 * code and map to next. The sequence is therefore recorded even if next throws, and any
 * AuthorizationManager$Exception is swallowed.
 */
package app.auth;

import com.ixvano.android.openidconnectsdk.auth.AuthorizationManager$Exception;
import com.ixvano.android.openidconnectsdk.auth.SessionCookieHelper;

import java.util.Map;

public final class StateResetMapCallback
  implements SessionCookieHelper.ResultMapCallback
{
  public final SessionCookieHelper.ResultMapCallback next;
  
  public StateResetMapCallback(ResultWithMapCallback next) {
    this.next = next;
  }
  
  @Override
  public void onResult(int errorCode, Map map) {
    SessionCookieHelper.ResultMapCallback clientCallback = next;
    try {
      SessionCookieHelper.lastSeq = SessionCookieHelper.requestSeq;
      clientCallback.onResult(errorCode, map);
    } catch (AuthorizationManager$Exception e) {
    } 
  }
}
