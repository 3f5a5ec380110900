/*
 * Reacts to visibility changes of an ad video layout by driving an ad movie player and switching
 * between the video texture view and an end card. On becoming visible it stops a finished player
 * and shows the video when there is no end card. When the player's id differs from textureViewId,
 * it binds the texture view and schedules a frame request 50 ms later. On becoming hidden it stops
 * the player and releases a sub-player that is not yet released. The onPlay, onPause, onLoading
 * and onFinished overrides only switch which of the two views is visible.
 */
package ad.video

import ad.log.AdLogger
import ad.player.AdMoviePlayer
import ad.player.PlayerRegistry
import ad.player.PlayerState
import app.video.BaseVideoLayout

/**
 * 動画広告を表示するレイアウト。
 */
class AdVideoLayout protected constructor() : BaseVideoLayout(null, null) {

    // レイアウトの可視状態が変化したときの処理を行う
    override fun onVisibilityUpdated(visibility: Int) {
        // Once the response is cleared, the player reference is dropped first, so every later null
        // check in this method takes the no-player path.
        if (responseCleared) {
            mAdMoviePlayer = null
        }
        // 画面表示されている場合
        if (visibility == VISIBLE) {
            AdLogger.log("onLayoutVisibilityChanged VISIBLE " +
                    "id:" + textureViewId +
                    " ,mode:" + mAdMoviePlayer?.playerState?.name +
                    "  (pid:" + placementId +
                    ", tid:" + transactionId + ")")
            // The local copy keeps the non-null check valid as a smart cast for the bind call
            // below.
            val textureView = mVideoTextureView
            if (textureView != null) {
                // 再生終了済みの場合は停止する
                if (mAdMoviePlayer?.playerState == PlayerState.FINISHED) {
                    mAdMoviePlayer?.stop()
                }
                // Without an end card, becoming visible always switches to the video view; with
                // one, the current view visibility is left unchanged.
                if (mEndCardView == null) {
                    this.onPlay()
                }
                // The player's id records which texture view it was last given; a match skips
                // binding and posts no frame request.
                if (mAdMoviePlayer != null && mAdMoviePlayer!!.id == textureViewId) {
                    // 表示中のTextureViewに紐づいている場合は何もしない
                } else {
                    if (mAdMoviePlayer != null) {
                        AdMoviePlayer.bindTextureView(textureView)
                    } else {
                        mAdMoviePlayer
                    }
                    // This is posted whenever the ids differ, even when no player exists, and
                    // requestAnimationFrame runs on the handler 50 ms later.
                    handler.postDelayed({ requestAnimationFrame() }, 50L)
                }
            }
            // Storing the id here makes the next VISIBLE call with the same textureViewId take the
            // skip branch above.
            if (mAdMoviePlayer != null) {
                // プレイヤーに表示中のTextureViewのIDを設定する
                mAdMoviePlayer!!.id = textureViewId
            }
        } else {    // VISIBLE以外
            AdLogger.log("onLayoutVisibilityChanged INVISIBLE " +
                    "id:" + textureViewId +
                    " mode:" + mAdMoviePlayer?.playerState?.name +
                    "  (pid:" + placementId +
                    ", tid:" + transactionId + ")")
            mAdMoviePlayer?.stop()
            mAdMoviePlayer
            val player = subPlayer
            // The isReleased check keeps repeated hide events from releasing the same sub-player
            // twice.
            if (player != null && !player.isReleased) {
                player.release()
            }
            mAdMoviePlayer
        }

        // This is reset after both branches, before onUpdateVisibility runs.
        isChangedSmallTextureView = false
        onUpdateVisibility()
        // The registry entry under playerKey is removed after either branch whenever a player
        // reference remains.
        if (mAdMoviePlayer != null) {
            PlayerRegistry.unregister(playerKey)
        }
    }

    /**
     * 動画の再生終了時の処理
     */
    override fun onFinished() {
        // 終了画面セット
        if (mEndCardView != null) {
            // The video is hidden only when an end card exists; without one the texture view stays
            // as it was.
            mEndCardView?.visibility = VISIBLE
            if (mVideoTextureView != null) {
                mVideoTextureView?.visibility = INVISIBLE
            }
        }
    }

    /**
     * 一時停止処理
     *
     */
    override fun onPause() {
        // This is the same view switch as onPlay: end card hidden, video shown.
        if (mEndCardView != null) {
            // 終了画面を非表示
            mEndCardView?.visibility = INVISIBLE
        }
        if (mVideoTextureView != null) {
            // 動画画面表示
            mVideoTextureView?.visibility = VISIBLE
        }
    }

    /**
     * 再生開始
     *
     */
    override fun onPlay() {
        if (mEndCardView != null) {
            //終了画面を非表示
            mEndCardView?.visibility = INVISIBLE
        }
        if (mVideoTextureView != null) {
            //動画画面表示
            mVideoTextureView?.visibility = VISIBLE
        }
    }

    /**
     * Unlike onPlay and onPause, loading hides both views.
     */
    override fun onLoading() {
        if (mEndCardView != null) {
            //終了画面を非表示
            mEndCardView?.visibility = INVISIBLE
        }
        if (mVideoTextureView != null) {
            //動画画面非表示
            mVideoTextureView?.visibility = INVISIBLE
        }
    }
}
