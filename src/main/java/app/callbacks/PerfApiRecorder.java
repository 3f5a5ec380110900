package app.callbacks;

import metrics.DroppedEvent;
import persistence.BackendLifecycle;

/**
 * The transport runtime's uploader as its callbacks see it: the event store it sends from and the
 * store of client health metrics it reports to.
 */
public final class PerfApiRecorder {
    /** Counts of dropped events, per log source. */
    public interface MetricsStore {
        void resetMetrics();

        void recordDropped(long count, DroppedEvent.Reason reason, String logSource);
    }

    public final BackendLifecycle eventStore;
    public final MetricsStore metricsStore;

    public PerfApiRecorder(BackendLifecycle eventStore, MetricsStore metricsStore) {
        this.eventStore = eventStore;
        this.metricsStore = metricsStore;
    }
}
