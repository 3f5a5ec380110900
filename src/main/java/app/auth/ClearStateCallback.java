/*
 * Error callback that records the current request sequence as SessionCookieHelper.lastSeq and then
 * passes the code to its delegate, swallowing any AuthorizationManager$Exception.
 */
package app.auth;

import com.ixvano.android.openidconnectsdk.auth.AuthorizationManager$Exception;
import com.ixvano.android.openidconnectsdk.auth.SessionCookieHelper;

public final class ClearStateCallback
implements SessionCookieHelper.ErrorCallback {
  public final SessionCookieHelper.ErrorCallback delegate;
  
  public ClearStateCallback(ResultCallback delegate) {
    this.delegate = delegate;
  }
  
  @Override
  public void onError(int errorCode) {
    try {
      SessionCookieHelper.ErrorCallback errorCallback = this.delegate;
      // Done before the delegate runs, so the sequence is recorded even if the delegate throws.
      SessionCookieHelper.lastSeq = SessionCookieHelper.requestSeq;
      errorCallback.onError(errorCode);
    } catch (AuthorizationManager$Exception e) {
    } 
  }
}
