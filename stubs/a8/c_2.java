// Stand-in: play-services-fitness is not served by any registry here; this is its HistoryClient under
// its renamed name. h is its connection to the fitness platform, whose queue (h.b) takes the calls.
// The platform is not on this device, so the queue answers each call at once that the API is
// unavailable.
package a8;

import android.content.Context;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

public final class c_2 {
    public final Connection h;

    public c_2(Context context, f_2 options) {
        this.h = new Connection();
    }

    /** The connection to the fitness platform. */
    public static final class Connection {
        public final Queue b = new Queue();
    }

    /** Takes the calls for the fitness platform. */
    public static final class Queue {
        /** Enqueues call; without the platform it fails with API_NOT_CONNECTED. */
        public void c(int priority, l8.d0_2 call) {
            call.setResult(null, new Status(CommonStatusCodes.API_NOT_CONNECTED, "The fitness platform is not available"));
        }
    }
}
