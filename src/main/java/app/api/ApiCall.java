package app.api;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/**
 * One queued call on a connected API client. The type says which kind of call it is; a call runs
 * against the client's connection and reports a failure as a Status or an exception.
 */
public abstract class ApiCall {
    public final int type;

    public ApiCall(int type) {
        this.type = type;
    }

    /** The failure status for a remote error: code 19 (remote exception) with its message. */
    public static Status toStatus(RemoteException exception) {
        return new Status(19, exception.getClass().getSimpleName() + ": " + exception.getLocalizedMessage());
    }

    public abstract void failWithStatus(Status status);

    public abstract void failWithException(RuntimeException exception);

    public abstract void run(DebugTrace trace) throws DeadObjectException;

    public abstract void register(PendingResultRegistry registry, boolean cancelable);
}
