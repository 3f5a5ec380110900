/*
 * Builds a WorkContext from four injected providers and resolves each one on every get call, so
 * each call yields a new WorkContext. If any provider throws WorkInitializer_Factory$Exception,
 * the values already resolved are discarded and get returns null, which callers must expect.
 */
package app.callbacks;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer_Factory$Exception;

import factory.Supplier;
import persistence.BackendLifecycle;
import sync.Clock;
import javax.inject.Provider;

import java.util.concurrent.Executor;

public final class WorkContextFactory implements Supplier {
    public final Provider<Executor> executor;
    public final Provider<BackendLifecycle> eventStore;
    public final Provider<Scheduler> scheduler;
    public final Provider<Clock> clock;

    public WorkContextFactory(Provider<Executor> executor, Provider<BackendLifecycle> eventStore, Provider<Scheduler> scheduler, Provider<Clock> clock) {
        this.executor = executor;
        this.eventStore = eventStore;
        this.scheduler = scheduler;
        this.clock = clock;
    }

    @Override
    public final Object get() {
        // Stays null unless all four providers resolve without the caught exception.
        WorkContext workContext = null;

        try {
            Executor executor2 = this.executor.get();
            BackendLifecycle eventStore2 = this.eventStore.get();
            Scheduler scheduler2 = this.scheduler.get();
            Clock clock2 = this.clock.get();

            workContext = new WorkContext(executor2, eventStore2, scheduler2, clock2);
        } catch (WorkInitializer_Factory$Exception e) {
        }

        return workContext;
    }
}
