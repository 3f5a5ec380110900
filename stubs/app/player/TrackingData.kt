// Stand-in for the ad SDK's latest tracking data (app.player.TrackingData), whose code is not in
// the project. Its callers read no member of it.
package app.player

class TrackingData
