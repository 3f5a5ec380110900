// Stand-in (what it stands in for: the class comment below).
package x8;

/**
 * Stand-in for the renamed completion listener of the platform task API
 * (com.google.android.gms.tasks.OnCompleteListener): h is called with the finished task.
 */
public interface c_2 {

    /** Called with the task once it has finished, whatever its outcome. */
    void h(g_2<?> task);
}
