// Stand-in for the measurement engine's renamed analytics helper (analytics.AnalyticsHelper), which
// no registry serves; its callers call nothing on it.
package analytics;

public class AnalyticsHelper {
}
