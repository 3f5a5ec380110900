package fitness.ipc;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

import com.google.android.gms.common.internal.ClientSettings;

/**
 * Builds a BleClient. It accepts only the NoOptions options type; any other type fails the cast
 * with ClassCastException before a client is built.
 */
public final class BleClientFactoryA extends Api.AbstractClientBuilder<Api.Client, Api.ApiOptions> {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings,
            Api.ApiOptions apiOptions, GoogleApiClient.ConnectionCallbacks connectionCallbacks,
            GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        Api.ApiOptions.NoOptions options = (Api.ApiOptions.NoOptions) apiOptions;
        return new BleClient(context, looper, clientSettings, connectionCallbacks, connectionFailedListener);
    }
}
