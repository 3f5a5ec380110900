package proxy;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

import app.binder.RemoteProxy;
import auth.ProxyApiOptions;

/**
 * Stand-in binder client for the platform auth proxy service (not rebuilt here): it keeps its
 * options and wraps the binder the platform hands back in a plain RemoteProxy.
 */
public final class ProxyClient extends GmsClient<IInterface> {
    public final ProxyApiOptions options;

    public ProxyClient(Context context, Looper looper, ClientSettings settings, ProxyApiOptions options,
            ConnectionCallbacks connectedListener, OnConnectionFailedListener connectionFailedListener) {
        super(context, looper, 0, settings, connectedListener, connectionFailedListener);
        this.options = options;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        return iBinder == null ? null : new RemoteProxy(iBinder, getServiceDescriptor());
    }

    @Override
    public final String getServiceDescriptor() {
        return ProxyClient.class.getName();
    }

    @Override
    public final String getStartServiceAction() {
        return getServiceDescriptor() + ".START";
    }
}
