// Stand-in: part of the replacement for MPAndroidChart, which no registry serves (the job that
// scrolls a chart to a value, under the renamed name one caller uses).
package chartjobs;

import android.view.View;

import chartutil.ChartViewport;
import chartutil.ValueTransformer;

import java.util.ArrayDeque;

/**
 * Scrolls the chart so that xValue sits at the left edge of its content; jobs come from a pool.
 */
public class MoveJob implements Runnable {
    /** The shared pool of jobs. */
    public static final Pool pool = new Pool();

    public ChartViewport viewport;
    public float xValue;
    public float yValue;
    public ValueTransformer transformer;
    public View view;

    @Override
    public void run() {
        viewport.moveTo(transformer.pixelX(xValue), view);
        pool.recycle(this);
    }

    /** A pool of reusable jobs. */
    public static final class Pool {
        private final ArrayDeque<MoveJob> free = new ArrayDeque<>();

        /** A free job, or a new one. */
        public synchronized MoveJob obtain() {
            MoveJob job = free.poll();
            return job != null ? job : new MoveJob();
        }

        /** Gives a finished job back. */
        public synchronized void recycle(MoveJob job) {
            job.viewport = null;
            job.transformer = null;
            job.view = null;
            free.push(job);
        }
    }
}
