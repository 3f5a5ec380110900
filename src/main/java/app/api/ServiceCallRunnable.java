package app.api;

import app.measurement.AppMetadata;
import app.measurement.AppMeasurementImpl;
import app.measurement.ServiceManager;

import com.google.android.gms.internal.measurement.v0_2;

/**
 * Work that a measurement service client runs once its service is bound. Its one caller
 * (ServiceTaskRunner) passes type 2: ask the service for this app's instance id and answer
 * callback with it.
 */
public final class ServiceCallRunnable implements Runnable {
    public final int type;
    public final ServiceManager manager;
    public final AppMetadata metadata;
    public final v0_2 callback;

    public ServiceCallRunnable(int type, ServiceManager manager, AppMetadata metadata, v0_2 callback) {
        this.type = type;
        this.manager = manager;
        this.metadata = metadata;
        this.callback = callback;
    }

    @Override
    public final void run() {
        AppMeasurementImpl host = this.manager.host;
        String appInstanceId = this.manager.service.getAppInstanceId(this.metadata);
        this.manager.afterServiceCall();
        host.getReplyHelper().reply(this.callback, appInstanceId);
    }
}
