// Stand-in (what it stands in for: the class comment below).
package x8;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Stand-in for the renamed completion listener of the platform task API
 * (com.google.android.gms.tasks.OnCompleteListener): h is called with the finished task. As the
 * served listener, a real task is handed to h wrapped in {@link u_2}.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public interface c_2 extends OnCompleteListener {

    /** Called with the task once it has finished, whatever its outcome. */
    void h(g_2<?> task);

    @Override
    default void onComplete(Task task) {
        h(new u_2(task));
    }
}
