/*
 * Wraps an IBinder in an InterfaceProxy tagged with the recording API descriptor string.
 */
package fitness.ipc;

import android.os.IBinder;

public final class RecordingApiProxy extends InterfaceProxy {
    public RecordingApiProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.fitness.internal.IGoogleFitRecordingApi");
    }
}
