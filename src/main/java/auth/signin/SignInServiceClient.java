package auth.signin;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

/**
 * Stand-in binder client for the platform sign-in service (not rebuilt here). It keeps the
 * sign-in options it was built with as the configuration each sign-in request carries, and talks
 * to the platform's binder through a SignInServiceProxy.
 */
public final class SignInServiceClient extends GmsClient<IInterface>
        implements com.google.android.gms.common.api.a_2.e_2 {
    public final GoogleSignInOptions configuration;

    public SignInServiceClient(Context context, Looper looper, ClientSettings settings, GoogleSignInOptions options,
            GoogleApiClient.ConnectionCallbacks connectedListener,
            GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        super(context, looper, 0, settings, connectedListener, connectionFailedListener);
        this.configuration = options;
    }

    /** The connected service's proxy. */
    public final IInterface v() throws DeadObjectException {
        return getService();
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        return iBinder == null ? null : new SignInServiceProxy(iBinder);
    }

    @Override
    public final String getServiceDescriptor() {
        return SignInServiceProxy.DESCRIPTOR;
    }

    @Override
    public final String getStartServiceAction() {
        return getServiceDescriptor() + ".START";
    }
}
