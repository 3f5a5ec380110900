package auth.signin;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

import app.binder.RemoteProxy;

/**
 * Stand-in binder client for the platform sign-in service (not rebuilt here): it keeps the
 * sign-in options it was built with and wraps the platform's binder in a plain RemoteProxy.
 */
public final class SignInClient extends GmsClient<IInterface> {
    public final GoogleSignInOptions options;

    public SignInClient(Context context, Looper looper, ClientSettings settings, GoogleSignInOptions options,
            GoogleApiClient.ConnectionCallbacks connectedListener,
            GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        super(context, looper, 91, settings, connectedListener, connectionFailedListener);
        this.options = options;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        return iBinder == null ? null : new RemoteProxy(iBinder, getServiceDescriptor());
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.auth.api.signin.internal.ISignInService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.auth.api.signin.start";
    }
}
