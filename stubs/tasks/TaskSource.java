// Stand-in (what it stands in for: the class comment below).
package tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stand-in for the renamed name of the platform task API's completion source: it is the real
 * com.google.android.gms.tasks.TaskCompletionSource under the name the code uses.
 */
public class TaskSource<TResult> extends TaskCompletionSource<TResult> {
}
