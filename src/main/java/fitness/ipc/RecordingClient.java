/*
 * Connects to the fitness recording service the same way. The GmsClient base binds with
 * getStartServiceAction and the descriptor, then builds a RecordingApiProxy for the binder through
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
 * Binder client for the fitness recording service, built by RecordingClientFactory.
 */
public final class RecordingClient extends FitnessGmsClient {
    public RecordingClient(Context context, Looper looper, ClientSettings clientSettings,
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
        // No binder means no service interface, so null is returned.
        if (iBinder == null) {
            return null;
        }
        IInterface local = iBinder.queryLocalInterface(getServiceDescriptor());
        // A local RecordingApiProxy found under the descriptor is returned as it is; any other
        // binder is wrapped in a fresh proxy.
        return local instanceof RecordingApiProxy ? (RecordingApiProxy) local : new RecordingApiProxy(iBinder);
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.fitness.internal.IGoogleFitRecordingApi";
    }

    @Override
    public final String getStartServiceAction() {
        // Derived from the descriptor plus ".START", so both strings must stay in step.
        return getServiceDescriptor() + ".START";
    }
}
