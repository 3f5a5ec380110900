package com.ixvano.android.openidconnectsdk.auth;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IInterface;
import android.util.Base64;

import java.security.PublicKey;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.auth.AuthUtils;
import app.auth.JwtSigner;
import app.auth.KeyAliasManager;
import app.callbacks.CallbackDispatcher;
import app.fenvenix.FenveNixClient;
import app.net.ConnectionFactory;

/**
 * Login screen of the SDK. It builds the authorization request ({@link AuthRequest}) for the
 * endpoint of the stored service configuration (else {@link #DEFAULT_AUTHORIZATION_ENDPOINT}) from
 * the "request" extra's parameters and the public half of this login's signing key, runs the
 * revocation check of that endpoint, whose result ({@link CallbackDispatcher#onResult}) opens the
 * request in a Custom Tab or {@link AuthWebViewActivity}, waits for the redirect (handed over by
 * {@link RedirectActivity}), stores the returned token and one-time password and ends with a
 * "result" extra: 0 on success, an error code otherwise.
 */
public class AuthenticationActivity extends Activity {

    /** Authorization endpoint of the provider, used while no service configuration is stored. */
    public static final String DEFAULT_AUTHORIZATION_ENDPOINT = "https://cfg.provider.example/aif/pub/rpapl/v1.0/authorize";

    /** Request code of the browser launch. */
    public static int requestCode = 100;

    public Dialog alertDialog;
    public boolean checkboxChecked;
    public boolean dialogShown;
    public boolean modeFlag;
    public boolean completed;
    public String requestId;
    public final Executor executor = Executors.newSingleThreadExecutor();
    public ParameterSink parameterSink;
    /** The authorization request that the revocation check's result opens. */
    public AuthRequest request;
    public boolean useWebView;
    public boolean hideActionBar;
    /** May be null: exceptions are then not recorded. */
    public AuthLogger logger;

    /** 0 while waiting for the browser, 1 once a redirect arrived. */
    private int state;
    private int resultCode = -1;
    private int errorType;

    /** Binder callback through which the ID app answers (see app.ipc.OidcService). */
    public interface AuthenticationCallbacks extends IInterface {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            requestId = savedInstanceState.getString("requestId");
            return;
        }
        FenveNixClient.FenveNixParams params = (FenveNixClient.FenveNixParams) getIntent().getSerializableExtra("request");
        AuthState authState = SessionCookieHelper.AuthStore.getInstance(this).getAuthState();
        ServiceConfig config = authState.config;
        if (params == null) {
            resultCode = -10;
            finishAuthentication();
            return;
        }
        // The signing key of this login: a new RSA pair in the keystore under the alias that
        // onFenveNixResponse makes current, whose private half signs the refresh and logout JWTs.
        // Its public half (X.509, Base64) goes to the provider with the request.
        PublicKey publicKey = JwtSigner.generateRsaPublicKey(KeyAliasManager.getInstance(this).getCurrentAlias());
        Uri endpoint = config != null ? config.authorizationEndpoint : Uri.parse(DEFAULT_AUTHORIZATION_ENDPOINT);
        // The second redirect URL (AuthUtils.redirectUrls) takes the authentication level's return.
        AuthRequest.AuthRequestBuilder builder = new AuthRequest.AuthRequestBuilder(endpoint, Uri.parse(params.redirectUri),
                Uri.parse(AuthUtils.redirectUrls[1]), publicKey == null ? null : Base64.encodeToString(publicKey.getEncoded(), Base64.NO_WRAP));
        builder.prompt = params.prompt;
        request = builder.buildFromMyData();
        requestId = request.state;
        // The endpoint is checked at the address the hosts' setting gives it.
        new AppRevocationCheck(this, ConnectionFactory.INSTANCE.url(endpoint), new CallbackDispatcher(0, this));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("requestId", requestId);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Uri data = intent.getData();
        if (data == null) {
            return;
        }
        state = 1;
        AuthResponse.AuthResponseBuilder builder = new AuthResponse.AuthResponseBuilder().parseUri(data);
        if (builder == null || builder.state == null || !builder.state.equals(requestId)) {
            resultCode = -10;
            errorType = 1;
        } else if (builder.token == null) {
            resultCode = -10;
            errorType = 2;
        } else {
            // Stores the token and takes the one-time password (rpOtp) for the cookie exchange.
            SessionCookieHelper.getInstance(this);
            SessionCookieHelper.onFenveNixResponse(new AuthResponse(builder.state, builder.token, builder.authorizationCode));
            resultCode = 0;
        }
        complete();
    }

    public int getResultCode() {
        return resultCode;
    }

    public int getState() {
        return state;
    }

    public int getErrorType() {
        return errorType;
    }

    /** Ends the screen with the recorded result. */
    public void complete() {
        if (completed) {
            return;
        }
        completed = true;
        if (resultCode == 0) {
            Intent result = new Intent();
            result.putExtra("result", 0);
            setResult(RESULT_OK, result);
        } else {
            setResult(RESULT_OK, new ResultIntent(resultCode));
        }
        finish();
    }

    /** Ends the screen with the error code as its "result" extra. */
    public void finishWithError(int code) {
        resultCode = code;
        complete();
    }

    /** Ends the screen without a login: the recorded error, or cancel when there is none. */
    public void finishAuthentication() {
        if (resultCode == 0) {
            resultCode = -1;
        }
        complete();
    }
}
