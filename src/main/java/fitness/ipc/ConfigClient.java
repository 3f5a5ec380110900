/*
 * Connects to the config fitness service through FitnessGmsClient, with a fixed id of 62 and the
 * caller's context, looper, callbacks and settings. The overrides supply the descriptor, the start
 * action and a minimum version constant. createServiceInterface maps a binder to a ConfigApiProxy.
 * It reuses an in-process object registered under the descriptor, or else wraps the binder.
 */
package fitness.ipc;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.fitness.zzu$IOException;

import com.google.android.gms.common.internal.ClientSettings;

public final class ConfigClient extends FitnessGmsClient {
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
        try {
            new ConfigClientFactoryA();
            new ConfigClientFactoryB();
        } catch (zzu$IOException e) {
        }
    }

    public ConfigClient(Context context, Looper looper, ClientSettings clientSettings,
            GoogleApiClient.ConnectionCallbacks connectionCallbacks,
            GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        // The base constructor receives the callbacks before the settings, the reverse of the
        // order this constructor accepts them.
        super(62, context, looper, connectionCallbacks, connectionFailedListener, clientSettings);
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        ConfigApiProxy configApiProxy = null;
        // A null binder skips the lookup and leaves the result null.
        if (iBinder != null) {
            try {
                // A same-process service registered under this descriptor is returned as is; a
                // remote binder yields null here, so the else branch builds a proxy around it.
                IInterface queryLocalInterface = iBinder.queryLocalInterface(getServiceDescriptor());
                if (queryLocalInterface instanceof ConfigApiProxy) {
                    configApiProxy = (ConfigApiProxy) queryLocalInterface;
                } else {
                    configApiProxy = new ConfigApiProxy(iBinder);
                }
            } catch (zzu$IOException e) {
            }
        }
        return configApiProxy;
    }

    @Override
    public final String getServiceDescriptor() {
        // Shared by the lookup above and ConfigApiProxy's base call, so both strings must stay
        // identical.
        return "com.google.android.gms.fitness.internal.IGoogleFitConfigApi";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.fitness.ConfigApi";
    }
}
