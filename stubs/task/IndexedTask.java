// Stand-in for the measurement SDK's renamed multi-purpose task (task.IndexedTask), which no
// registry serves: the kind of job, its target and its argument; its callers only build it.
package task;

public final class IndexedTask {
    public final int kind;
    public final Object target;
    public final Object argument;

    public IndexedTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
}
