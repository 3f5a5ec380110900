// Stand-in for the measurement engine of Google Play services measurement (renamed here
// app.measurement.AppHost), which no registry serves: it holds the measurement it serves and
// whether it has been initialized.
package app.measurement;

import com.google.android.gms.common.util.Clock;

/**
 * measurement and appMeasurement are the same object under the names callers use.
 */
public class AppHost {
    public final AppMeasurementImpl measurement;
    public final AppMeasurementImpl appMeasurement;
    private boolean initialized;

    public AppHost(AppMeasurementImpl measurement) {
        this.measurement = measurement;
        this.appMeasurement = measurement;
    }

    /** The measurement's clock. */
    public final Clock getClock() {
        return this.measurement.clock;
    }

    /** Marks the engine ready; a second call throws. */
    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        this.initialized = true;
    }

    /** Throws IllegalStateException until initialize() has run. */
    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
