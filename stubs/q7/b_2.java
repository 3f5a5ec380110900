// Stand-in for the renamed base client of Google Play services (q7.b_2, the basement's
// BaseGmsClient), which no registry serves under this name. Written from its callers: it keeps
// what the constructor is given; a_2 and b_3 are its connection callbacks and failure listener.
package q7;

import android.content.Context;
import android.os.Looper;

public abstract class b_2 {
    public final Context context;
    public final Looper looper;
    public final int serviceId;
    public final a_2 connectionCallbacks;
    public final b_3 connectionFailedListener;

    public b_2(Context context, Looper looper, int serviceId, a_2 connectionCallbacks, b_3 connectionFailedListener) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
    }

    /** Told when the connection is up or suspended. */
    public interface a_2 {
    }

    /** Told when the connection failed. */
    public interface b_3 {
    }
}
