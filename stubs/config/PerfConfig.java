// Stand-in for Firebase Performance's ConfigResolver (com.google.firebase.perf.config), renamed
// into the package config; Firebase Performance and its Remote Config are not on the class path
// here, so it answers with the library's own defaults: monitoring is on and 1% of sessions are
// sampled.
package config;

public final class PerfConfig {
    private static final PerfConfig instance = new PerfConfig();

    private PerfConfig() {
    }

    public static PerfConfig getInstance() {
        return instance;
    }

    /** Whether performance monitoring is enabled. */
    public boolean isEnabled() {
        return true;
    }

    /** The share of sessions that send gauges, from 0 to 1. */
    public double getSamplingRate() {
        return 0.01;
    }
}
