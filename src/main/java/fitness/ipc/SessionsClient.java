/*
 * Connects to the sessions fitness service through FitnessGmsClient, using a fixed id of 60 and
 * the caller's context, looper, callbacks and settings. The overrides supply the descriptor, the
 * start action and a minimum version constant. createServiceInterface maps a binder to a
 * SessionsApiProxy. It reuses an in-process object registered under the descriptor, or else wraps
 * the binder.
 */
package fitness.ipc;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.fitness.zzbh$Exception;

import com.google.android.gms.common.internal.ClientSettings;

public final class SessionsClient extends FitnessGmsClient {
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
        try {
            new SessionsClientFactoryA();
            new SessionsClientFactoryB();
        } catch (zzbh$Exception e) {
        }
    }

    public SessionsClient(Context context, Looper looper, ClientSettings clientSettings,
            GoogleApiClient.ConnectionCallbacks connectionCallbacks,
            GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        // The base constructor takes the callbacks before the settings, the reverse of this
        // constructor's parameter order.
        super(60, context, looper, connectionCallbacks, connectionFailedListener, clientSettings);
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        SessionsApiProxy sessionsApiProxy = null;
        // A null binder skips the lookup and the method returns null.
        if (iBinder != null) {
            try {
                // A same-process service registered under this descriptor comes back directly; a
                // remote binder gives null, so the else branch wraps it in a new proxy.
                IInterface queryLocalInterface = iBinder.queryLocalInterface(getServiceDescriptor());
                if (queryLocalInterface instanceof SessionsApiProxy) {
                    sessionsApiProxy = (SessionsApiProxy) queryLocalInterface;
                } else {
                    sessionsApiProxy = new SessionsApiProxy(iBinder);
                }
            } catch (zzbh$Exception e) {
            }
        }
        return sessionsApiProxy;
    }

    @Override
    public final String getServiceDescriptor() {
        // Used both for the local lookup and by SessionsApiProxy's base call, so the two strings
        // must match exactly.
        return "com.google.android.gms.fitness.internal.IGoogleFitSessionsApi";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.fitness.SessionsApi";
    }
}
