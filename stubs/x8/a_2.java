// Stand-in (what it stands in for: the class comment below).
package x8;

/**
 * Stand-in for the renamed continuation of the platform task API
 * (com.google.android.gms.tasks.Continuation): j maps a finished task to a result.
 */
public interface a_2 {

    /** The result of the continuation for the finished task. */
    Object j(g_2<?> task) throws Exception;
}
