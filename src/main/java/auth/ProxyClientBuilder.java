/*
 * Creates the proxy client. buildClient is declared on the raw AbstractClientBuilder, so its
 * options arrive as Object. It casts them to ProxyApiOptions and passes them to a new ProxyClient
 * with the context, looper, settings and the two internal listener types.
 */
package auth;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.zza$NullPointerException;
import com.google.android.gms.common.api.Api;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import proxy.ProxyClient;

public final class ProxyClientBuilder extends Api.AbstractClientBuilder {

    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings settings, Object options,
                                    ConnectionCallbacks accountListener, OnConnectionFailedListener connectionListener) {

        try {
            ProxyApiOptions proxyOptions = (ProxyApiOptions) options;
            // If zza$NullPointerException is thrown, null is returned instead of a client.
            return new ProxyClient(context, looper, settings, proxyOptions, accountListener, connectionListener);

        } catch (zza$NullPointerException ignored) {
            return null;
        }
    }
}
