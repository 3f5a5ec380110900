// Stand-in (what it stands in for: the class comment below).
package x8;

/**
 * Stand-in for the renamed failure listener of the platform task API
 * (com.google.android.gms.tasks.OnFailureListener): l is called with the failure.
 */
public interface d_2 {

    /** Called with the exception the task failed with. */
    void l(Exception exception);
}
