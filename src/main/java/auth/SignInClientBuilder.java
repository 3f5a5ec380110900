/*
 * Creates the sign-in client that GoogleSignInApi.signInApi is built with. buildClient casts the
 * options to GoogleSignInOptions and passes them to a new SignInServiceClient, together with the
 * context, looper, settings and both connection listeners.
 */
package auth;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.zbb$NullPointerException;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

import auth.signin.SignInServiceClient;
import com.google.android.gms.common.internal.ClientSettings;

public final class SignInClientBuilder extends Api.AbstractClientBuilder<Api.Client, Api.ApiOptions> {

    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings settings,
                                 Api.ApiOptions options,
            GoogleApiClient.ConnectionCallbacks connectedListener,
            GoogleApiClient.OnConnectionFailedListener connectionFailedListener)
    {

        GoogleSignInOptions googleSignInOptions;

        try {
            // A null options value passes the cast unchanged. Only zbb$NullPointerException is
            // caught, and it turns into a null return instead of a client.
            googleSignInOptions = (GoogleSignInOptions) options;

            return new SignInServiceClient(context, looper, settings, googleSignInOptions,
                    connectedListener, connectionFailedListener);

        } catch (zbb$NullPointerException ignored) {
            return null;
        }
    }
}
