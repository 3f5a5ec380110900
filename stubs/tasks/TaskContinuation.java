// Stand-in (what it stands in for: the class comment below).
package tasks;

import com.google.android.gms.tasks.Continuation;

/**
 * Stand-in for the renamed name of the platform task API's continuation: it is the real
 * com.google.android.gms.tasks.Continuation under the name the code uses.
 */
public interface TaskContinuation<TResult, TContinuationResult>
        extends Continuation<TResult, TContinuationResult> {
}
