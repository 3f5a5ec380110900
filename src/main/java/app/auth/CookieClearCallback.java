/*
 * Status callback run when a FenveNixClient operation finishes. On code 0 it clears
 * SessionCookieHelper.rpOtp and saves a fresh RpRefreshToken as the stored auth state. It then
 * re-applies every domain cookie that DomainCookieCallback saved, flushes them, and empties the
 * stored list. A malformed stored entry records error -922 on the helper and the session and
 * reports -999 to next. Otherwise the original code reaches next only if requestId still equals
 * SessionCookieHelper.requestSeq.
 */
package app.auth;

import android.content.SharedPreferences;
import android.webkit.CookieManager;

import app.log.LogUtil;
import app.fenvenix.FenveNixClient;

import com.ixvano.android.openidconnectsdk.auth.AuthorizationManager$Exception;
import com.ixvano.android.openidconnectsdk.auth.ParameterSink;
import com.ixvano.android.openidconnectsdk.auth.SessionCookieHelper;

import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CookieClearCallback
  implements FenveNixClient.StatusCallback
{
  public final SessionCookieHelper authManager; 
  
  public final CookieManager cookieManager;
  
  public final ParameterSink session;
  
  public final FenveNixClient.StatusCallback next;
  
  public final int requestId;
  
  public CookieClearCallback(SessionCookieHelper authManager, CookieManager cookieManager, ParameterSink session, FenveNixClient.StatusCallback next, int requestId) {
    this.authManager = authManager;
    this.cookieManager = cookieManager;
    this.session = session;
    this.next = next;
    this.requestId = requestId;
  }
  
  @Override
  public void onError(int errorCode) {
    authManager.getClass();
    FenveNixClient.StatusCallback clientCallback = next;
    // Only success clears state; any other code goes straight to the sequence check at the end.
    if (errorCode == 0) {
      try {
        SessionCookieHelper.rpOtp = null;
      } catch (AuthorizationManager$Exception e) {
      } 
      SessionCookieHelper.AuthStore.getInstance(SessionCookieHelper.appContext).saveRpAuthState(new RpRefreshToken());
      try {
        DomainCookieStore domainCookieStore = DomainCookieStore.getInstance(SessionCookieHelper.appContext);
        JSONArray domainCookies = domainCookieStore.loadDomainCookies();
        // loadDomainCookies returns null when nothing parseable is stored, so no cookie is set and
        // no flush happens.
        if (domainCookies != null) {
          int i = 0;
          while (i < domainCookies.length()) {
            JSONObject jsonObject = domainCookies.getJSONObject(i);
            // getJSONObject and getString throw JSONException for a missing or wrongly typed
            // entry, which takes the error path.
            SessionCookieHelper.setSessionCookie(jsonObject.getString("domain"), 
                jsonObject.getString("cookie"), 
                cookieManager);
            i++;
          } 
          cookieManager.flush();
        } 
        String methodName = AuthUtils.currentMethodName();
        // Uses the store's own lock so this write does not interleave with loadDomainCookies or
        // the save in DomainCookieCallback.
        ReentrantLock lock = domainCookieStore.lock;
        lock.lock();
        try {
          SharedPreferences.Editor editor = domainCookieStore.prefs.edit();
          // An empty string makes later loadDomainCookies calls return null.
          editor.putString("domain_cookie", "");
          editor.apply();
        } finally {
          lock.unlock();
        } 
        methodName = AuthUtils.currentMethodName();
      } catch (JSONException jsonException) {
        SessionCookieHelper.setErrorCode(-922);
        session.setError(jsonException);
        session.setErrorMethod("completeCallback");
        
        // This report skips the requestId check and the method returns, so next hears -999 and
        // never the original code.
        clientCallback.onError(-999);
        String methodName = AuthUtils.currentMethodName();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("JSONError:");
        stringBuilder.append(jsonException.getMessage());
        stringBuilder.toString();
        LogUtil.error();
        return;
      } 
    } 
    int currentSeq = SessionCookieHelper.requestSeq;
    if (requestId == currentSeq)
      clientCallback.onError(errorCode); 
  }
}
