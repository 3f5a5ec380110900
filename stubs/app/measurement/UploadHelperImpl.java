// Stand-in for the measurement engine's renamed upload runner (app.measurement.UploadHelperImpl),
// which no registry serves: when its delay is up it logs the upload start; the upload itself
// belongs to the measurement service, which is not rebuilt.
package app.measurement;

public final class UploadHelperImpl extends UploadHelper {
    public final UploadScheduler scheduler;
    public final AppMeasurementImpl measurement;

    public UploadHelperImpl(UploadScheduler scheduler, AppMeasurementImpl measurement) {
        this.scheduler = scheduler;
        this.measurement = measurement;
    }

    @Override
    public void run() {
        scheduler.cancel();
        measurement.getLogger().verbose.log("Starting upload from DelayedRunnable");
    }
}
