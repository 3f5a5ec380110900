/*
 * Persists sign-in state and runs the HTTP calls around an RP session cookie. AuthStore keeps two
 * encrypted JSON records in SharedPreferences, each cached in an AtomicReference, and the static
 * helpers reach it through AuthStore.getInstance(appContext). Three AsyncTaskBase tasks POST JSON
 * in doInBackground, map the HTTP status to negative codes and report once from onPostExecute.
 * Static fields carry state between calls: appContext must be set before any helper runs; rpOtp
 * carries a value from a token refresh or authentication response into the domain-cookie request;
 * requestSeq, lastSeq and pendingCallback let a new request cancel an older callback with -5.
 */
package com.ixvano.android.openidconnectsdk.auth;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.CookieManager;

import androidx.activity.result.ActivityResultLauncher$ParseException;
import androidx.fragment.app.FragmentActivity;

import app.auth.AuthUtils;
import app.auth.ChainedCallback;
import app.auth.ConditionalCallback;
import app.auth.CookieClearCallback;
import app.auth.JwtSigner;
import app.auth.KeyAliasManager;
import app.auth.KeystoreAesCipher;
import app.auth.RpRefreshToken;
import app.listeners.ActionCallback;
import app.net.ConnectionFactory;
import app.fenvenix.FenveNixClient;
import app.util.AsyncTaskBase;
import authlog.AuthLog;

import com.ixvano.android.openidconnectsdk.auth.internal.AsyncTaskExecutor$NullPointerException;
import com.ixvano.android.openidconnectsdk.auth.internal.Logger$Exception;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SessionCookieHelper {
    /**
     * Process-wide helper, filled lazily by getInstance and only ever set there.
     */
    public static final AtomicReference<SessionCookieHelper> instance = new AtomicReference<>();
    /**
     * Sequence number taken by the latest launchAuthentication; while it differs from requestSeq,
     * a request started elsewhere may still hold pendingCallback.
     */
    public static int lastSeq;
    /**
     * Callback of the request in flight, typed as Object so cancelPending can choose how to notify
     * it by its runtime type. logoutFenveNix sets it and cancelPending clears it.
     */
    public static Object pendingCallback;
    /**
     * Last value handed out by nextSeq; starts at 0 and afterwards stays between 1 and
     * Integer.MAX_VALUE.
     */
    public static int requestSeq;
    public static Uri cookieUri;
    public static String lastAuthId;
    /**
     * Starts at 0; launchAuthentication is the only place in this class that writes it, with 2.
     */
    public static int state = 0;
    /**
     * Written only by setErrorCode.
     */
    public static int errorCode;
    /**
     * Context used by every static helper and task for preferences, certificate checks and event
     * sending. The constructor and the RefreshTokenTask and RefreshCookieTask constructors all
     * overwrite it, so it holds whichever context was passed last.
     */
    public static Context appContext;
    /**
     * Sent as rpotp by DomainCookieTask. Filled from a successful RefreshTokenTask response or
     * from the authorization code in onFenveNixResponse; stays null until one of them runs.
     */
    public static String rpOtp;

    /**
     * Loads and saves two encrypted records in the preferences file dac_inf: key inf holds the
     * AuthState and key inf_rp_auth holds the RpRefreshToken. Each record is read from disk at
     * most once per store into its AtomicReference; every save writes through to preferences under
     * the lock and then replaces the cached object.
     */
    public static final class AuthStore {
        /**
         * Held weakly, so the store can be collected once no caller keeps it; getInstance then
         * builds a fresh one whose caches reload from preferences on first use.
         */
        public static final AtomicReference<WeakReference<AuthStore>> instanceRef = new AtomicReference<>(new WeakReference<>(null));
        public final SharedPreferences prefs;
        /**
         * Serialises preference reads and writes; the two caches rely on compare-and-set instead
         * of this lock.
         */
        public final ReentrantLock lock;
        public final AtomicReference<AuthState> authState;
        public final AtomicReference<RpRefreshToken> rpAuthState;

        public AuthStore(Context context) {
            // Mode 0 is Context.MODE_PRIVATE, so the file is readable only by this app.
            this.prefs = context.getSharedPreferences("dac_inf", 0);
            this.lock = new ReentrantLock();
            this.authState = new AtomicReference<>();
            this.rpAuthState = new AtomicReference<>();
        }

        /**
         * Builds the store from the application context, so the weakly cached store never holds on
         * to an activity. A collected store is rebuilt here on the next call.
         */
        public static AuthStore getInstance(Context context) {
            AtomicReference<WeakReference<AuthStore>> ref = instanceRef;
            AuthStore authStore = ref.get().get();
            if (authStore == null) {
                authStore = new AuthStore(context.getApplicationContext());
                ref.set(new WeakReference<>(authStore));
            }
            return authStore;
        }

        /**
         * Returns the cached AuthState, or decrypts and parses key inf on first use. A missing or
         * empty record, or one that fails to decrypt or parse with JSONException or
         * NullPointerException, gives a new empty AuthState, so callers get a non-null state
         * whenever no other exception escapes.
         */
        public final AuthState getAuthState() {
            AtomicReference<AuthState> authStateRef = this.authState;
            if (authStateRef.get() != null) {
                return authStateRef.get();
            }
            this.lock.lock();
            AuthState loaded;
            try {
                String string = this.prefs.getString("inf", null);
                if (TextUtils.isEmpty(string)) {
                    loaded = new AuthState();
                } else {
                    try {
                        // Reverses the encryption applied in saveAuthState; a NullPointerException
                        // from decrypting or parsing is handled the same as malformed JSON.
                        loaded = AuthState.fromJson(KeystoreAesCipher.decrypt(string));
                    } catch (JSONException | NullPointerException e) {
                        try {
                            AuthLog.get();
                        } catch (Logger$Exception e2) {
                        }
                        loaded = new AuthState();
                    }
                }
            } finally {
                this.lock.unlock();
            }
            // another thread may have stored a state in the meantime
            boolean set;
            // compareAndSet installs the loaded state only if the slot is still null. If another
            // thread filled it first, the loop exits with set false and that thread's object is
            // returned instead, so all callers share one AuthState.
            while (true) {
                if (authStateRef.compareAndSet(null, loaded)) {
                    set = true;
                    break;
                }
                if (authStateRef.get() != null) {
                    set = false;
                    break;
                }
            }
            return set ? loaded : authStateRef.get();
        }

        /**
         * Same lazy-load and compare-and-set pattern as getAuthState, for the RP record. Returns
         * null only when AuthorizationManager$Exception is thrown; an empty or unreadable record
         * still yields an empty RpRefreshToken.
         */
        public final RpRefreshToken getRpAuthState() {
            AtomicReference<RpRefreshToken> rpAuthStateRef = this.rpAuthState;
            try {
                if (rpAuthStateRef.get() != null) {
                    return rpAuthStateRef.get();
                }
                RpRefreshToken loaded = loadRpAuthState();
                boolean set;
                while (true) {
                    if (rpAuthStateRef.compareAndSet(null, loaded)) {
                        set = true;
                        break;
                    }
                    if (rpAuthStateRef.get() != null) {
                        set = false;
                        break;
                    }
                }
                if (set) {
                    return loaded;
                }
                return rpAuthStateRef.get();
            } catch (AuthorizationManager$Exception e) {
                return null;
            }
        }

        /**
         * Reads key inf_rp_auth under the lock. The early returns inside the try still pass
         * through finally, so the lock is released on every path, including the empty-record and
         * parse-failure returns that hand back a new RpRefreshToken.
         */
        public final RpRefreshToken loadRpAuthState() {
            this.lock.lock();
            RpRefreshToken rpRefreshToken;
            try {
                String string = this.prefs.getString("inf_rp_auth", null);
                if (TextUtils.isEmpty(string)) {
                    return new RpRefreshToken();
                }
                try {
                    rpRefreshToken = RpRefreshToken.fromJson(KeystoreAesCipher.decrypt(string));
                } catch (JSONException | NullPointerException e) {
                    return new RpRefreshToken();
                }
            } finally {
                this.lock.unlock();
            }
            return rpRefreshToken;
        }

        /**
         * Serialises, encrypts and stores the state under the lock, then caches it so later
         * getAuthState calls skip preferences. apply writes to disk asynchronously, so the cache
         * can be updated before the file write has finished.
         */
        public final AuthState saveAuthState(AuthState authState) {
            try {
                this.lock.lock();
                try {
                    SharedPreferences.Editor editor = this.prefs.edit();
                    String json = null;
                    try {
                        // If toJson throws, json stays null and that null is what gets encrypted
                        // and stored.
                        json = authState.toJson().toString();
                    } catch (AuthState$IOException e) {
                    }
                    editor.putString("inf", KeystoreAesCipher.encrypt(json));
                    editor.apply();
                } finally {
                    this.lock.unlock();
                }
                // Replaces the cached value unconditionally, unlike the compare-and-set used when
                // loading.
                this.authState.set(authState);
                return authState;
            } catch (AuthorizationManager$Exception e) {
                return null;
            }
        }

        /**
         * Writes the RP record under the lock and then caches the whole object. The stored string
         * is the one built from json2; if building it throws, null is encrypted and stored
         * instead.
         */
        public final RpRefreshToken saveRpAuthState(RpRefreshToken rpRefreshToken) {
            try {
                this.lock.lock();
                try {
                    SharedPreferences.Editor editor = this.prefs.edit();
                    JSONObject json;
                    try {
                        json = new JSONObject();
                        // The stored form holds only the token, as {"fenveNixRefreshToken":
                        // token}.
                        JsonFieldHelper.put(json, "fenveNixRefreshToken", rpRefreshToken.token);
                    } catch (RpAuthState$NullPointerException e) {
                        json = null;
                    }
                    String serialized;
                    try {
                        json.toString();
                        JSONObject json2;
                        try {
                            json2 = new JSONObject();
                            JsonFieldHelper.put(json2, "fenveNixRefreshToken", rpRefreshToken.token);
                        } catch (RpAuthState$NullPointerException e) {
                            json2 = null;
                        }
                        serialized = json2.toString();
                    } catch (RpAuthState$NullPointerException e) {
                        serialized = null;
                    }
                    editor.putString("inf_rp_auth", KeystoreAesCipher.encrypt(serialized));
                    editor.apply();
                } finally {
                    this.lock.unlock();
                }
                this.rpAuthState.set(rpRefreshToken);
                return rpRefreshToken;
            } catch (AuthorizationManager$Exception e) {
                return null;
            }
        }

        /**
         * Merges one authorization outcome into the stored AuthState and saves it. An exception is
         * recorded only when its type is 1; other exception types leave the state's fields as they
         * were, yet the state is still saved. A response replaces the response and clears config,
         * refreshRequest, registration and exception.
         */
        public final AuthState updateAuthResult(AuthorizationResponse authorizationResponse, AuthorizationException authorizationException) {
            try {
                AuthState authState = getAuthState();
                // XOR of the two null checks: true only when exactly one argument is set. Both
                // null or both set give false.
                boolean exactlyOne = (authorizationException != null) ^ (authorizationResponse != null);
                // If anything in this block throws AuthState$IOException, the remaining updates
                // are skipped but the state is still saved below.
                try {
                    com.bumptech.glide.manager.c_2.s("exactly one of authResponse or authException should be non-null", exactlyOne);
                    if (authorizationException != null) {
                        if (authorizationException.type == 1) {
                            authState.exception = authorizationException;
                        }
                    } else {
                        authState.response = authorizationResponse;
                        authState.config = null;
                        authState.refreshRequest = null;
                        authState.registration = null;
                        authState.exception = null;
                        String scope = authorizationResponse.scope;
                        // Falls back to the request's scope; for example a response scope of null
                        // with a request scope "openid" stores "openid".
                        authState.scope = scope == null ? authorizationResponse.request.scope : scope;
                    }
                } catch (AuthState$IOException e) {
                }
                return saveAuthState(authState);
            } catch (AuthorizationManager$Exception e) {
                return null;
            }
        }

        /**
         * Copies the response token into the cached RP record and saves it. If reading the token
         * throws, null is stored as the token, and a later logoutFenveNix then reports -16001.
         */
        public final RpRefreshToken updateFenveNix(AuthResponse authResponse) {
            try {
                RpRefreshToken rpAuthState = getRpAuthState();
                String token = null;
                try {
                    token = authResponse.token;
                } catch (FenveNixAuthenticationResponse$Exception e) {
                }
                rpAuthState.token = token;
                return saveRpAuthState(rpAuthState);
            } catch (AuthorizationManager$Exception e) {
                return null;
            }
        }
    }

    /**
     * Exchanges a refresh token for an rpotp value: POSTs {"refresh_token": token} in
     * doInBackground, then in onPostExecute reports 0 or a negative code through
     * ErrorCallback.onError and, on success, stores the value in rpOtp.
     */
    public static final class RefreshTokenTask extends AsyncTaskBase<Void, Void, JSONObject> {
        public final Uri endpoint;
        public final String refreshToken;
        public final ErrorCallback callback;
        /**
         * Set by requestRefreshToken on failure and read by handleRefreshResponse; 0 means the
         * HTTP step succeeded. Codes: -13001 for 403 or 409, -13003 for a failed certificate check
         * or 500/503, -13004 for I/O failure, -13005 for 400 or unparsable JSON.
         */
        public int errorCode;
        /**
         * Optional diagnostics sink; every use is null-checked, so the task runs the same without
         * it.
         */
        public final ParameterSink trace;

        /**
         * Also replaces the shared appContext, which requestRefreshToken uses for the certificate
         * check and for sending events.
         */
        public RefreshTokenTask(Context context, Uri endpoint, String refreshToken, ConditionalCallback callback, ParameterSink trace) {
            try {
                SessionCookieHelper.appContext = context;
            } catch (AuthorizationManager$Exception e) {
            }
            this.endpoint = endpoint;
            this.refreshToken = refreshToken;
            this.callback = callback;
            this.errorCode = 0;
            this.trace = trace;
        }

        @Override
        public final JSONObject doInBackground(Void... params) {
            try {
                // A null result together with errorCode tells handleRefreshResponse what went
                // wrong.
                return requestRefreshToken();
            } catch (AuthorizationManager$Exception e) {
                return null;
            }
        }

        @Override
        public final void onPostExecute(JSONObject result) {
            try {
                handleRefreshResponse(result);
            } catch (AuthorizationManager$Exception e) {
            }
        }

        /**
         * Blocking POST run off the caller's thread. Order: certificate status check, optional
         * start event, request, status mapping, body parse. Returns the parsed body, or null with
         * errorCode set.
         */
        public final JSONObject requestRefreshToken() {
            Uri uri = this.endpoint;
            String tag = RefreshTokenTask.class.getSimpleName() + "." + AuthUtils.currentMethodName();
            InputStream inputStream = null;
            ParameterSink event = null;
            HttpURLConnection openConnection = null;
            try {
                // Runs before any connection is opened; a failed check returns -13003 without
                // sending the refresh token.
                if (!AuthUtils.checkOcspStatus(SessionCookieHelper.appContext, uri.toString())) {
                    this.errorCode = -13003;
                    ParameterSink trace = this.trace;
                    if (trace != null) {
                        trace.addNote("SSL revoked.");
                        trace.setTrace(tag);
                    }
                    return null;
                }
                ParameterSink trace = this.trace;
                if (trace != null) {
                    // Start and end events exist only when a trace was given; otherwise event
                    // stays null and every later use checks it.
                    ParameterSink startEvent = new ParameterSink(trace, ParameterSink.EventType.CONNECTION_START);
                    startEvent.setUri(uri);
                    String lastSignedAt = null;
                    try {
                        // Records JwtSigner.lastSignedAt as exp in the start event; if reading it
                        // throws, null is recorded.
                        lastSignedAt = JwtSigner.lastSignedAt;
                    } catch (JwtSignRsaKeyStoreUtil$ArrayOutOfBoundsException e) {
                    }
                    startEvent.addParam("exp", lastSignedAt);
                    startEvent.send(SessionCookieHelper.appContext);
                    // Built now but sent only in finally, after the status and either the body or
                    // the error have been added to it.
                    event = new ParameterSink(startEvent, ParameterSink.EventType.CONNECTION_END);
                }
                openConnection = ConnectionFactory.INSTANCE.openConnection(uri);
                openConnection.setRequestMethod("POST");
                openConnection.setRequestProperty("Content-Type", "application/json");
                openConnection.setDoOutput(true);
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("refresh_token", this.refreshToken);
                // The body is written and the writer closed before getResponseCode, which
                // completes the request and waits for the status.
                OutputStreamWriter outputStreamWriter = new OutputStreamWriter(openConnection.getOutputStream());
                outputStreamWriter.write(jSONObject.toString());
                outputStreamWriter.flush();
                outputStreamWriter.close();
                int responseCode = openConnection.getResponseCode();
                if (event != null) {
                    try {
                        AuthUtils.currentMethodName();
                        event.statusCode = String.valueOf(responseCode);
                        AuthUtils.currentMethodName();
                    } catch (EventSender$NullPointerException e) {
                    }
                }
                // Example: 409 gives -13001, 503 gives -13003, 400 gives -13005; each returns
                // before any body is read.
                if (responseCode != 200) {
                    if (responseCode == 400) {
                        this.errorCode = -13005;
                        return null;
                    }
                    if (responseCode == 403 || responseCode == 409) {
                        this.errorCode = -13001;
                        return null;
                    }
                    if (responseCode == 500 || responseCode == 503) {
                        this.errorCode = -13003;
                        return null;
                    }
                    // Statuses not mapped above, such as 404, still have their error body parsed
                    // and returned, and its result code decides the outcome in
                    // handleRefreshResponse.
                    inputStream = openConnection.getErrorStream();
                } else {
                    inputStream = openConnection.getInputStream();
                }
                // The stream text must be a JSON object; anything else throws JSONException and
                // gives -13005.
                JSONObject response = new JSONObject(AuthUtils.readStream(inputStream));
                if (event != null) {
                    event.addJson(response, ParameterSink.BodyType.RESPONSE);
                }
                return response;
            } catch (IOException e) {
                this.errorCode = -13004;
                if (event != null) {
                    event.recordError(e);
                    event.setTrace(tag);
                }
                return null;
            } catch (JSONException e) {
                this.errorCode = -13005;
                if (event != null) {
                    event.recordError(e);
                    event.setTrace(tag);
                }
                return null;
            } finally {
                // Runs on every return, including the early status returns, so the stream is
                // closed, the connection released and the end event sent once.
                AuthUtils.closeQuietly(inputStream);
                if (openConnection != null) {
                    openConnection.disconnect();
                }
                if (event != null) {
                    event.send(SessionCookieHelper.appContext);
                }
            }
        }

        /**
         * Turns the background outcome into exactly one onError call. A stored errorCode wins.
         * Otherwise result.code "1000" with a non-empty rpotp gives 0 and stores rpotp; another
         * code or an empty rpotp gives -13003; a missing result, code or rpotp throws
         * JSONException and gives -13005. Example: code "1000" without an rpotp key gives -13005.
         */
        public final void handleRefreshResponse(JSONObject response) {
            String tag = RefreshTokenTask.class.getSimpleName() + "." + AuthUtils.currentMethodName();
            int errorCode = this.errorCode;
            ErrorCallback callback = this.callback;
            if (errorCode != 0) {
                callback.onError(errorCode);
                return;
            }
            ParameterSink trace = this.trace;
            try {
                if (response == null) {
                    if (trace != null) {
                        trace.addNote("JSON is null.");
                        trace.setTrace(tag);
                    }
                    callback.onError(-13005);
                    return;
                }
                if (response.getJSONObject("result").getString("code").equals("1000")
                        && !TextUtils.isEmpty(response.getString("rpotp"))) {
                    String otp = response.getString("rpotp");
                    try {
                        SessionCookieHelper.rpOtp = otp;
                    } catch (AuthorizationManager$Exception e) {
                    }
                    // onError(0) is the success signal; the callback has no separate success
                    // method.
                    callback.onError(0);
                } else {
                    if (trace != null) {
                        trace.addNote("JSON format invalid.");
                        trace.setTrace(tag);
                    }
                    callback.onError(-13003);
                }
            } catch (JSONException e) {
                if (trace != null) {
                    trace.recordError(e);
                    trace.setTrace(tag);
                }
                callback.onError(-13005);
            }
        }
    }

    /**
     * Same request shape as RefreshTokenTask, here posting the signed JWT built by logoutFenveNix
     * as refresh_token, with its own code range: -16003 for a failed certificate check, 500/503 or
     * a non-1000 result code, -16004 for I/O failure, -16005 for 400, a null body or bad JSON, and
     * -16006 for 403. Success needs only result.code "1000"; nothing else from the body is kept.
     */
    public static final class RefreshCookieTask extends AsyncTaskBase<Void, Void, JSONObject> {
        public final Uri endpoint;
        public final String refreshToken;
        public final FenveNixClient.StatusCallback callback;
        public final ParameterSink trace;
        public int errorCode;

        /**
         * Like RefreshTokenTask, overwrites the shared appContext.
         */
        public RefreshCookieTask(Context context, Uri endpoint, String refreshToken, CookieClearCallback callback, ParameterSink trace) {
            AuthUtils.currentMethodName();
            try {
                SessionCookieHelper.appContext = context;
            } catch (AuthorizationManager$Exception e) {
            }
            this.endpoint = endpoint;
            this.refreshToken = refreshToken;
            this.callback = callback;
            this.trace = trace;
            this.errorCode = 0;
        }

        @Override
        public final JSONObject doInBackground(Void... params) {
            try {
                return requestRefreshToken();
            } catch (AuthorizationManager$Exception e) {
                return null;
            }
        }

        @Override
        public final void onPostExecute(JSONObject result) {
            try {
                handleResponse(result);
            } catch (AuthorizationManager$Exception e) {
            }
        }

        /**
         * Matches RefreshTokenTask.requestRefreshToken except for its codes: only 403 maps to
         * -16006, so a 409 reads the error body like any other unmapped status.
         */
        public final JSONObject requestRefreshToken() {
            Uri uri = this.endpoint;
            String tag = RefreshCookieTask.class.getSimpleName() + "." + AuthUtils.currentMethodName();
            InputStream inputStream = null;
            ParameterSink event = null;
            HttpURLConnection openConnection = null;
            try {
                if (!AuthUtils.checkOcspStatus(SessionCookieHelper.appContext, uri.toString())) {
                    this.errorCode = -16003;
                    ParameterSink trace = this.trace;
                    if (trace != null) {
                        trace.addNote("SSL revoked.");
                        trace.setTrace(tag);
                    }
                    return null;
                }
                ParameterSink trace = this.trace;
                if (trace != null) {
                    ParameterSink startEvent = new ParameterSink(trace, ParameterSink.EventType.CONNECTION_START);
                    startEvent.setUri(uri);
                    String lastSignedAt = null;
                    try {
                        lastSignedAt = JwtSigner.lastSignedAt;
                    } catch (JwtSignRsaKeyStoreUtil$ArrayOutOfBoundsException e) {
                    }
                    startEvent.addParam("exp", lastSignedAt);
                    startEvent.send(SessionCookieHelper.appContext);
                    event = new ParameterSink(startEvent, ParameterSink.EventType.CONNECTION_END);
                }
                openConnection = ConnectionFactory.INSTANCE.openConnection(uri);
                openConnection.setRequestMethod("POST");
                openConnection.setRequestProperty("Content-Type", "application/json");
                openConnection.setDoOutput(true);
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("refresh_token", this.refreshToken);
                OutputStreamWriter outputStreamWriter = new OutputStreamWriter(openConnection.getOutputStream());
                outputStreamWriter.write(jSONObject.toString());
                outputStreamWriter.flush();
                outputStreamWriter.close();
                int responseCode = openConnection.getResponseCode();
                if (event != null) {
                    try {
                        AuthUtils.currentMethodName();
                        event.statusCode = String.valueOf(responseCode);
                        AuthUtils.currentMethodName();
                    } catch (EventSender$NullPointerException e) {
                    }
                }
                if (responseCode != 200) {
                    if (responseCode == 400) {
                        this.errorCode = -16005;
                        return null;
                    }
                    if (responseCode == 403) {
                        this.errorCode = -16006;
                        return null;
                    }
                    if (responseCode == 500 || responseCode == 503) {
                        this.errorCode = -16003;
                        return null;
                    }
                    inputStream = openConnection.getErrorStream();
                } else {
                    inputStream = openConnection.getInputStream();
                }
                JSONObject response = new JSONObject(AuthUtils.readStream(inputStream));
                if (event != null) {
                    event.addJson(response, ParameterSink.BodyType.RESPONSE);
                }
                return response;
            } catch (IOException e) {
                this.errorCode = -16004;
                if (event != null) {
                    event.recordError(e);
                    event.setTrace(tag);
                }
                return null;
            } catch (JSONException e) {
                this.errorCode = -16005;
                if (event != null) {
                    event.recordError(e);
                    event.setTrace(tag);
                }
                return null;
            } finally {
                AuthUtils.closeQuietly(inputStream);
                if (openConnection != null) {
                    openConnection.disconnect();
                }
                if (event != null) {
                    event.send(SessionCookieHelper.appContext);
                }
            }
        }

        /**
         * A code set in the background step is reported unchanged; otherwise result.code decides
         * between 0 and -16003, and a missing result or code gives -16005.
         */
        public final void handleResponse(JSONObject response) {
            String tag = RefreshCookieTask.class.getSimpleName() + "." + AuthUtils.currentMethodName();
            int errorCode = this.errorCode;
            FenveNixClient.StatusCallback callback = this.callback;
            if (errorCode != 0) {
                callback.onError(this.errorCode);
                return;
            }
            ParameterSink trace = this.trace;
            try {
                if (response == null) {
                    if (trace != null) {
                        trace.addNote("JSON is null.");
                        trace.setTrace(tag);
                    }
                    callback.onError(-16005);
                    return;
                }
                if (response.getJSONObject("result").getString("code").equals("1000")) {
                    callback.onError(0);
                } else {
                    if (trace != null) {
                        trace.addNote("JSON format invalid.");
                        trace.setTrace(tag);
                    }
                    callback.onError(-16003);
                }
            } catch (JSONException e) {
                if (trace != null) {
                    trace.recordError(e);
                    trace.setTrace(tag);
                }
                callback.onError(-16005);
            }
        }
    }

    /**
     * Only stores the context in the static field; all state is static, so creating another
     * instance changes the context every helper uses.
     */
    public SessionCookieHelper(Context context) {
        appContext = context;
    }

    /**
     * Clears pendingCallback before notifying it, so a callback that itself triggers cancelPending
     * finds nothing to cancel again. A CompletionCallback gets onComplete; an ErrorCallback or
     * StatusCallback gets -5; a ResultMapCallback gets -5 with an empty map. Null or any other
     * type is dropped silently.
     */
    public static void cancelPending() {
        try {
            Object obj = pendingCallback;
            pendingCallback = null;
            if (obj instanceof CompletionCallback) {
                CompletionCallback completionCallback = (CompletionCallback) obj;
                new HashMap<>();
                completionCallback.onComplete();
            } else if (obj instanceof ErrorCallback) {
                ((ErrorCallback) obj).onError(-5);
            } else if (obj instanceof FenveNixClient.StatusCallback) {
                ((FenveNixClient.StatusCallback) obj).onError(-5);
            } else if (obj instanceof ResultMapCallback) {
                ((ResultMapCallback) obj).onResult(-5, new HashMap<>());
            }
        } catch (AuthorizationManager$Exception e) {
        }
    }

    /**
     * Expires the session cookie for one domain by setting an empty, max-age=0 value at the
     * built-in cookie-set URL with its authority replaced by domain. A null or empty cookie does
     * nothing. Example: "a=b; Path=/x; Secure" yields "g_smt_pasrp=; max-age=0; Expire=;Path=/x".
     */
    public static void setSessionCookie(String domain, String cookie, CookieManager cookieManager) {
        try {
            AuthUtils.currentMethodName();
            Uri.Builder buildUpon = Uri.parse("https://config.idp.example/aif/pub/rpapl/v1.0/rpcookieset").buildUpon();
            // authority replaces the host part of the fixed URL and keeps its path.
            buildUpon.authority(domain);
            String url = buildUpon.build().toString();
            if (cookie != null && cookie.length() > 0) {
                String[] attributes = cookie.split(";");
                // expires the session cookie, keeping the Path attribute of the given cookie
                String expiredCookie = "g_smt_pasrp=; max-age=0; Expire=;";
                for (String attribute : attributes) {
                    // Matches the trimmed attribute name case-sensitively, so "path=/" is ignored
                    // and any name beginning with "Path" counts; only the first match is used.
                    if (attribute.split("=")[0].trim().matches("Path.*")) {
                        expiredCookie = "g_smt_pasrp=; max-age=0; Expire=;" + attribute.trim();
                        break;
                    }
                }
                cookieManager.setCookie(url, expiredCookie);
            }
            AuthUtils.currentMethodName();
        } catch (AuthorizationManager$Exception e) {
        }
    }

    /**
     * Receives 0 on success or a negative code, plus a map from domain to cookie string that is
     * empty on every failure.
     */
    public interface DomainCookieCallback {
        void onCookieResult(int errorCode, HashMap domainCookies);
    }

    /**
     * Fetches cookie values for a list of domains: POSTs rpotp and domainList, then fills cookies
     * from fenvenixValueList after SameSite handling. Codes: -18001 for 403, -18003 for a failed
     * certificate check, 500/503 or a non-1000 result, -18004 for I/O failure, -18005 for bad or
     * missing JSON, -18006 for 400.
     */
    public static final class DomainCookieTask extends AsyncTaskBase<Void, Void, JSONObject> {
        public final Uri endpoint;
        public final List<String> domains;
        public final DomainCookieCallback callback;
        public final ParameterSink trace;
        public int errorCode;
        /**
         * Filled only by handleDomainResponse and handed to the callback as the result on success.
         */
        public final HashMap<String, String> cookies;

        /**
         * Unlike the refresh tasks it leaves appContext alone, so a context must already be set.
         */
        public DomainCookieTask(Uri endpoint, List domains, DomainCookieCallback callback, ParameterSink trace) {
            AuthUtils.currentMethodName();
            this.endpoint = endpoint;
            this.domains = domains;
            this.callback = callback;
            this.trace = trace;
            this.errorCode = 0;
            this.cookies = new HashMap<>();
        }

        @Override
        public final JSONObject doInBackground(Void... params) {
            try {
                return requestDomainCookies();
            } catch (AuthorizationManager$Exception e) {
                return null;
            }
        }

        @Override
        public final void onPostExecute(JSONObject result) {
            try {
                handleDomainResponse(result);
            } catch (AuthorizationManager$Exception e) {
            }
        }

        /**
         * Unlike the refresh tasks, it creates start and end events whether or not a trace exists,
         * through createApiSession; trace is used only for notes on the certificate check.
         */
        public final JSONObject requestDomainCookies() {
            List<String> list = this.domains;
            Uri uri = this.endpoint;
            String tag = DomainCookieTask.class.getSimpleName() + "." + AuthUtils.currentMethodName();
            InputStream inputStream = null;
            ParameterSink event = null;
            HttpURLConnection openConnection = null;
            try {
                if (!AuthUtils.checkOcspStatus(SessionCookieHelper.appContext, uri.toString())) {
                    this.errorCode = -18003;
                    ParameterSink trace = this.trace;
                    if (trace != null) {
                        trace.addNote("SSL revoked.");
                        trace.setTrace(tag);
                    }
                    return null;
                }
                // The start event carries the requested domain list and is sent before connecting.
                ParameterSink startEvent = ParameterSink.createApiSession(ParameterSink.EventType.CONNECTION_START);
                startEvent.setUri(uri);
                startEvent.addList("domainList", list);
                startEvent.send(SessionCookieHelper.appContext);
                event = ParameterSink.createApiSession(ParameterSink.EventType.CONNECTION_END);
                openConnection = ConnectionFactory.INSTANCE.openConnection(uri);
                openConnection.setRequestMethod("POST");
                openConnection.setRequestProperty("Content-Type", "application/json");
                openConnection.setDoOutput(true);
                JSONObject jSONObject = new JSONObject();
                // With Android's JSONObject, putting a null value removes the key, so no "rpotp"
                // is sent while rpOtp is still unset. rpOtp is filled by RefreshTokenTask or
                // onFenveNixResponse.
                jSONObject.put("rpotp", SessionCookieHelper.rpOtp);
                jSONObject.put("domainList", new JSONArray(list));
                OutputStreamWriter outputStreamWriter = new OutputStreamWriter(openConnection.getOutputStream());
                outputStreamWriter.write(jSONObject.toString());
                outputStreamWriter.flush();
                outputStreamWriter.close();
                int responseCode = openConnection.getResponseCode();
                try {
                    AuthUtils.currentMethodName();
                    // event was assigned before the connection opened, so it is non-null here
                    // without a check.
                    event.statusCode = String.valueOf(responseCode);
                    AuthUtils.currentMethodName();
                } catch (EventSender$NullPointerException e) {
                }
                if (responseCode != 200) {
                    if (responseCode == 400) {
                        this.errorCode = -18006;
                        return null;
                    }
                    if (responseCode == 403) {
                        this.errorCode = -18001;
                        return null;
                    }
                    if (responseCode == 500 || responseCode == 503) {
                        this.errorCode = -18003;
                        return null;
                    }
                    // Unmapped statuses, such as 409 or 404, have their error body parsed and
                    // returned for handleDomainResponse to judge.
                    inputStream = openConnection.getErrorStream();
                } else {
                    inputStream = openConnection.getInputStream();
                }
                JSONObject response = new JSONObject(AuthUtils.readStream(inputStream));
                event.addJson(response, ParameterSink.BodyType.RESPONSE);
                return response;
            } catch (IOException e) {
                this.errorCode = -18004;
                if (event != null) {
                    event.recordError(e);
                    event.setTrace(AuthUtils.currentMethodName());
                }
                return null;
            } catch (JSONException e) {
                this.errorCode = -18005;
                if (event != null) {
                    event.recordError(e);
                    event.setTrace(AuthUtils.currentMethodName());
                }
                return null;
            } finally {
                AuthUtils.closeQuietly(inputStream);
                if (openConnection != null) {
                    openConnection.disconnect();
                }
                if (event != null) {
                    event.send(SessionCookieHelper.appContext);
                }
            }
        }

        /**
         * Always ends in exactly one onCookieResult: returned early for a background error,
         * otherwise from finally with the current errorCode and either the empty map or the filled
         * cookies.
         */
        public final void handleDomainResponse(JSONObject response) {
            DomainCookieCallback callback = this.callback;
            String tag = DomainCookieTask.class.getSimpleName() + "." + AuthUtils.currentMethodName();
            // only a fully parsed response hands over the collected cookies
            HashMap<String, String> result = new HashMap<>();
            int errorCode = this.errorCode;
            if (errorCode != 0) {
                ((DomainCookieCallback) callback).onCookieResult(errorCode, result);
                return;
            }
            ParameterSink trace = this.trace;
            try {
                if (response == null) {
                    // A null body here means the background step returned null without setting a
                    // code; it is reported as -18005.
                    this.errorCode = -18005;
                    if (trace != null) {
                        trace.addNote("JSON is null.");
                        trace.setTrace(tag);
                    }
                } else if (!response.getJSONObject("result").getString("code").equals("1000")) {
                    this.errorCode = -18003;
                    if (trace != null) {
                        trace.addNote("JSON format invalid.");
                        trace.setTrace(tag);
                    }
                } else {
                    // A missing fenvenixValueList, or an entry lacking domain or value, throws
                    // JSONException: errorCode becomes -18005 and the partly filled cookies are
                    // not handed over, since result is still the empty map.
                    JSONArray jSONArray = response.getJSONArray("fenvenixValueList");
                    for (int i = 0; i < jSONArray.length(); i++) {
                        HashMap<String, String> cookies = this.cookies;
                        JSONObject jSONObject = jSONArray.getJSONObject(i);
                        String domain = jSONObject.getString("domain");
                        String value = jSONObject.getString("value");
                        String cookie = null;
                        try {
                            cookie = SessionCookieHelper.stripSameSiteAttribute(SessionCookieHelper.appContext, value);
                        } catch (AuthorizationManager$Exception e) {
                        }
                        // A domain listed twice in fenvenixValueList keeps its last value. If
                        // stripping throws, the domain maps to null.
                        cookies.put(domain, cookie);
                    }
                    result = this.cookies;
                }
            } catch (JSONException e) {
                this.errorCode = -18005;
                if (trace != null) {
                    trace.recordError(e);
                    trace.setTrace(tag);
                }
            } finally {
                ((DomainCookieCallback) callback).onCookieResult(this.errorCode, result);
            }
        }
    }

    /**
     * Creates the helper once from the application context, which also replaces appContext through
     * the constructor; later calls return the same object and leave appContext as it is.
     */
    public static SessionCookieHelper getInstance(Context context) {
        AtomicReference<SessionCookieHelper> atomicReference = instance;
        SessionCookieHelper sessionCookieHelper = atomicReference.get();
        if (sessionCookieHelper == null) {
            sessionCookieHelper = new SessionCookieHelper(context.getApplicationContext());
            atomicReference.set(sessionCookieHelper);
        }
        return sessionCookieHelper;
    }

    /**
     * Opens the authentication screen: takes a new sequence number, cancels a pending callback
     * when one may be outstanding, copies the OTP parameters into the request extra and passes the
     * intent to launcher. A null otpParams still builds the intent, with a null request extra.
     */
    public static void launchAuthentication(FragmentActivity fragmentActivity, FenveNixClient.OtpParams otpParams, androidx.fragment.app.n_2 launcher) {
        // A mismatch means a request started by logoutFenveNix may still be pending, because that
        // method advances requestSeq without updating lastSeq. The comparison must run before
        // nextSeq; afterwards the two counters agree.
        boolean sequenceChanged = requestSeq != lastSeq;
        lastSeq = nextSeq();
        if (sequenceChanged) {
            cancelPending();
        }
        Intent intent = null;
        FenveNixClient.FenveNixParams fenveNixParams = otpParams != null
                ? new FenveNixClient.FenveNixParams(otpParams.clientId, otpParams.redirectUri, otpParams.state, otpParams.scope, otpParams.nonce, otpParams.otp, otpParams.prompt)
                : null;
        try {
            state = 2;
        } catch (AuthorizationManager$Exception e) {
        }
        try {
            Intent authIntent = new Intent(fragmentActivity, AuthenticationActivity.class);
            authIntent.putExtra("request", fenveNixParams);
            intent = authIntent;
        } catch (AuthenticationActivity$ArrayOutOfBoundsException e) {
        }
        // Added outside the try above, on every call from here.
        intent.putExtra("isNoIdApp", true);
        try {
            launcher.a(intent);
        } catch (ActivityResultLauncher$ParseException e) {
        }
    }

    /**
     * Returns the serviceKey of the configuration in use: from the stored response's request when
     * a response exists, else from the config saved by saveAuthState(ServiceConfig). Returns null
     * when neither is present.
     */
    public static String getStoredToken() {
        String serviceKey = null;
        try {
            AuthState authState = AuthStore.getInstance(appContext).getAuthState();
            ServiceConfig serviceConfig = null;
            try {
                AuthorizationResponse authorizationResponse = authState.response;
                if (authorizationResponse != null) {
                    serviceConfig = authorizationResponse.request.configuration;
                } else {
                    serviceConfig = authState.config;
                }
            } catch (AuthState$IOException e) {
            }
            if (serviceConfig == null) {
                return null;
            }
            serviceKey = serviceConfig.serviceKey;
        } catch (AuthorizationManager$Exception e) {
        }
        return serviceKey;
    }

    /**
     * Reports whether the companion ID app is usable, as a status plus idState and idAuthState.
     * Status -11000 means not installed, -4001 too old, -11003 installed but its provider could
     * not be read, 0 success. A pre-installed copy needs version code 76100 or more and a CF
     * install 1082100 or more; other install types have no threshold. Example: pre-installed at
     * 76099 gives -4001.
     */
    public static FenveNixClient.ResponseCode getIdStatus() {
        Context context = appContext;
        IdAppUtil.Result result = null;
        try {
            IdAppUtil.InstallType installType = IdAppUtil.getInstallType(context);
            if (installType == IdAppUtil.InstallType.NOT_INSTALLED) {
                result = IdAppUtil.Result.NOT_INSTALLED;
            } else {
                long versionCode = IdAppUtil.getVersionCode(context);
                if (installType == IdAppUtil.InstallType.PRE_INSTALLED) {
                    result = versionCode < 76100 ? IdAppUtil.Result.NEEDUPDATE : IdAppUtil.Result.INSTALLED;
                } else {
                    result = (installType == IdAppUtil.InstallType.CF && versionCode < 1082100) ? IdAppUtil.Result.NEEDUPDATE : IdAppUtil.Result.INSTALLED;
                }
            }
        } catch (IdAppUtil$IOException e) {
        }
        // Defaults reported whenever the provider is not read: idState 1 and idAuthState 0.
        int idState = 1;
        int idAuthState = 0;
        int status;
        switch (result) {
            case NOT_INSTALLED:
                status = -11000;
                break;
            case NEEDUPDATE:
                status = -4001;
                break;
            case INSTALLED: {
                Uri parse = Uri.parse("content://com.ixvano.android.idmanager.idstateconfirmprovider/id_state");
                // Stays -11003 unless every column read below succeeds.
                status = -11003;
                Cursor cursor = null;
                try {
                    // Queries row 0 of the ID app's state provider.
                    cursor = appContext.getContentResolver().query(ContentUris.withAppendedId(parse, 0L), null, null, null, null);
                    if (cursor == null) {
                        // A null cursor leaves status at -11003 with the default states.
                        break;
                    }
                    // On an empty cursor the getInt calls throw, and the catch below gives -11003.
                    cursor.moveToFirst();
                    idState = cursor.getInt(cursor.getColumnIndex("id_state"));
                    idAuthState = cursor.getInt(cursor.getColumnIndex("id_auth_state"));
                } catch (Exception e) {
                    if (cursor != null) {
                        cursor.close();
                    }
                    break;
                }
                // These columns are read only to confirm they exist; their values are discarded,
                // and status 0 needs all three. If this part throws, the idState and idAuthState
                // already read are still reported with -11003.
                try {
                    cursor.getInt(cursor.getColumnIndex("bio_state"));
                    cursor.getString(cursor.getColumnIndex("version_name"));
                    cursor.getLong(cursor.getColumnIndex("version_code"));
                    cursor.close();
                    status = 0;
                } catch (Exception e) {
                    cursor.close();
                }
                break;
            }
            default:
                status = 0;
                break;
        }
        return new FenveNixClient.ResponseCode(status, idState, idAuthState);
    }

    /**
     * Removes the first "; SameSite=None|Strict|Lax" when the engine likely to store the cookie is
     * older than major version 72. Below API 29 the com.android.chrome package decides when
     * enabled, else WebView. From API 29, whichever of the two alone is enabled decides; if both
     * or neither are enabled, both must be 72 or newer. Example: API 30, both enabled, versions 80
     * and 71: "v=1; SameSite=None; Secure" becomes "v=1; Secure". Null input returns null.
     */
    public static String stripSameSiteAttribute(Context context, String cookie) {
        AuthUtils.currentMethodName();
        if (cookie != null) {
            AuthUtils.currentMethodName();
            boolean oldSdk = Build.VERSION.SDK_INT < 29;
            PackageInfo chromeInfo = AuthUtils.findPackageInfo(context, "com.android.chrome");
            AuthUtils.currentMethodName();
            ApplicationInfo chromeApplicationInfo = chromeInfo == null ? null : chromeInfo.applicationInfo;
            boolean chromeEnabled = chromeApplicationInfo != null && chromeApplicationInfo.enabled;
            AuthUtils.currentMethodName();
            boolean chromeSupportsSameSite = AuthUtils.getMajorVersion(chromeInfo) >= 72;
            PackageInfo webViewInfo = AuthUtils.findPackageInfo(context, "com.google.android.webview");
            AuthUtils.currentMethodName();
            ApplicationInfo webViewApplicationInfo = webViewInfo == null ? null : webViewInfo.applicationInfo;
            boolean webViewEnabled = webViewApplicationInfo != null && webViewApplicationInfo.enabled;
            AuthUtils.currentMethodName();
            boolean webViewSupportsSameSite = AuthUtils.getMajorVersion(webViewInfo) >= 72;
            // the SameSite attribute is kept only when the engine that stores the cookie understands it
            boolean supportsSameSite;
            if (oldSdk) {
                supportsSameSite = chromeEnabled ? chromeSupportsSameSite : webViewSupportsSameSite;
            } else if (chromeEnabled && !webViewEnabled) {
                supportsSameSite = chromeSupportsSameSite;
            } else if (!chromeEnabled && webViewEnabled) {
                supportsSameSite = webViewSupportsSameSite;
            } else {
                supportsSameSite = chromeSupportsSameSite && webViewSupportsSameSite;
            }
            AuthUtils.currentMethodName();
            if (!supportsSameSite) {
                // Only the first occurrence with exactly this spacing and capitalisation is
                // removed; other spellings pass through unchanged.
                cookie = cookie.replaceFirst("; SameSite=(None|Strict|Lax)", "");
            }
        }
        AuthUtils.currentMethodName();
        return cookie;
    }

    /**
     * Replaces the stored and cached AuthState with a new one built from serviceConfig;
     * getStoredToken reads that config while no response is stored.
     */
    public static void saveAuthState(ServiceConfig serviceConfig) {
        try {
            AuthStore.getInstance(appContext).saveAuthState(new AuthState(serviceConfig));
        } catch (AuthorizationManager$Exception e) {
        }
    }

    public static void setErrorCode(int errorCode) {
        try {
            AuthUtils.currentMethodName();
            SessionCookieHelper.errorCode = errorCode;
            AuthUtils.currentMethodName();
        } catch (AuthorizationManager$Exception e) {
        }
    }

    /**
     * Handles a successful authentication response: switches the signing key alias, sets rpOtp
     * from the authorization code, then stores the response token in the RP record. The alias
     * switch happens first, so the next logoutFenveNix reads the new alias.
     */
    public static void onFenveNixResponse(AuthResponse authResponse) {
        try {
            // If the preference is missing it counts as "dac_jwt_rsa_key_alias", so the first call
            // switches to "dac_jwt_rsa_key_alias_2". A stored "dac_jwt_rsa_key_alias_2" switches
            // back to the default. The same lock guards the read in logoutFenveNix, so signing
            // never sees a half-written alias.
            String defaultAlias = "dac_jwt_rsa_key_alias";
            KeyAliasManager keyAliasManager = KeyAliasManager.getInstance(appContext);
            SharedPreferences sharedPreferences = keyAliasManager.prefs;
            ReentrantLock reentrantLock = keyAliasManager.lock;
            reentrantLock.lock();
            try {
                // switch to the other signing key alias
                String nextAlias = sharedPreferences.getString("current_keystore_alias", "dac_jwt_rsa_key_alias")
                        .equals("dac_jwt_rsa_key_alias") ? "dac_jwt_rsa_key_alias_2" : defaultAlias;
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putString("current_keystore_alias", nextAlias);
                edit.apply();
            } finally {
                reentrantLock.unlock();
            }
            String authorizationCode = null;
            try {
                // If reading the code throws, rpOtp becomes null. updateFenveNix then still stores
                // the response token.
                authorizationCode = authResponse.authorizationCode;
            } catch (FenveNixAuthenticationResponse$Exception e) {
            }
            try {
                rpOtp = authorizationCode;
            } catch (AuthorizationManager$Exception e) {
            }
            // Runs after rpOtp is set, so a following DomainCookieTask sends this authorization
            // code as rpotp.
            AuthStore.getInstance(appContext).updateFenveNix(authResponse);
        } catch (AuthorizationManager$Exception e) {
        }
    }

    /**
     * Exactly one of the two arguments must be non-null, as updateAuthResult checks.
     */
    public static void saveAuthResponse(AuthorizationResponse authorizationResponse, AuthorizationException authorizationException) {
        try {
            AuthStore.getInstance(appContext).updateAuthResult(authorizationResponse, authorizationException);
        } catch (AuthorizationManager$Exception e) {
        }
    }

    /**
     * Wraps before overflow: after Integer.MAX_VALUE the next value is 1, so the number handed out
     * is never 0 or negative. Example: 5 gives 6; Integer.MAX_VALUE gives 1.
     */
    public static int nextSeq() {
        int seq = requestSeq;
        if (seq == Integer.MAX_VALUE) {
            seq = 0;
        }
        seq++;
        requestSeq = seq;
        return seq;
    }

    /**
     * Notified without an error code; cancelPending calls onComplete.
     */
    public interface CompletionCallback {
        void onComplete();
    }

    /**
     * Returns, in input order, the domains whose cookies for the built-in cookie-set URL hold
     * g_smt_pasrp with an 87-character value. A null array, or failure to get the CookieManager,
     * gives an empty list. Start and end API events bracket the call; the end event lists the
     * result and is sent in finally, the early return included.
     */
    public static ArrayList getValidDomains(String[] domains) {
        AuthUtils.currentMethodName();
        ParameterSink endEvent = null;
        try {
            endEvent = new ParameterSink(ParameterSink.ApiNames.byMethod.get(AuthUtils.currentMethodName()), ParameterSink.EventType.API_END);
        } catch (EventSender$NullPointerException e) {
        }
        ParameterSink startEvent = null;
        try {
            startEvent = new ParameterSink(ParameterSink.ApiNames.byMethod.get(AuthUtils.currentMethodName()), ParameterSink.EventType.API_START);
        } catch (EventSender$NullPointerException e) {
        }
        startEvent.addDomains(domains);
        startEvent.send(appContext);
        ArrayList<String> validDomains = new ArrayList<>();
        try {
            if (domains != null) {
                CookieManager cookieManager;
                try {
                    cookieManager = CookieManager.getInstance();
                } catch (Exception e) {
                    endEvent.recordError(e);
                    endEvent.setTrace(AuthUtils.currentMethodName());
                    return validDomains;
                }
                for (String domain : domains) {
                    String cookie = cookieManager.getCookie(Uri.parse("https://config.idp.example/aif/pub/rpapl/v1.0/rpcookieset")
                            .buildUpon().authority(domain).build().toString());
                    if (!TextUtils.isEmpty(cookie)) {
                        for (String pair : cookie.split("; ")) {
                            // Splitting on "=" cuts a value at its first "=", so
                            // "g_smt_pasrp=abc=def" is measured as "abc" and fails the length
                            // test.
                            String[] split = pair.split("=");
                            // a valid session cookie value is 87 characters long
                            if (split.length >= 2 && split[0].equals("g_smt_pasrp") && split[1].length() == 87) {
                                validDomains.add(domain);
                                // One matching pair is enough; a domain listed twice in the input
                                // is checked and added twice.
                                break;
                            }
                        }
                    }
                }
            }
        } finally {
            endEvent.addList("validDomains", validDomains);
            endEvent.send(appContext);
            AuthUtils.currentMethodName();
        }
        return validDomains;
    }

    /**
     * Receives -5 and an empty map when cancelled.
     */
    public interface ResultMapCallback {
        void onResult(int code, Map<String, String> result);
    }

    /**
     * 0 signals success and a negative value an error; cancelPending sends -5.
     */
    public interface ErrorCallback {
        void onError(int code);
    }

    /**
     * Logs out the RP session: signs the stored refresh token as a JWT with the current key alias
     * and POSTs it through RefreshCookieTask, whose outcome reaches CookieClearCallback. Errors
     * reported directly: -16001 no stored token, -16002 non-https endpoint, -14008 no
     * CookieManager, -1 when signing fails or the endpoint cannot be parsed. An empty endpoint
     * uses the built-in logout URL.
     */
    public final void logoutFenveNix(String endpoint, ActionCallback actionCallback) {
        AuthUtils.currentMethodName();
        ParameterSink endEvent = null;
        try {
            endEvent = new ParameterSink(ParameterSink.ApiNames.byMethod.get(AuthUtils.currentMethodName()), ParameterSink.EventType.API_END);
        } catch (EventSender$NullPointerException e) {
        }
        ParameterSink startEvent = null;
        try {
            startEvent = new ParameterSink(ParameterSink.ApiNames.byMethod.get(AuthUtils.currentMethodName()), ParameterSink.EventType.API_START);
        } catch (EventSender$NullPointerException e) {
        }
        startEvent.addParam("logoutFenveNixEndpointUri", endpoint);
        startEvent.send(appContext);
        // chainedCallback pairs the caller's callback with the end event; resultCallback is built
        // from it and is what the error paths below use.
        ChainedCallback chainedCallback = new ChainedCallback(actionCallback, endEvent);
        ActionCallback resultCallback = new ActionCallback(1, chainedCallback);
        // Checked before nextSeq, as in launchAuthentication. lastSeq is not advanced here, so the
        // next launchAuthentication or logoutFenveNix sees a changed sequence and cancels the
        // callback stored below with -5.
        boolean sequenceChanged = requestSeq != lastSeq;
        int seq = nextSeq();
        if (sequenceChanged) {
            cancelPending();
        }
        Uri uri = null;
        try {
            if (TextUtils.isEmpty(endpoint)) {
                uri = Uri.parse("https://config.idp.example/aif/pub/rule/v1.0/fenvenix-only-logout");
            } else {
                uri = Uri.parse(endpoint);
            }
        } catch (Exception e) {
            AuthUtils.currentMethodName();
            endEvent.recordError(e);
            endEvent.setTrace(AuthUtils.currentMethodName());
        }
        // An empty or unreadable record gives an RpRefreshToken with no token, which leads to
        // -16001 here.
        RpRefreshToken rpAuthState = AuthStore.getInstance(appContext).getRpAuthState();
        if (rpAuthState.getToken() == null) {
            resultCallback.onError(-16001);
            AuthUtils.currentMethodName();
            return;
        }
        KeyAliasManager keyAliasManager = KeyAliasManager.getInstance(appContext);
        ReentrantLock reentrantLock = keyAliasManager.lock;
        reentrantLock.lock();
        String keyAlias;
        try {
            // Read under the same lock that onFenveNixResponse holds while switching the alias.
            keyAlias = keyAliasManager.prefs.getString("current_keystore_alias", "dac_jwt_rsa_key_alias");
        } finally {
            reentrantLock.unlock();
        }
        String token = rpAuthState.getToken();
        String signedJwt = JwtSigner.createSignedJwt(appContext, token, keyAlias);
        // uri is null if parsing threw above, and signedJwt is null if signing failed; either case
        // falls through to -1.
        if (rpAuthState.getToken() != null && signedJwt != null && uri != null) {
            if (!"https".equals(uri.getScheme())) {
                resultCallback.onError(-16002);
                AuthUtils.currentMethodName();
                return;
            }
            CookieManager cookieManager;
            try {
                cookieManager = CookieManager.getInstance();
            } catch (Exception e) {
                endEvent.recordError(e);
                endEvent.setTrace(AuthUtils.currentMethodName());
                resultCallback.onError(-14008);
                AuthUtils.currentMethodName();
                return;
            }
            // Set only once every check has passed, just before the task starts; early exits leave
            // pendingCallback unchanged.
            pendingCallback = chainedCallback;
            CookieClearCallback cookieClearCallback = new CookieClearCallback(this, cookieManager, endEvent, resultCallback, seq);
            AsyncTaskBase<Void, Void, JSONObject> task = new RefreshCookieTask(appContext, uri, signedJwt, cookieClearCallback, endEvent);
            Void[] params = new Void[0];
            try {
                // Runs on AsyncTaskBase.EXECUTOR; this method returns at once and the outcome
                // arrives through cookieClearCallback.
                task.executeOnExecutor(AsyncTaskBase.EXECUTOR, params);
            } catch (AsyncTaskExecutor$NullPointerException e) {
            }
            AuthUtils.currentMethodName();
            return;
        }
        resultCallback.onError(-1);
        AuthUtils.currentMethodName();
    }
}
