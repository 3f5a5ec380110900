// Stand-in (what it stands in for: the class comment below).
package x8;

/**
 * Stand-in for the renamed success continuation of the platform task API
 * (com.google.android.gms.tasks.SuccessContinuation): a maps a result to the next task.
 */
public interface f_2<TResult, TContinuationResult> {

    /** The task that follows the given result. */
    g_2<TContinuationResult> a(TResult result) throws Exception;
}
