// Stand-in for a renamed queued task of the ads SDK (tasks.QueuedTask), which no registry serves.
// Written from its caller AdTaskRunnable: execute runs the task.
package tasks;

public interface QueuedTask {
    void execute();
}
