/*
 * Base RelativeLayout for a video player that maps the held player's play mode to abstract
 * lifecycle hooks. It also funnels both window and view visibility changes into one hook.
 * Subclasses supply onPlay, onPause, onLoading, onFinished and onVisibilityUpdated, and
 * dispatchPlayerState chooses among them from the current mode. A companion helper formats
 * millisecond durations for display.
 */
package app.video

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.TextureView
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import app.batch.VideoPlaybackListener
import app.delegate.PlayerDelegate
import jp.ne.d2c.allox.infrastructure.platform.allox.video.player.AdMoviePlayer as MoviePlayer
import app.player.PlayerLogger
import jp.ne.d2c.allox.infrastructure.platform.allox.video.player.PlayMode as PlayerState
import app.player.TrackingData
import app.tracking.EventTracker
import app.tracking.TrackingEvent

abstract class BaseVideoLayout(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : RelativeLayout(context, attrs, defStyleAttr), VideoPlaybackListener {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Null until assigned, and while it is null dispatchPlayerState calls no hook.
     */
    internal var mAdMoviePlayer: MoviePlayer? = null
    internal var mInlineInfoIconView: ImageView? = null
    internal var mEndCardView: ImageView? = null
    var mVideoTextureView: TextureView? = null
    internal var mStartFlag: Boolean = false
    internal var mMoviePlayerViewId: Long = 0
    internal var responseCleared: Boolean = false

    internal var transactionId: String = ""
    internal var placementId: String? = null

    internal fun setLayoutExpandView(isTransparent: Boolean) {}
    internal fun setDelegate(delegate: PlayerDelegate?) {}
    abstract fun onPlay()
    abstract fun onPause()
    abstract fun onLoading()
    abstract fun onFinished()
    fun setChangedSmallTextureView(value: Boolean) {}

    fun dispatchPlayerState() {
        // READY and RESUME count as playing and APP_PAUSE counts as paused; any other mode, or a
        // null player, calls no hook.
        when (mAdMoviePlayer?.playMode) {
            PlayerState.PLAYING, PlayerState.READY, PlayerState.RESUME -> onPlay()
            PlayerState.PAUSED, PlayerState.APP_PAUSE -> onPause()
            PlayerState.LOADING -> onLoading()
            PlayerState.FINISHED -> onFinished()
            else -> {}
        }
    }

    fun trackClick(latestTracking: TrackingData) {
        if (!TextUtils.isEmpty(placementId) && !TextUtils.isEmpty(transactionId)) {
            EventTracker.send(placementId!!, transactionId, TrackingEvent.CTA_CLICK)
        }

        // Every path below ends in a NullPointerException
        val log = PlayerLogger.log(transactionId)
        if (log != null && mAdMoviePlayer != null) {
            throw NullPointerException()
        }
        throw NullPointerException()
    }

    /**
     * Both visibility callbacks are final, so subclasses see changes only through
     * onVisibilityUpdated, after the superclass has handled them.
     */
    final override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        onVisibilityUpdated(visibility)
    }

    final override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        onVisibilityUpdated(visibility)
    }

    abstract fun onVisibilityUpdated(visibility: Int)

    override fun onVideoStart() {}

    /**
     * Returns -1 when no texture view is set; otherwise it returns the view's int id widened to
     * Long.
     */
    internal fun getTextureViewId(): Long {
        return if (mVideoTextureView != null) mVideoTextureView!!.id.toLong() else -1
    }

    companion object {
        // Formats a duration in milliseconds as mm:ss (hours are dropped)
        @JvmStatic
        fun formatTime(time: Long): String {
            if (time < 0L) {
                return ""
            }
            if (time == 0L) {
                return "00:00"
            }
            // For 3,725,000 ms, seconds is 3725, minutes is 3725 % 3600 / 60 = 2 and
            // remainingSeconds is 5, giving 02:05.
            val seconds = time / 1000
            val minutes = seconds % 3600 / 60
            val remainingSeconds = seconds % 60
            return String.format("%1\$02d:%2\$02d", minutes, remainingSeconds)
        }
    }
}
