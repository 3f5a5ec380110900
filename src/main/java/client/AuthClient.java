package client;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

import app.binder.RemoteProxy;
import auth.GoogleSignInApi;

/**
 * Stand-in binder client for the platform credentials service (the sign-in service is not
 * rebuilt here): it keeps the options it was built with and talks to whatever binder the
 * platform hands back, through a plain RemoteProxy.
 */
public final class AuthClient extends GmsClient<IInterface> {
    public final GoogleSignInApi.AuthApiOptions options;

    public AuthClient(Context context, Looper looper, ClientSettings settings,
            GoogleSignInApi.AuthApiOptions options, GoogleApiClient.ConnectionCallbacks connectedListener,
            GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        super(context, looper, 0, settings, connectedListener, connectionFailedListener);
        this.options = options;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        return iBinder == null ? null : new RemoteProxy(iBinder, getServiceDescriptor());
    }

    @Override
    public final String getServiceDescriptor() {
        return AuthClient.class.getName();
    }

    @Override
    public final String getStartServiceAction() {
        return getServiceDescriptor() + ".START";
    }
}
