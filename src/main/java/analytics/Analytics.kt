package analytics

import app.analytics2.AnalyticsTracker

/**
 * The analytics calls the About screen makes, by the name it uses.
 */
object Analytics {
    /** Logs a tap on [target] as a click event. */
    fun sendClickTarget(target: String) {
        AnalyticsTracker.AnalyticsEvents.logClickTarget(target)
    }
}
