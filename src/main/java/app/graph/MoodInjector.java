package app.graph;

/** Component entry point that injects the mood graph fragment. */
public interface MoodInjector {
    /**
     * Called at most once per fragment, because the attach code sets its injected flag before
     * calling this.
     */
    void inject();
}
