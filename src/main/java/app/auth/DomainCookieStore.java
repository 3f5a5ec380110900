/*
 * Process-wide holder for the saved domain cookie list, kept as a JSON string under
 * "domain_cookie" in the private "dac_inf" preferences. getInstance shares one instance while
 * something holds it and builds a new one after it has been garbage collected. Its lock guards
 * that key: loadDomainCookies takes it for reads, and DomainCookieCallback and CookieClearCallback
 * take it around their own edits of prefs.
 */
package app.auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.log.LogUtil;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * ドメインCookie保持用クラス.
 */
public final class DomainCookieStore {
    /**
     * シングルトンインスタンス保持用.
     */
    public static final AtomicReference<WeakReference<DomainCookieStore>> INSTANCE_REF = new AtomicReference<>(new WeakReference<>(null));
    /**
     * 保持用SharedPreferencesオブジェクト.
     */
    public final SharedPreferences prefs;
    /**
     * ObjectLock.
     */
    public final ReentrantLock lock;

    /**
     * コンストラクタ.
     *
     * @param appContext アプリケーションコンテキスト
     */
    public DomainCookieStore(final Context appContext) {
        String methodName = AuthUtils.currentMethodName();
        // アプリ内Storage保持用SharedPreferences.
        prefs = appContext.getSharedPreferences("dac_inf", Context.MODE_PRIVATE);
        lock = new ReentrantLock();
    }

    /**
     * シングルトンインスタンス取得.
     *
     * @param appContext アプリケーションコンテキスト
     * @return シングルトンインスタンス
     */
    public static DomainCookieStore getInstance(final Context appContext) {
        AtomicReference<WeakReference<DomainCookieStore>> ref = INSTANCE_REF;
        DomainCookieStore instance = ref.get().get();

        // 参照無し、参照先がGC済の場合はインスタンス化する.
        if (instance == null) {
            // The application context is used so the cached instance never holds an activity.
            instance = new DomainCookieStore(appContext.getApplicationContext());
            // A weak reference lets the instance be collected when no caller holds it; the next
            // call rebuilds it over the same preferences.
            ref.set(new WeakReference<>(instance));
        }

        return instance;
    }

    /**
     * ドメインCookie情報読込みメソッド.
     *
     * @return ドメインCookie情報(JSONArray)
     */
    public JSONArray loadDomainCookies() {
        String methodName = AuthUtils.currentMethodName();
        lock.lock();
        JSONArray domainCookies = null;
        try {
            String formatted = prefs.getString("domain_cookie", "");
            // A missing or empty value leaves the result null.
            if (!TextUtils.isEmpty(formatted)) {
                domainCookies = new JSONArray(formatted);
            }
        } catch (JSONException e) {
            String methodName2 = AuthUtils.currentMethodName();
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("JSONError:");
            stringBuilder.append(e.getMessage());
            stringBuilder.toString();
            // A value that is not a JSON array is logged and also yields null, the same as having
            // no saved cookies.
            LogUtil.error();
        } finally {
            lock.unlock();
        }
        String methodName2 = AuthUtils.currentMethodName();

        return domainCookies;
    }
}
