// Stand-in for the platform task API's renamed executors (TaskExecutors): INLINE runs tasks on the
// calling thread.
package tasks;

public final class TaskExecutorPool {
    public static final InlineExecutor INLINE = new InlineExecutor();

    private TaskExecutorPool() {
    }
}
