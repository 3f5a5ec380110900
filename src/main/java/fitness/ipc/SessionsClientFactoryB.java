/*
 * Builds a SessionsClient for callers whose options carry a sign-in account. The context, looper,
 * settings and callbacks pass unchanged to the client.
 */
package fitness.ipc;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.fitness.zzbe$Exception;

import com.google.android.gms.common.internal.ClientSettings;

public final class SessionsClientFactoryB extends Api.AbstractClientBuilder<Api.Client, Api.ApiOptions> {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings,
            Api.ApiOptions apiOptions, GoogleApiClient.ConnectionCallbacks connectionCallbacks,
            GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        try {
            // Options that are non-null but not HasGoogleSignInAccountOptions make this cast throw
            // ClassCastException; null passes. The account is not forwarded.
            Api.ApiOptions.HasGoogleSignInAccountOptions options = (Api.ApiOptions.HasGoogleSignInAccountOptions) apiOptions;
            return new SessionsClient(context, looper, clientSettings, connectionCallbacks, connectionFailedListener);
        } catch (zzbe$Exception e) {
            return null;
        }
    }
}
