package scheduler;

/**
 * Runs pooled work; DEFAULT is the shared instance.
 */
public final class Scheduler {
    public static final Scheduler DEFAULT = new Scheduler();
}
