/*
 * Creates the client for GoogleSignInApi.AuthApiOptions. buildClient casts the generic options to
 * that type and passes them to a new AuthClient, together with the context, looper, settings and
 * both connection listeners.
 */
package auth;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.zba$NullPointerException;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

import client.AuthClient;
import com.google.android.gms.common.internal.ClientSettings;

/**
 * Builds {@link AuthClient} instances from {@link GoogleSignInApi.AuthApiOptions}.
 */
public final class AuthClientBuilder extends Api.AbstractClientBuilder<Api.Client, Api.ApiOptions> {

    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings settings,
                                 Api.ApiOptions options, GoogleApiClient.ConnectionCallbacks connectedListener,
                                 GoogleApiClient.OnConnectionFailedListener connectionFailedListener)
    {

        try {
            // A null options value passes the cast and reaches AuthClient as null. If
            // zba$NullPointerException is thrown, the caller gets null instead of a client.
            GoogleSignInApi.AuthApiOptions apiOptions = (GoogleSignInApi.AuthApiOptions) options;
            return new AuthClient(context, looper, settings, apiOptions, connectedListener, connectionFailedListener);

        } catch (zba$NullPointerException ignored) {
            return null;
        }
    }
}
