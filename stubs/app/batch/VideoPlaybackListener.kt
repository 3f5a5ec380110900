// Stand-in for the ad SDK's video playback listener (app.batch.VideoPlaybackListener), whose code
// is not in the project: the callback its implementers override.
package app.batch

interface VideoPlaybackListener {
    fun onVideoStart()
}
