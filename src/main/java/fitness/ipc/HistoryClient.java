/*
 * Connects to the fitness history service. The GmsClient base binds with getStartServiceAction and
 * checks against getServiceDescriptor. It then turns the returned binder into a proxy through
 * createServiceInterface.
 */
package fitness.ipc;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

/**
 * Binder client for the fitness history service, built by HistoryClientFactory.
 */
public final class HistoryClient extends FitnessGmsClient {
    public HistoryClient(Context context, Looper looper, ClientSettings clientSettings,
            GoogleApiClient.ConnectionCallbacks connectionCallbacks,
            GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        super(0, context, looper, connectionCallbacks, connectionFailedListener, clientSettings);
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder gives a null interface, not a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface local = iBinder.queryLocalInterface(getServiceDescriptor());
        // If the binder is local and already holds a HistoryApiProxy under this descriptor, that
        // object is reused; otherwise a new proxy wraps the remote binder.
        return local instanceof HistoryApiProxy ? (HistoryApiProxy) local : new HistoryApiProxy(iBinder);
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.fitness.internal.IGoogleFitHistoryApi";
    }

    @Override
    public final String getStartServiceAction() {
        // The action is the descriptor with ".START" appended, so it changes whenever the
        // descriptor does.
        return getServiceDescriptor() + ".START";
    }
}
