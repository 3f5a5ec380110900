/*
 * Drops stale errors: the code reaches next only while requestId still equals
 * SessionCookieHelper.requestSeq. For example, a callback created with 4 forwards nothing once the
 * sequence has moved to 5.
 */
package app.auth;

import com.ixvano.android.openidconnectsdk.auth.SessionCookieHelper;

/**
 * 処理中のリクエストIDと、発行時のリクエストIDを比較し一致した場合コールバック処理を行う.
 */
public final class ConditionalCallback
  implements SessionCookieHelper.ErrorCallback
{
  public final SessionCookieHelper authManager;
  
  public final int requestId;
  
  public final SessionCookieHelper.ErrorCallback next;
  
  public ConditionalCallback(SessionCookieHelper authManager, int requestId, ClearStateCallback next) {
    this.authManager = authManager;
    this.requestId = requestId;
    this.next = next;
  }
  
  @Override
  public void onError(int errorCode) {
    // Only a null check; the sequence is read from the static field, not from authManager.
    authManager.getClass();
    if (requestId == SessionCookieHelper.requestSeq)
      next.onError(errorCode); 
  }
}
