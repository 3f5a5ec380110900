/*
 * Keeps one single-thread scheduled executor in an AtomicReference and runs all work on it. The
 * constructor builds that executor from the shared static thread factory, then publishes it.
 * Direct calls to c() and tasks from every worker made by createWorker() go to that same executor,
 * so they share one thread. Each worker keeps its own DisposableGroup of submitted tasks, and
 * disposing the worker disposes that group.
 */
package scheduling;

import app.disposable.Disposable;
import app.disposable.DisposableGroup;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.schedulers.SchedulerPoolFactory$IOException;
import io.reactivex.internal.schedulers.SingleScheduler$IOException;
import io.reactivex.plugins.RxJavaPlugins;
import scheduler.Scheduler;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleScheduler extends Scheduler {

    public final AtomicReference<ScheduledExecutorService> executor = new AtomicReference<>();

    public static final RxThreadFactory singleFactory;

    static {
        // Stays null if the catch below runs, so singleFactory is then null too.
        RxThreadFactory factory = null;
        try {
            Executors.newScheduledThreadPool(0).shutdown();
            // Clamps the system property into the valid thread priority range: a value of 15
            // becomes 10, and an unset property gives 5.
            int priority = Math.max(Thread.MIN_PRIORITY, Math.min(Thread.MAX_PRIORITY, Integer.getInteger("rx2.single-priority", Thread.NORM_PRIORITY)));

            factory = new RxThreadFactory(priority, "RxSingleScheduler", true);
        } catch (SingleScheduler$IOException e) {

        }
        singleFactory = factory;
    }

    public SingleScheduler() {
        RxThreadFactory threadFactory = singleFactory;
        boolean purgeEnabled = SchedulerPoolFactory.PURGE_ENABLED;
        ScheduledExecutorService exec;
        boolean purge;
        try {
            exec = Executors.newScheduledThreadPool(1, threadFactory);
            purge = SchedulerPoolFactory.PURGE_ENABLED;
        } catch (SchedulerPoolFactory$IOException e) {
            // When pool creation fails, the reference is set to null and no purge registration
            // happens.
            exec = null;
            executor.lazySet(exec);
            return;
        }
        try {
            // register the pool so that it can be purged periodically
            if (purge && exec instanceof ScheduledThreadPoolExecutor) {
                ScheduledThreadPoolExecutor poolExecutor = (ScheduledThreadPoolExecutor) exec;
                SchedulerPoolFactory.POOLS.put(poolExecutor, exec);
            }
        } catch (SchedulerPoolFactory$IOException e) {

        }
        // Publishes the executor only after the optional purge registration has been done.
        executor.lazySet(exec);
    }

    @Override
    public final Worker createWorker() {
        try {
            // Each worker gets the executor current at creation time, so all workers share its one
            // thread.
            return new SingleWorker(executor.get());
        } catch (SingleScheduler$IOException e) {
            return null;
        }
    }

    @Override
    public final Disposable c(Runnable run, TimeUnit unit) {
        // The task is submitted at once and `unit` is never read, so nothing is delayed; the
        // onSchedule hook may wrap the runnable first.
        ScheduledDirectTask task = new ScheduledDirectTask(RxJavaPlugins.onSchedule(run));
        AtomicReference<ScheduledExecutorService> executorRef = executor;
        try {
            Future<?> f = executorRef.get().submit(task);
            task.setFuture(f);
        } catch (RejectedExecutionException ex) {
            // A rejected submission is reported to the plugin error handler, and the caller gets a
            // no-op disposable instead of the task.
            RxJavaPlugins.onError(ex);
            return EmptyDisposable.INSTANCE;
        }

        return task;
    }

    public static final class SingleWorker extends Scheduler.Worker {
        public final ScheduledExecutorService executor;
        public final DisposableGroup tasks;

        /**
         * Volatile so that submissions on other threads see a disposal and stop queuing work.
         */
        public volatile boolean disposed;

        public SingleWorker(ScheduledExecutorService executor) {
            this.executor = executor;
            this.tasks = new DisposableGroup();
        }

        @Override
        public final void dispose() {
            // A second dispose finds the flag already set and does nothing more.
            if (!disposed) {
                disposed = true;
                tasks.dispose();
            }
        }

        @Override
        public final Disposable a(Runnable run, TimeUnit unit) {
            if (disposed) {
                return EmptyDisposable.INSTANCE;
            }

            Runnable decoratedRun = RxJavaPlugins.onSchedule(run);

            ScheduledRunnable task = new ScheduledRunnable(decoratedRun, tasks);
            // The task joins the group before it is submitted, so disposing the worker reaches it
            // even while submission is still under way.
            tasks.add(task);

            try {
                Future<?> f = executor.submit((Callable<Object>) task);
                task.setFuture(f);
            } catch (RejectedExecutionException ex) {
                // A rejection disposes the whole worker, so every later call on it returns the
                // no-op disposable.
                dispose();
                RxJavaPlugins.onError(ex);
                return EmptyDisposable.INSTANCE;
            }

            return task;
        }
    }
}
