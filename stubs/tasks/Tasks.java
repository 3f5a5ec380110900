// Stand-in (what it stands in for: the class comment below).
package tasks;

import com.google.android.gms.tasks.Task;

/**
 * Stand-in for the platform task API's task factory under the renamed member names the code
 * calls; each member hands the work to the real com.google.android.gms.tasks.Tasks.
 */
public final class Tasks {
    private Tasks() {
    }

    /** A task already completed with the given result. */
    public static <TResult> Task<TResult> fromResult(TResult result) {
        return com.google.android.gms.tasks.Tasks.forResult(result);
    }
}
