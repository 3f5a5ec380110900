// Stand-in (what it stands in for: the class comment below).
package tasks;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for the renamed task factory of the platform task API; each member hands the work to
 * the real com.google.android.gms.tasks.Tasks.
 */
public final class TaskResults {
    private TaskResults() {
    }

    /** A task already completed with the given result. */
    public static <TResult> Task<TResult> completed(TResult result) {
        return Tasks.forResult(result);
    }
}
