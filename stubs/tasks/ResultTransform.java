// Stand-in for the renamed success continuation of the platform task API
// (com.google.android.gms.tasks.SuccessContinuation): apply turns a result into the next task.
package tasks;

public interface ResultTransform {
    x8.g_2 apply(Object result) throws Exception;
}
