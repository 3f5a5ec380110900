package auth.signin;

import android.os.IBinder;

import app.binder.RemoteProxy;

/**
 * Sending side of the sign-in service binder (ISignInService): revoke and sign-out requests are
 * written to its remote binder under this descriptor.
 */
public final class SignInServiceProxy extends RemoteProxy {
    public static final String DESCRIPTOR = SignInServiceProxy.class.getName();

    public SignInServiceProxy(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
