// Stand-in for the ad SDK's event tracker (app.tracking.EventTracker), whose code is not in the
// project. The ad network's tracking server can't be had: the event goes to the SDK's log.
package app.tracking

import adlog.AdLogger

object EventTracker {
    @JvmStatic
    fun send(placementId: String, transactionId: String, event: TrackingEvent) {
        AdLogger.log("tracking ${event.name} (pid:$placementId, tid:$transactionId)")
    }
}
