package pool;

import scheduler.Scheduler;

import java.util.concurrent.TimeUnit;

/**
 * A pool whose entries are timed in timeUnit, run on scheduler.
 */
public final class TimedPool {
    public final Scheduler scheduler;
    public final TimeUnit timeUnit;

    public TimedPool(Scheduler scheduler, TimeUnit timeUnit) {
        this.scheduler = scheduler;
        this.timeUnit = timeUnit;
    }
}
