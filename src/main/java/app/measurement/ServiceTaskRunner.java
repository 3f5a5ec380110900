/*
 * Runnable that does one of two jobs for an AppMeasurementDynamiteService, chosen by type. Type 0
 * builds the current app metadata and passes a ServiceCallRunnable with code 2, the metadata and
 * the callback to the service manager's runOrQueue. Any other type sends the value from nextValue
 * to the callback through the reply helper.
 */
package app.measurement;

import app.api.ServiceCallRunnable;

import com.google.android.gms.internal.measurement.v0_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzi$ParseException;
import com.google.android.gms.measurement.internal.zzjx$IOException;
import com.google.android.gms.measurement.internal.zzn$ParseException;

public final class ServiceTaskRunner implements Runnable {
    public final int type;
    public final v0_2 callback;
    public final AppMeasurementDynamiteService service;

    public ServiceTaskRunner(AppMeasurementDynamiteService appMeasurementDynamiteService, v0_2 callback, int i) {
        this.type = i;
        this.service = appMeasurementDynamiteService;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                try {
                    ServiceManager manager = this.service.A.getServiceManager();
                    v0_2 callback = this.callback;
                    manager.getClass();
                    try {
                        // Both checks run before metadata is built. A zzjx$IOException from any of
                        // these steps skips the rest, and the callback is then never handed on.
                        manager.checkOnWorkerThread();
                        manager.checkInitialized();
                        AppMetadata metadata = manager.buildAppMetadata(false);
                        manager.runOrQueue(new ServiceCallRunnable(2, manager, metadata, callback));
                    } catch (zzjx$IOException ignored) {
                    }
                } catch (zzi$ParseException e2) {
                }
                return;
            default:
                try {
                    // Every type other than 0 lands here, so an unexpected type still replies to
                    // the callback.
                    this.service.A.getReplyHelper().reply(this.callback, this.service.A.nextValue());
                } catch (zzn$ParseException ignored) {
                }
                return;
        }
    }
}
