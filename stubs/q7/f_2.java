// Stand-in for Google Play services' renamed service client (q7.f_2, GmsClient), which no registry
// serves under this name. Written from its subclasses: it keeps what the constructor is given, and
// each subclass names its service (descriptor, start action, minimum version, features) and wraps
// the service's binder.
package q7;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public abstract class f_2 {
    public final Context context;
    public final Looper looper;
    public final int serviceId;
    public final c_2 clientSettings;
    public final p7.d_2 connectionCallbacks;
    public final p7.k_2 connectionFailedListener;

    public f_2(Context context, Looper looper, int serviceId, c_2 clientSettings, p7.d_2 connectionCallbacks, p7.k_2 connectionFailedListener) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
        this.clientSettings = clientSettings;
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
    }

    /** The minimum service version the client needs. */
    public abstract int g();

    /** The service interface over the bound binder. */
    public abstract IInterface o(IBinder binder);

    /** The features the client's API offers. */
    public abstract n7.d_2[] r();

    /** The service's interface descriptor. */
    public abstract String w();

    /** The action that starts the service. */
    public abstract String x();

    /** Whether the client reports telemetry. */
    public abstract boolean y();
}
