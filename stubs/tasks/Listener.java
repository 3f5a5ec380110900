// Stand-in (what it stands in for: the class comment below).
package tasks;

import com.google.android.gms.tasks.OnCompleteListener;

/**
 * Stand-in for the renamed name of the platform task API's completion listener: it is the real
 * com.google.android.gms.tasks.OnCompleteListener under the name the code uses.
 */
public interface Listener<TResult> extends OnCompleteListener<TResult> {
}
