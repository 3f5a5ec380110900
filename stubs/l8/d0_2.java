// Stand-in: play-services-fitness is not served by any registry here; this is its pending history
// read under its renamed name: it holds the request, and once answered, the result and status,
// which it hands to its listener.
package l8;

import com.google.android.gms.common.api.Status;

public final class d0_2 {
    public final a8.c_2.Connection connection;
    public final c8.a_2 request;
    private boolean done;
    private Object result;
    private Status status;
    private q7.d0_2 listener;

    public d0_2(a8.c_2.Connection connection, c8.a_2 request) {
        this.connection = connection;
        this.request = request;
    }

    /** Answers the read with result (a d8.b_2 on success) and status. */
    public void setResult(Object result, Status status) {
        q7.d0_2 toCall;
        synchronized (this) {
            this.result = result;
            this.status = status;
            this.done = true;
            toCall = listener;
        }
        if (toCall != null) {
            toCall.a(status);
        }
    }

    /** Adds the listener, called at once if the read is already answered. */
    public void b(q7.d0_2 statusListener) {
        Status answered;
        synchronized (this) {
            listener = statusListener;
            answered = done ? status : null;
        }
        if (answered != null) {
            statusListener.a(answered);
        }
    }

    public synchronized Object getResult() {
        return result;
    }
}
