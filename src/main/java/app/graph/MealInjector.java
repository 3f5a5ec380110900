package app.graph;

/** Component entry point that injects the meal graph fragment. */
public interface MealInjector {
    /**
     * Called at most once per fragment, because the attach code sets its injected flag before
     * calling this.
     */
    void inject();
}
