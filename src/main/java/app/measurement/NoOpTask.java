/*
 * Service helper subclass whose cancel() does nothing, so calling it has no effect.
 */
package app.measurement;

public final class NoOpTask extends AbstractServiceHelper {
    public NoOpTask(AppHost appHost) {
        super(appHost);
    }

    @Override // measurement.AbstractServiceHelper
    public final void cancel() {
    }
}
