// Stand-in (what it stands in for: the class comment below).
package x8;

/**
 * Stand-in for the renamed success listener of the platform task API
 * (com.google.android.gms.tasks.OnSuccessListener): d is called with the result.
 */
public interface e_2<TResult> {

    /** Called with the result of the task that succeeded. */
    void d(TResult result);
}
