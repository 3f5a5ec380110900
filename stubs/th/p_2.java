// Stand-in for RxJava's renamed Scheduler (th.p_2), over the served io.reactivex.Scheduler.
package th;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import java.util.concurrent.TimeUnit;

/**
 * The renamed members forward to the real ones: a is createWorker, c is scheduleDirect. The code
 * declares c and the worker's a without a delay, so the delay is not passed on.
 */
public abstract class p_2 extends Scheduler {

    public abstract b_2 a();

    public abstract wh.b_2 c(Runnable run, TimeUnit unit);

    @Override
    public Worker createWorker() {
        return a();
    }

    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        return Disposables.fromAction(c(run, unit)::g);
    }

    /** The renamed Scheduler.Worker: a schedules, g disposes. */
    public abstract static class b_2 extends Worker {
        private volatile boolean disposed;

        public abstract wh.b_2 a(Runnable run, TimeUnit unit);

        public abstract void g();

        @Override
        public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            return Disposables.fromAction(a(run, unit)::g);
        }

        @Override
        public void dispose() {
            disposed = true;
            g();
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
