/*
 * Connects to the BLE fitness service through FitnessGmsClient. The constructor passes a fixed id
 * and its own arguments to the base class. The overrides supply the service descriptor, the start
 * action and a minimum version constant. createServiceInterface turns a binder into a BleApiProxy,
 * reusing an in-process object when the binder offers one.
 */
package fitness.ipc;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.fitness.zzm$IOException;

import com.google.android.gms.common.internal.ClientSettings;

public final class BleClient extends FitnessGmsClient {
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
        try {
            new BleClientFactoryA();
            new BleClientFactoryB();
        } catch (zzm$IOException e) {
        }
    }

    public BleClient(Context context, Looper looper, ClientSettings clientSettings,
            GoogleApiClient.ConnectionCallbacks connectionCallbacks,
            GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        // The base constructor takes the callbacks before the settings, the reverse of this
        // constructor's parameter order.
        super(61, context, looper, connectionCallbacks, connectionFailedListener, clientSettings);
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // queryLocalInterface returns an object only when this descriptor was registered in the
        // same process; across processes it gives null, so a new proxy wraps the remote binder.
        IInterface queryLocalInterface = iBinder.queryLocalInterface(getServiceDescriptor());
        return queryLocalInterface instanceof BleApiProxy ? (BleApiProxy) queryLocalInterface : new BleApiProxy(iBinder);
    }

    @Override
    public final String getServiceDescriptor() {
        // Must match the string BleApiProxy passes to its base, since this is the key for the
        // local lookup.
        return "com.google.android.gms.fitness.internal.IGoogleFitBleApi";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.fitness.BleApi";
    }
}
