// Stand-in (what it stands in for: the class comment below).
package x8;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

/**
 * Stand-in for the renamed executors of the platform task API: a is the real
 * TaskExecutors.MAIN_THREAD, b runs each command on the calling thread.
 */
public final class i_2 {
    /** Runs commands on the main thread. */
    public static final Executor a = TaskExecutors.MAIN_THREAD;
    /** Runs commands at once on the calling thread. */
    public static final r_2 b = new r_2();

    private i_2() {
    }
}
