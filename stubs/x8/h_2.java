// Stand-in (what it stands in for: the class comment below).
package x8;

/**
 * Stand-in for the renamed completion source of the platform task API
 * (com.google.android.gms.tasks.TaskCompletionSource): a is its task; the members complete it
 * through the real source the task holds.
 */
public class h_2<TResult> {
    /** The task this source completes. */
    public final u_2<TResult> a = new u_2<>();

    /** Fails the task with exception; throws if it has already finished. */
    public void a(Exception exception) {
        a.s(exception);
    }

    /** Completes the task with result; throws if it has already finished. */
    public void b(TResult result) {
        a.t(result);
    }

    /** Fails the task with exception unless it has already finished; false if it had. */
    public boolean c(Exception exception) {
        return a.source.trySetException(exception);
    }

    /** Completes the task with result unless it has already finished; false if it had. */
    public boolean d(TResult result) {
        return a.source.trySetResult(result);
    }
}
