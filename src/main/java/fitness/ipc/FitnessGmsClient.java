package fitness.ipc;

import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

/**
 * Base of the fitness service clients (config, sessions, BLE). Each passes its service id; the
 * subclass names the service descriptor, the start action and the proxy built on connection.
 */
public abstract class FitnessGmsClient extends GmsClient<IInterface> {
    public FitnessGmsClient(int serviceId, Context context, Looper looper,
            GoogleApiClient.ConnectionCallbacks connectionCallbacks,
            GoogleApiClient.OnConnectionFailedListener connectionFailedListener,
            ClientSettings clientSettings) {
        super(context, looper, serviceId, clientSettings, connectionCallbacks, connectionFailedListener);
    }
}
