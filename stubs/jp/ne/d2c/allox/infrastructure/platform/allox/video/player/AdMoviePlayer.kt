// Stand-in for the ad SDK's movie player (AdMoviePlayer; the code also names it hj.MoviePlayer,
// app.player.MoviePlayer and ad.player.AdMoviePlayer), whose code is not in the project. It plays
// the ad's video through the platform's MediaPlayer onto the TextureView it is bound to.
package jp.ne.d2c.allox.infrastructure.platform.allox.video.player

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.widget.ImageView

class AdMoviePlayer(val adParameter: AdParameter) : TextureView.SurfaceTextureListener {
    private val mediaPlayer = MediaPlayer()
    private var prepared = false
    private var soundOn = false
    private var surface: Surface? = null
    private var textureView: TextureView? = null

    /** LOADING until the video is prepared; a mode asked for earlier takes effect then. */
    var playMode: PlayMode = PlayMode.LOADING
        private set
    var started = false

    /** The id of the texture view the player is shown on. */
    var id: Long = -1

    init {
        mediaPlayer.setOnPreparedListener { player ->
            prepared = true
            if (playMode == PlayMode.LOADING) playMode = PlayMode.READY
            if (playMode == PlayMode.PLAYING || playMode == PlayMode.RESUME) player.start()
        }
        mediaPlayer.setOnCompletionListener { playMode = PlayMode.FINISHED }
        mediaPlayer.setDataSource(adParameter.videoUrl)
        applyVolume()
        mediaPlayer.prepareAsync()
    }

    /** Records the mode and starts or pauses the video to match it. */
    fun changePlayMode(mode: PlayMode) {
        playMode = mode
        if (!prepared) return
        when (mode) {
            PlayMode.PLAYING, PlayMode.RESUME -> if (!mediaPlayer.isPlaying) mediaPlayer.start()
            PlayMode.PAUSED, PlayMode.APP_PAUSE, PlayMode.LIFECYCLE_PAUSED ->
                if (mediaPlayer.isPlaying) mediaPlayer.pause()
            else -> {}
        }
    }

    /** Pauses a playing video. */
    fun pause() {
        if (playMode == PlayMode.PLAYING || playMode == PlayMode.RESUME) changePlayMode(PlayMode.PAUSED)
    }

    /** Resumes a video paused by the activity's lifecycle. */
    fun playerLifeCycleResume() {
        if (playMode == PlayMode.LIFECYCLE_PAUSED) changePlayMode(PlayMode.RESUME)
    }

    /** Stops the video; with rewind it goes back to the start, ready to play again. */
    fun stop(rewind: Boolean = true) {
        if (prepared) {
            if (mediaPlayer.isPlaying) mediaPlayer.pause()
            if (rewind) mediaPlayer.seekTo(0)
        }
        playMode = when {
            !rewind -> PlayMode.PAUSED
            prepared -> PlayMode.READY
            else -> PlayMode.LOADING
        }
    }

    /** Turns the sound on (true) or off. */
    fun setPlaySound(playSound: Boolean) {
        soundOn = playSound
        applyVolume()
    }

    fun unmute(context: Context) {
        setPlaySound(true)
    }

    /** Shows the mute image while the sound is off and the unmute image while it is on. */
    fun applyMuteImages(muteImage: ImageView, unMuteImage: ImageView) {
        muteImage.visibility = if (soundOn) View.INVISIBLE else View.VISIBLE
        unMuteImage.visibility = if (soundOn) View.VISIBLE else View.INVISIBLE
    }

    /** Shows the video on the texture view, now if its surface exists, else once it does. */
    fun bindTextureView(view: TextureView) {
        unbindTextureView()
        textureView = view
        view.surfaceTextureListener = this
        view.surfaceTexture?.let { attachSurface(it) }
    }

    fun unbindTextureView() {
        textureView?.surfaceTextureListener = null
        textureView = null
        detachSurface()
    }

    override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
        attachSurface(texture)
    }

    override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {}

    override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
        detachSurface()
        return true
    }

    override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {}

    private fun attachSurface(texture: SurfaceTexture) {
        detachSurface()
        surface = Surface(texture).also { mediaPlayer.setSurface(it) }
    }

    private fun detachSurface() {
        surface?.let {
            mediaPlayer.setSurface(null)
            it.release()
        }
        surface = null
    }

    private fun applyVolume() {
        val volume = if (soundOn) 1f else 0f
        mediaPlayer.setVolume(volume, volume)
    }

    class ParseException : RuntimeException()
}
