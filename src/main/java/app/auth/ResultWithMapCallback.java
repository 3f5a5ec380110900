/*
 * Map-result counterpart of ResultCallback: it passes the code and map to an optional next
 * callback, then stores the code as the session's "result" and commits it. If next throws, the
 * session write is skipped.
 */
package app.auth;

import app.log.LogUtil;

import com.ixvano.android.openidconnectsdk.auth.ParameterSink;
import com.ixvano.android.openidconnectsdk.auth.SessionCookieHelper;

import java.util.Map;

public final class ResultWithMapCallback
  implements SessionCookieHelper.ResultMapCallback
{
  public final SessionCookieHelper.ResultMapCallback next;
  
  public final ParameterSink session;
  
  public ResultWithMapCallback(SessionCookieHelper.ResultMapCallback next, ParameterSink session) {
    this.next = next;
    this.session = session;
  }
  
  @Override
  public void onResult(int errorCode, Map map) {
    SessionCookieHelper.ResultMapCallback callbackClient = next;
    // When next is null, only the session is updated.
    if (callbackClient != null) {
      LogUtil.debug();
      callbackClient.onResult(errorCode, map);
    } 
    session.putParam("result", 
        String.valueOf(errorCode));
    session.commit(SessionCookieHelper.appContext);
  }
}
