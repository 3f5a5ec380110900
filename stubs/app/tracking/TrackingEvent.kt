// Stand-in for the ad SDK's tracking events (app.tracking.TrackingEvent), whose code is not in the
// project: the event its callers send.
package app.tracking

enum class TrackingEvent {
    CTA_CLICK
}
