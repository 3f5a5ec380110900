// Stand-in for the measurement engine's renamed worker (app.measurement.s4_2), which no registry
// serves: one worker thread runs the posted tasks; k checks that the caller is on it.
package app.measurement;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class s4_2 {
    private volatile Thread worker;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Measurement Worker");
        worker = thread;
        return thread;
    });

    /** Runs task on the worker thread. */
    public void a(Runnable task) {
        executor.execute(task);
    }

    /** Throws IllegalStateException unless called on the worker thread. */
    public void k() {
        if (Thread.currentThread() != worker) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
