// Stand-in for the ad SDK's player state (PlayMode; the code also names it app.player.PlayerState
// and ad.player.PlayerState), whose code is not in the project. The constants its callers use.
package jp.ne.d2c.allox.infrastructure.platform.allox.video.player

/** The states an [AdMoviePlayer] passes through. */
enum class PlayMode {
    LOADING,
    READY,
    PLAYING,
    PAUSED,
    APP_PAUSE,
    LIFECYCLE_PAUSED,
    RESUME,
    FINISHED
}
