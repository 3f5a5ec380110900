// Stand-in (what it stands in for: the class comment below).
package x8;

import java.util.concurrent.Executor;

/**
 * Stand-in for the renamed task of the platform task API (com.google.android.gms.tasks.Task),
 * with the short member names the code calls; {@link u_2} hands them to a real task.
 */
public abstract class g_2<TResult> {

    /** Adds a listener called on executor if the task is canceled. */
    public abstract g_2<TResult> a(Executor executor, b_2 listener);

    /** Adds a listener called on executor if the task fails. */
    public abstract g_2<TResult> e(Executor executor, d_2 listener);

    /** Adds a listener called on executor with the result if the task succeeds. */
    public abstract g_2<TResult> f(Executor executor, e_2<? super TResult> listener);

    /** A task completed with what continuation returns for this task once it has finished. */
    public abstract g_2<Object> g(Executor executor, a_2 continuation);

    /** The exception the task failed with, or null. */
    public abstract Exception j();

    /** The result of the task; throws if it has not succeeded. */
    public abstract TResult k();

    /** The result of the task, as {@link #k()}. */
    public abstract TResult l();

    /** True if the task was canceled. */
    public abstract boolean m();

    /** True if the task completed with a result. */
    public abstract boolean o();

    /** Adds a listener called on the main thread if the task fails. */
    public abstract g_2<TResult> q(d_2 listener);
}
