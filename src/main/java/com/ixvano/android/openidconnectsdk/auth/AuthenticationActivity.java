package com.ixvano.android.openidconnectsdk.auth;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IInterface;

import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.auth.JwtSigner;
import app.auth.KeyAliasManager;
import app.fenvenix.FenveNixClient;

/**
 * Login screen of the SDK. It opens the authorization endpoint of the stored service
 * configuration (else {@link #DEFAULT_AUTHORIZATION_ENDPOINT}) in the browser with the "request"
 * extra's parameters, waits for the redirect (handed over by {@link RedirectActivity}), stores the
 * returned token and one-time password and ends with a "result" extra: 0 on success, an error code
 * otherwise.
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
        FenveNixClient.FenveNixParams request = (FenveNixClient.FenveNixParams) getIntent().getSerializableExtra("request");
        AuthState authState = SessionCookieHelper.AuthStore.getInstance(this).getAuthState();
        ServiceConfig config = authState.config;
        if (request == null) {
            resultCode = -10;
            finishAuthentication();
            return;
        }
        requestId = UUID.randomUUID().toString();
        // The signing key of this login: a new RSA pair in the keystore under the alias that
        // onFenveNixResponse makes current, whose private half signs the refresh and logout JWTs.
        JwtSigner.generateRsaPublicKey(KeyAliasManager.getInstance(this).getCurrentAlias());
        Uri endpoint = config != null ? config.authorizationEndpoint : Uri.parse(DEFAULT_AUTHORIZATION_ENDPOINT);
        Uri.Builder uri = endpoint.buildUpon()
                .appendQueryParameter("client_id", request.clientId)
                .appendQueryParameter("redirect_uri", request.redirectUri)
                .appendQueryParameter("scope", request.scope)
                .appendQueryParameter("nonce", request.nonce)
                .appendQueryParameter("response_type", request.responseType)
                .appendQueryParameter("state", requestId);
        if (request.prompt != null) {
            uri.appendQueryParameter("prompt", request.prompt);
        }
        if (request.loginHint != null) {
            uri.appendQueryParameter("login_hint", request.loginHint);
        }
        try {
            startActivityForResult(new Intent(Intent.ACTION_VIEW, uri.build()), requestCode);
        } catch (ActivityNotFoundException e) {
            resultCode = -12;
            finishAuthentication();
        }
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

    /** Ends the screen without a login: the recorded error, or cancel when there is none. */
    public void finishAuthentication() {
        if (resultCode == 0) {
            resultCode = -1;
        }
        complete();
    }
}
