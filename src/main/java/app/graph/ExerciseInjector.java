package app.graph;

/** Component entry point that injects the exercise graph fragment. */
public interface ExerciseInjector {
    /**
     * Called at most once per fragment, because the attach code sets its injected flag before
     * calling this.
     */
    void inject();
}
