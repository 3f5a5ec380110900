/*
 * Handles the per-domain cookies returned for a request, and only while the request is still
 * current (requestId equals SessionCookieHelper.requestSeq). On code 0 it installs each listed
 * domain's cookie in the CookieManager. It saves the installed pairs as a JSON array under
 * "domain_cookie" in DomainCookieStore, which CookieClearCallback later re-applies and empties.
 * The result then goes to next, a StateResetMapCallback.
 */
package app.auth;

import android.content.SharedPreferences;
import android.net.Uri;
import android.webkit.CookieManager;

import com.ixvano.android.openidconnectsdk.auth.ParameterSink;
import com.ixvano.android.openidconnectsdk.auth.SessionCookieHelper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DomainCookieCallback
  implements SessionCookieHelper.DomainCookieCallback
{
  public final SessionCookieHelper authManager;
  
  public final int requestId;
  
  /**
   * Set false by the only constructor, so the cookie branch runs whenever the code is 0 and next
   * always receives an empty map.
   */
  public final boolean skipCheck;
  
  public final List domains;
  
  public final CookieManager cookieManager;
  
  public final ParameterSink session;

  public final SessionCookieHelper.ResultMapCallback next;
  
  public DomainCookieCallback(SessionCookieHelper authManager, int requestId, List domains, CookieManager cookieManager, ParameterSink session, StateResetMapCallback next) {
    this.authManager = authManager;
    this.requestId = requestId;
    this.skipCheck = false;
    this.domains = domains;
    this.cookieManager = cookieManager;
    this.session = session;
    this.next = next;
  }
  
  public void onCookieResult(int errorCode, HashMap domainCookies) {
    int i = SessionCookieHelper.requestSeq;
    authManager.getClass();
    boolean b = false;
    if (requestId == i) {
      boolean skipCheck = this.skipCheck;
      SessionCookieHelper.ResultMapCallback next = this.next;
      if(errorCode == 0 && !skipCheck){
        JSONArray domainCookieList = new JSONArray();
        try {
          Iterator iterator = domains.iterator();
          while(true){
            if(iterator.hasNext()){
              String str = (String) iterator.next();
              // A domain missing from domainCookies yields a null cookie and is skipped.
              String cookie = (String) domainCookies.get(str);
              if (cookie == null) {
                continue;
              }
              // Only the host of the fixed URL changes. For example, domains [a, b] with only a in
              // the map set one cookie for host a and save [{"domain":"a","cookie":...}].
              Uri dest = Uri.parse("https://cookie.example/aif/pub/rpapl/v1.0/rpcookieset").buildUpon().authority(str).build();
              cookieManager.setCookie(dest.toString(), cookie);
              JSONObject domainCookie = new JSONObject();
              domainCookie.put("domain", str);
              domainCookie.put("cookie", cookie);
              domainCookieList.put(domainCookie);
              b = true;
            }else{
              // Saving and flushing happen only if at least one cookie was set, so a result with
              // no matching domains keeps any earlier saved list.
              if(b){
                cookieManager.flush();
                DomainCookieStore store = DomainCookieStore.getInstance(SessionCookieHelper.appContext);
                String methodName = AuthUtils.currentMethodName();
                ReentrantLock lock = store.lock;
                lock.lock();
                try {
                  SharedPreferences.Editor editor = store.prefs.edit();
                  editor.putString("domain_cookie", domainCookieList.toString());
                  editor.apply();
                } finally {
                  lock.unlock();
                }
                methodName = AuthUtils.currentMethodName();
              }
              break;
            }
          }
        } catch (JSONException e) {
          session.setError(e);
          session.setErrorMethod("completeCallback");
          // Cookies set before the failure stay in the CookieManager but are not saved. next hears
          // -999 with an empty map, and -922 is set after it returns.
          next.onResult(-999, new HashMap());
          SessionCookieHelper.setErrorCode(-922);
          return;
        }
      }
      next.onResult(errorCode, !skipCheck ? new HashMap() : domainCookies);
    }
  }
}
