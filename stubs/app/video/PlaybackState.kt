// Stand-in for the ad SDK's video controller state (app.video.PlaybackState; the code also names
// it fj.PlaybackState and playback.PlaybackState), whose code is not in the project.
package app.video

/** Whether the expanded video's controller is hidden or shown, and with which button. */
enum class PlaybackState {
    HIDE_CONTROLLER,
    VISIBLE_PAUSE,
    VISIBLE_RESTART,
    APP_FORCE_PAUSE
}
