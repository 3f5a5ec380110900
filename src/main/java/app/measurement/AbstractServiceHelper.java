package app.measurement;

/**
 * A component of the measurement host that must be initialized exactly once before use;
 * initializing first clears whatever the component left scheduled (cancel).
 */
public abstract class AbstractServiceHelper extends ServiceHelper {
    public boolean initialized;

    public AbstractServiceHelper(AppHost appHost) {
        super(appHost);
    }

    /** Clears what the component has scheduled. */
    public abstract void cancel();

    /** Throws IllegalStateException unless initialize() has completed. */
    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /** A second call throws. */
    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        cancel();
        this.initialized = true;
    }
}
