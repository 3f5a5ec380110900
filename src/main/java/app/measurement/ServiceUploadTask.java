/*
 * Runnable that builds the current app metadata on the service manager and passes a
 * UserPropertiesFetchTask, carrying the stored origin, name, flag and callback, to runOrQueue. A
 * zzjx$IOException or zzk$ParseException ends the run early without being rethrown.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.v0_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzjx$IOException;
import com.google.android.gms.measurement.internal.zzk$ParseException;

public final class ServiceUploadTask implements Runnable {
    public final AppMeasurementDynamiteService service;
    public final v0_2 callback;
    public final String origin;
    public final String name;
    public final boolean flag;

    public ServiceUploadTask(AppMeasurementDynamiteService appMeasurementDynamiteService, v0_2 callback, String str, String str2, boolean z) {
        this.service = appMeasurementDynamiteService;
        this.callback = callback;
        this.origin = str;
        this.name = str2;
        this.flag = z;
    }

    @Override
    public final void run() {
        AppMeasurementDynamiteService appMeasurementDynamiteService = this.service;

        try {
            ServiceManager manager = appMeasurementDynamiteService.A.getServiceManager();
            v0_2 callback = this.callback;
            String str = this.origin;
            String str2 = this.name;
            boolean z = this.flag;
            // getClass throws NullPointerException when no manager is returned, before any check
            // runs.
            manager.getClass();

            try {
                // The worker-thread and initialization checks run before the metadata and task are
                // created. Metadata is built with false here, as in ServiceTaskRunner.
                manager.checkOnWorkerThread();
                manager.checkInitialized();
                AppMetadata metadata = manager.buildAppMetadata(false);
                manager.runOrQueue(new UserPropertiesFetchTask(manager, str, str2, metadata, z, callback));
            } catch (zzjx$IOException ignored) {
            }
        } catch (zzk$ParseException ignored) {
        }
    }
}
