// Stand-in (what it stands in for: the class comment below).
package x8;

/**
 * Stand-in for the renamed task factory of the platform task API
 * (com.google.android.gms.tasks.Tasks), with the member the code calls.
 */
public final class j_2 {
    private j_2() {
    }

    /** A task already failed with exception. */
    public static <TResult> g_2<TResult> d(Exception exception) {
        u_2<TResult> task = new u_2<>();
        task.s(exception);
        return task;
    }
}
