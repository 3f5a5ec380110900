package app.graph;

/** Component entry point that injects the bowel movement graph fragment. */
public interface QuateBexInjector {
    /**
     * Called at most once per fragment, because the attach code sets its injected flag before
     * calling this.
     */
    void inject();
}
