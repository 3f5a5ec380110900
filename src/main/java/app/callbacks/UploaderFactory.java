/*
 * Provider-backed factory that assembles an EventStore from nine injected dependencies. Each get
 * call resolves every provider again and constructs a new EventStore, so instances are shared only
 * where the providers themselves return shared objects. If resolving fails with
 * Uploader_Factory$ParseException, get returns null instead of throwing, and callers must handle
 * that null.
 */
package app.callbacks;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader_Factory$ParseException;

import backend.Backend;
import factory.Supplier;
import persistence.BackendLifecycle;
import persistence.EventConfig;
import sync.Clock;
import time.UptimeClock;
import time.UptimeClockProvider;
import javax.inject.Provider;

import java.util.concurrent.Executor;

public final class UploaderFactory implements Supplier {
    public final Provider<Context> context;
    public final Provider<Backend> backend;
    public final Provider<BackendLifecycle> eventStore;
    public final Provider<Scheduler> scheduler;
    public final Provider<Executor> executor;
    public final Provider<Clock> clock;
    public final Provider<time.Clock> monotonicClock;
    public final Provider<time.Clock> uptimeClock;
    public final Provider<EventConfig> config;

    /**
     * The two clock arguments are typed as UptimeClock and UptimeClockProvider but stored as
     * providers of time.Clock, one as the monotonic clock and the other as the uptime clock.
     */
    public UploaderFactory(Provider context, Provider backend, Provider eventStore, Provider scheduler, Provider executor, Provider clock, UptimeClock monotonicClock, UptimeClockProvider uptimeClock, Provider config) {
        this.context = context;
        this.backend = backend;
        this.eventStore = eventStore;
        this.scheduler = scheduler;
        this.executor = executor;
        this.clock = clock;
        this.monotonicClock = monotonicClock;
        this.uptimeClock = uptimeClock;
        this.config = config;
    }

    /**
     * Providers are resolved in constructor-argument order, and an exception from a later provider
     * discards the values already resolved.
     */
    @Override
    public final Object get() {
        EventStore eventStore = null;
        try {
            Context context = this.context.get();
            Backend backend = this.backend.get();
            BackendLifecycle eventStore2 = this.eventStore.get();
            Scheduler scheduler = this.scheduler.get();
            Executor executor = this.executor.get();
            Clock clock = this.clock.get();
            time.Clock monotonicClock = this.monotonicClock.get();
            time.Clock uptimeClock = this.uptimeClock.get();
            EventConfig config = this.config.get();

            eventStore = new EventStore(context, backend, eventStore2, scheduler, executor, clock, monotonicClock, uptimeClock, config);
        } catch (Uploader_Factory$ParseException e) {
        }

        return eventStore;
    }
}
