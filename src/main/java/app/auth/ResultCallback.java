/*
 * Error callback that passes the code to an optional delegate, then stores the code as the
 * session's "result" and commits it. Unlike ChainedCallback there is no finally, so if the
 * delegate throws, the session is not updated.
 */
package app.auth;

import app.log.LogUtil;

import com.ixvano.android.openidconnectsdk.auth.ParameterSink;
import com.ixvano.android.openidconnectsdk.auth.SessionCookieHelper;

public final class ResultCallback
implements SessionCookieHelper.ErrorCallback {
  public final SessionCookieHelper.ErrorCallback delegate;
  
  public final ParameterSink session;
  
  public ResultCallback(SessionCookieHelper.ErrorCallback delegate, ParameterSink session) {
    this.delegate = delegate;
    this.session = session;
  }
  
  @Override
  public void onError(int errorCode) {
    if (this.delegate != null) {
      LogUtil.debug();
      this.delegate.onError(errorCode);
    } 
    this.session.putParam("result", String.valueOf(errorCode));
    this.session.commit(SessionCookieHelper.appContext);
  }
}
