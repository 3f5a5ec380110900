package app.graph;

/** Component entry point that injects the sleepiness graph fragment. */
public interface SleepinessInjector {
    /**
     * Called at most once per fragment, because the attach code sets its injected flag before
     * calling this.
     */
    void inject();
}
