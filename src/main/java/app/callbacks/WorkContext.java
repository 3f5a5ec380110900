/*
 * Immutable holder for the executor, event store, scheduler and clock used by background work;
 * CallbackAdapter.execute reads its event store and scheduler to reschedule stored transport
 * contexts.
 */
package app.callbacks;

import persistence.BackendLifecycle;
import sync.Clock;

import java.util.concurrent.Executor;

public final class WorkContext {
    public final Executor executor;
    public final BackendLifecycle eventStore;
    public final Scheduler scheduler;
    public final Clock clock;

    public WorkContext(Executor executor, BackendLifecycle eventStore, Scheduler scheduler, Clock clock) {
        this.executor = executor;
        this.eventStore = eventStore;
        this.scheduler = scheduler;
        this.clock = clock;
    }

}
