/*
 * Base for components that must be initialized once before use. The constructor registers the
 * component on the shared AppMeasurementImpl, initialize() runs the subclass hook and records
 * completion, and checkInitialized() guards later calls.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzgd$IOException;
import com.google.android.gms.measurement.internal.zzgx$IOException;

import wrappers.CollectionWrapper;

public abstract class AbstractInitializer extends CollectionWrapper {
    public boolean initialized;

    /**
     * Each construction bumps componentCount on the wrapped measurement object, before the
     * component is initialized.
     */
    public AbstractInitializer(AppMeasurementImpl appMeasurementImpl) {
        super(appMeasurementImpl);
        AppMeasurementImpl measurement = (AppMeasurementImpl) this.value;
        try {
            measurement.componentCount++;
        } catch (zzgd$IOException unused) {
        }
    }

    /**
     * Throws IllegalStateException("Not initialized") unless initialize() has set the flag; i is
     * just that flag as 1 or 0.
     */
    public final void checkInitialized() {
        int i;
        try {
            if (this.initialized) {
                i = 1;
            } else {
                i = 0;
            }
        } catch (zzgx$IOException unused) {
            i = 0;
        }
        if (i != 0) {
            return;
        }
        try {
            throw new IllegalStateException("Not initialized");
        } catch (zzgx$IOException unused) {
            return;
        }
    }

    public abstract boolean onInitialize();

    /**
     * A second call throws. The flag and initializedCount change only when onInitialize() returns
     * false, so a true return leaves the component not marked initialized here.
     */
    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        if (!onInitialize()) {
            AppMeasurementImpl measurement = (AppMeasurementImpl) this.value;
            try {
                measurement.initializedCount.incrementAndGet();
            } catch (zzgd$IOException unused) {
            }
            this.initialized = true;
        }
    }
}
