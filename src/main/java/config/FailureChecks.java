package config;

/**
 * Holds the running measurement instance once it is set up. Until then Flag.get answers each
 * flag's default and reads no flag source.
 */
public final class FailureChecks {
    /** The running instance, or null before set-up. */
    public static volatile Object instance;

    private FailureChecks() {
    }
}
