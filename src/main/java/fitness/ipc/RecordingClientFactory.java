/*
 * Builds a RecordingClient for callers whose API options are NoOptions. The context, looper,
 * settings and both callbacks pass through unchanged.
 */
package fitness.ipc;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.fitness.zzw$IOException;

import com.google.android.gms.common.internal.ClientSettings;

public final class RecordingClientFactory extends Api.AbstractClientBuilder<Api.Client, Api.ApiOptions> {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings,
            Api.ApiOptions apiOptions, GoogleApiClient.ConnectionCallbacks connectionCallbacks,
            GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        try {
            // A non-null options object of another type makes this cast throw ClassCastException;
            // null passes. The options go no further than this check.
            Api.ApiOptions.NoOptions options = (Api.ApiOptions.NoOptions) apiOptions;
            return new RecordingClient(context, looper, clientSettings, connectionCallbacks, connectionFailedListener);
        } catch (zzw$IOException e) {
            return null;
        }
    }
}
