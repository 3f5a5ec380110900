// Stand-in (what it stands in for: the class comment below).
package tasks;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Stand-in for the renamed name of the platform task API's success listener: it is the real
 * com.google.android.gms.tasks.OnSuccessListener under the name the code uses.
 */
public interface SuccessListener<TResult> extends OnSuccessListener<TResult> {
}
