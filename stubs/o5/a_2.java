// Stand-in: part of the replacement for MPAndroidChart, which no registry serves (the job that
// scrolls a chart to a value, under the renamed name the code uses).
package o5;

import android.view.View;

import chartutil.ChartViewport;
import chartutil.ValueTransformer;

import java.util.ArrayDeque;

/**
 * Scrolls the chart so that the value D sits at the left edge of its content. C is the viewport,
 * F the transformer, G the chart view, E the y value; jobs come from the pool H.
 */
public class a_2 implements Runnable {
    /** The shared pool of jobs. */
    public static final Pool H = new Pool();

    public ChartViewport C;
    public float D;
    public float E;
    public ValueTransformer F;
    public View G;

    @Override
    public void run() {
        C.moveTo(F.pixelX(D), G);
        H.recycle(this);
    }

    /** A pool of reusable jobs. */
    public static final class Pool {
        private final ArrayDeque<a_2> free = new ArrayDeque<>();

        /** A free job, or a new one. */
        public synchronized a_2 b() {
            a_2 job = free.poll();
            return job != null ? job : new a_2();
        }

        /** Gives a finished job back. */
        public synchronized void recycle(a_2 job) {
            job.C = null;
            job.F = null;
            job.G = null;
            free.push(job);
        }
    }
}
