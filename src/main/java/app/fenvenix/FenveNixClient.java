/*
 * Runs two asynchronous requests on top of SessionCookieHelper: getFenveNixValue starts a
 * DomainCookieTask for a list of named cookies against a rule endpoint, and refreshOtp sends the
 * stored refresh token, signed as a JWT, to a refresh endpoint. Each logs an API_START event,
 * advances the helper's request sequence, checks its inputs and reports failures through the
 * wrapped callback as negative codes. When the checks pass, each sets the helper's pendingCallback
 * and starts a background task that carries the API_END event. Both read appContext, which only
 * the constructor sets, so getInstance must have run first.
 */
package app.fenvenix;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.CookieManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.AsyncTaskBase;

import app.auth.AuthUtils;
import app.auth.ClearStateCallback;
import app.auth.ConditionalCallback;
import app.auth.DomainCookieCallback;
import app.auth.JwtSigner;
import app.auth.KeyAliasManager;
import app.auth.ResultCallback;
import app.auth.ResultWithMapCallback;
import app.auth.RpRefreshToken;
import app.auth.StateResetMapCallback;

import com.ixvano.android.openidconnectsdk.auth.ParameterSink;
import com.ixvano.android.openidconnectsdk.auth.SessionCookieHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONObject;

public final class FenveNixClient
{

	/**
	 * Holds the client created by getInstance; it stays empty until the first call.
	 */
	public static final    AtomicReference<FenveNixClient> instance;
	/**
	 * Set by every constructor call, so constructing another client replaces the context that both
	 * static request methods hand to SessionCookieHelper.
	 */
	public static Context appContext;

	static
	{
		instance = new AtomicReference<>();
	}

	public FenveNixClient(Context context)
	{
		FenveNixClient.appContext = context;
	}

	@NonNull
	public static FenveNixClient getInstance(@NonNull Context context)
	{
		// Only the first call creates a client, built from the application context; later calls
		// return that client whatever context they pass.
		FenveNixClient clientInstance = FenveNixClient.instance.get();
		if (clientInstance == null)
		{
			FenveNixClient.instance.set(clientInstance = new FenveNixClient(context.getApplicationContext()));
		}
		return clientInstance;
	}

	public static void getFenveNixValue(final @NonNull String[] cookieNames,
	                                    final @Nullable String getFenveNixValueEndPointUri,
	                                    final @NonNull MapResultCallback callback)
	{
		final MapCallbackWrapper callbackWrapper = new MapCallbackWrapper(callback);
		SessionCookieHelper helper = SessionCookieHelper.getInstance(FenveNixClient.appContext);
		AuthUtils.currentMethodName();
		ParameterSink endEvent = ParameterSink.create(ParameterSink.EventType.API_END);
		ParameterSink startEvent = ParameterSink.create(ParameterSink.EventType.API_START);
		// The start event records the requested cookie names, the endpoint as given (possibly
		// null) and isGetValue as false.
		startEvent.putValues(cookieNames);
		startEvent.putParam("getFenveNixValueEndpointUri", getFenveNixValueEndPointUri);
		startEvent.putParam("isGetValue", String.valueOf(false));
		startEvent.send(SessionCookieHelper.appContext);
		// Every failure code below is delivered through stateResetCallback, which wraps
		// resultCallback and the API_END event.
		ResultWithMapCallback resultCallback = new ResultWithMapCallback(callbackWrapper, endEvent);
		StateResetMapCallback stateResetCallback = new StateResetMapCallback(resultCallback);
		// Read before nextSeq() so the comparison sees the counters as they stood before this
		// request; a mismatch cancels pending helper work.
		boolean stateChanged = SessionCookieHelper.requestSeq != SessionCookieHelper.lastSeq;
		int requestId = SessionCookieHelper.nextSeq();
		if (stateChanged)
		{
			SessionCookieHelper.cancelPending();
		}
		// Without an rpOtp no request is attempted, and the caller gets -18001 with an empty map.
		if (SessionCookieHelper.rpOtp == null)
		{
			stateResetCallback.onResult(-18001, new HashMap<>());
			AuthUtils.currentMethodName();
		}
		else
		{
			Uri uri;
			try
			{
				// Falls back to the default endpoint when none is given.
				if (TextUtils.isEmpty(getFenveNixValueEndPointUri))
				{
					uri = Uri.parse("https://cfg.provider.example/aif/pub/rule/v1.0/fenvenix-value-return");
				}
				else
				{
					uri = Uri.parse(getFenveNixValueEndPointUri);
				}
			}
			catch (Exception e)
			{
				AuthUtils.currentMethodName();
				endEvent.setError(e);
				endEvent.setErrorLocation(AuthUtils.currentMethodName());
				// A parse failure is recorded on the end event and leaves uri null, which later
				// falls through to the -1 result.
				uri = null;
			}
			List<String> cookieNameList;
			try
			{
				// Copies the names into an unmodifiable list; a null array makes Arrays.asList
				// throw, which ends the call with -1.
				cookieNameList = Collections.unmodifiableList(new ArrayList<>(Arrays.asList(cookieNames)));
			}
			catch (NullPointerException e)
			{
				endEvent.setError(e);
				endEvent.setErrorLocation(AuthUtils.currentMethodName());
				stateResetCallback.onResult(-1, new HashMap<>());
				AuthUtils.currentMethodName();
				return;
			}
			// At least one cookie name, not a single empty one, and at most 50.
			boolean hasCookieNames = cookieNameList != null && cookieNameList.size() > 0
					&& (cookieNameList.size() != 1 || !TextUtils.isEmpty(cookieNameList.get(0)));
			// Example: {"a", "b"} with a parsed URI passes; {""} fails the single-empty test and
			// 51 names exceed the limit, and both give -1.
			if (hasCookieNames && cookieNameList.size() <= 50 && uri != null)
			{
				// Only https is accepted; an http endpoint, or one with no scheme, gives -18002.
				if (!"https".equals(uri.getScheme()))
				{
					stateResetCallback.onResult(-18002, new HashMap<>());
					AuthUtils.currentMethodName();
				}
				else
				{
					CookieManager cookieManager;
					try
					{
						// If the WebView cookie store cannot be obtained, the error is recorded
						// and the caller gets -14008.
						cookieManager = CookieManager.getInstance();
					}
					catch (Exception e)
					{
						endEvent.setError(e);
						endEvent.setErrorLocation(AuthUtils.currentMethodName());
						stateResetCallback.onResult(-14008, new HashMap<>());
						AuthUtils.currentMethodName();
						return;
					}
					// The result callback is registered on the helper before the task starts, and
					// the cookie callback receives this request's sequence number.
					SessionCookieHelper.pendingCallback = resultCallback;
					DomainCookieCallback cookieCallback = new DomainCookieCallback(helper, requestId, cookieNameList,
					                                                               cookieManager, endEvent,
					                                                               stateResetCallback);
					AsyncTaskBase<Void, Void, JSONObject> task = new SessionCookieHelper.DomainCookieTask(uri,
					                                                                                           cookieNameList,
					                                                                                           cookieCallback,
					                                                                                           endEvent);
					Void[] params = new Void[0];
					// Runs the cookie task on the shared AsyncTaskBase executor with no
					// parameters.
					task.executeOnExecutor(AsyncTaskBase.EXECUTOR, params);
					AuthUtils.currentMethodName();
				}
			}
			else
			{
				stateResetCallback.onResult(-1, new HashMap<>());
				AuthUtils.currentMethodName();
			}
		}
	}

	public static void refreshOtp(final @Nullable String fenveNixOtpRefreshEndPointUri,
	                              final @NonNull CodeCallback callback)
	{
		final CodeCallbackWrapper callbackWrapper = new CodeCallbackWrapper(callback);
		SessionCookieHelper helper = SessionCookieHelper.getInstance(FenveNixClient.appContext);
		ParameterSink.EventType endType = ParameterSink.EventType.API_END;
		Uri uri = null;
		// Event names come from looking up the current method's name in ApiNames.byMethod, where
		// getFenveNixValue uses ParameterSink.create instead.
		ParameterSink endEvent = new ParameterSink(ParameterSink.ApiNames.byMethod.get(AuthUtils.currentMethodName()), endType);
		ParameterSink.EventType startType = ParameterSink.EventType.API_START;
		ParameterSink startEvent = new ParameterSink(ParameterSink.ApiNames.byMethod.get(AuthUtils.currentMethodName()),
		                                         startType);
		startEvent.putParam("fenveNixOtpRefreshEndPointUri", fenveNixOtpRefreshEndPointUri);
		startEvent.send(SessionCookieHelper.appContext);
		ResultCallback resultCallback = new ResultCallback(callbackWrapper, endEvent);
		ClearStateCallback clearStateCallback = new ClearStateCallback(resultCallback);
		// Same sequence check as getFenveNixValue: it is read before nextSeq(), and pending work
		// is cancelled on a mismatch.
		boolean stateChanged = SessionCookieHelper.requestSeq != SessionCookieHelper.lastSeq;
		int requestId = SessionCookieHelper.nextSeq();
		if (stateChanged)
		{
			SessionCookieHelper.cancelPending();
		}
		try
		{
			// Falls back to the default endpoint when none is given.
			uri = TextUtils.isEmpty(fenveNixOtpRefreshEndPointUri)
					? Uri.parse("https://cfg.provider.example/aif/pub/rpapl/v1.0/refresh")
					: Uri.parse(fenveNixOtpRefreshEndPointUri);
		}
		catch (Exception e)
		{
			// On a parse failure uri stays null; when a token is stored, this later ends in -1.
			endEvent.setError(e);
			endEvent.setErrorLocation(AuthUtils.currentMethodName());
		}
		RpRefreshToken refreshToken = SessionCookieHelper.AuthStore.getInstance(SessionCookieHelper.appContext)
		                                                            .getRpAuthState();
		// No stored refresh token means -13001, before any key or network work.
		if (refreshToken.getToken() == null)
		{
			clearStateCallback.onError(-13001);
		}
		else
		{
			KeyAliasManager keyAliasManager = KeyAliasManager.getInstance(SessionCookieHelper.appContext);
			ReentrantLock lock = keyAliasManager.lock;
			// The alias is read under the manager's lock and falls back to the default alias name
			// when no current alias has been saved.
			lock.lock();
			String keyAlias;
			try
			{
				keyAlias = keyAliasManager.prefs.getString("current_keystore_alias", "dac_jwt_rsa_key_alias");
			}
			finally
			{
				lock.unlock();
			}
			String tokenValue = refreshToken.getToken();
			// Signs the refresh token with the key under that alias; a null result, like a null
			// uri, leads to -1.
			String signedToken = JwtSigner.createSignedJwt(SessionCookieHelper.appContext, tokenValue, keyAlias);
			if (refreshToken.getToken() != null && signedToken != null && uri != null)
			{
				// Only https endpoints are accepted; any other scheme gives -13002.
				if (!"https".equals(uri.getScheme()))
				{
					clearStateCallback.onError(-13002);
				}
				else
				{
					// As in getFenveNixValue, the result callback is registered before the refresh
					// task starts, and the conditional callback receives this request's sequence
					// number.
					SessionCookieHelper.pendingCallback = resultCallback;
					ConditionalCallback conditionalCallback = new ConditionalCallback(helper, requestId,
					                                                                  clearStateCallback);
					AsyncTaskBase<Void, Void, JSONObject> task = new SessionCookieHelper.RefreshTokenTask(
							SessionCookieHelper.appContext, uri, signedToken, conditionalCallback, endEvent);
					Void[] params = new Void[0];
					task.executeOnExecutor(AsyncTaskBase.EXECUTOR, params);
				}
			}
			else
			{
				clearStateCallback.onError(-1);
			}
		}
	}

	/**
	 * Receives the status code that CodeCallbackWrapper forwards from the SDK's error callback.
	 */
	public interface CodeCallback
	{

		void onResult(final int statusCode);
	}

	/**
	 * Receives the response code and map that MapCallbackWrapper forwards; the failure paths above
	 * pass a new empty map.
	 */
	public interface MapResultCallback
	{

		void onResultWithHeaders(final int responseCode, final @NonNull Map<String, String> result);
	}

	public interface StatusCallback
	{

		void onError(final int error);
	}

	/**
	 * Serializable set of authorization request values; state is always null and flags always 0,
	 * whatever is passed in.
	 */
	public static final class FenveNixParams implements Serializable
	{

		public final String clientId;
		public final String redirectUri;
		@SuppressWarnings("unused")
		public final String state     = null;
		public final String scope;
		public final String nonce;
		public final String responseType;
		public final String prompt;
		public final String loginHint;
		public final int    flags;

		public FenveNixParams(final @Nullable String clientId,
		                      final @Nullable String redirectUri,
		                      final @NonNull String scope,
		                      final @NonNull String nonce,
		                      final @NonNull String responseType,
		                      final @NonNull String prompt,
		                      final @Nullable String loginHint)
		{
			// Reading the outer field makes sure the outer class is initialised.
			final AtomicReference<FenveNixClient> outerInstance = FenveNixClient.instance;
			this.clientId = clientId;
			this.redirectUri = redirectUri;
			this.scope = scope;
			this.nonce = nonce;
			this.responseType = responseType;
			this.prompt = prompt;
			this.loginHint = loginHint;
			this.flags = 0;
		}

	}

	public static final class ServiceEndpoints implements Serializable
	{

		static
		{
			// The table is built but not kept.
			new HashMap<String, String>()
			{
				{
					put("d00_0372_0001_00", "https://if.video.example/check/limit/login");
					put("d00_0491_0001_00", "https://stg-if.video.example/check/limit/login");
				}
			};
		}
	}

	/**
	 * Serializable set of OTP request values; only clientId, redirectUri and otp come from the
	 * caller, and the rest are fixed to null.
	 */
	public static final class OtpParams implements Serializable
	{

		public final String clientId;
		public final String redirectUri;
		@SuppressWarnings("unused")
		public final String state  = null;
		@SuppressWarnings("unused")
		public final String scope  = null;
		@SuppressWarnings("unused")
		public final String nonce  = null;
		public final String otp;
		@SuppressWarnings("unused")
		public final String prompt = null;

		public OtpParams(final @Nullable String clientId,
		                 final @Nullable String redirectUri,
		                 final @NonNull String otp)
		{
			// Reading the outer field makes sure the outer class is initialised.
			final AtomicReference<FenveNixClient> outerInstance = FenveNixClient.instance;
			this.clientId = clientId;
			this.redirectUri = redirectUri;
			this.otp = otp;
		}

	}

	/**
	 * Holds an error code, a status code and a retry count exactly as given.
	 */
	public static final class ResponseCode
	{

		public final int errorCode;
		public final int statusCode;
		public final int retryCount;

		public ResponseCode(final int errorCode,
		                    final int statusCode,
		                    final int retryCount)
		{
			this.errorCode = errorCode;
			this.statusCode = statusCode;
			this.retryCount = retryCount;
		}

	}

}
