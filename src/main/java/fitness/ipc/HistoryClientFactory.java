/*
 * Builds a HistoryClient for callers whose options carry a sign-in account. The context, looper,
 * settings and both callbacks are passed through unchanged.
 */
package fitness.ipc;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.fitness.zzz$IOException;

import com.google.android.gms.common.internal.ClientSettings;

public final class HistoryClientFactory extends Api.AbstractClientBuilder<Api.Client, Api.ApiOptions> {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings,
            Api.ApiOptions apiOptions, GoogleApiClient.ConnectionCallbacks connectionCallbacks,
            GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        try {
            // Options that are non-null but of another type make this cast throw
            // ClassCastException; null passes. The options are not handed on to the client.
            Api.ApiOptions.HasGoogleSignInAccountOptions options = (Api.ApiOptions.HasGoogleSignInAccountOptions) apiOptions;
            return new HistoryClient(context, looper, clientSettings, connectionCallbacks, connectionFailedListener);
        } catch (zzz$IOException e) {
            return null;
        }
    }
}
