/*
 * Shows a video ad full screen, driving a player that ALXAdMovieManager already holds under the
 * intent's transactionId. onCreate fixes the screen orientation and restores the play mode and
 * controller state from a saved bundle. createView then hands the player and its AdParameter to
 * the ExpandMediaLayout and registers this activity as its event listener. The layout reports
 * playback through onStateChanged, onProgress and onFinished, and seekBarStatus keeps the
 * controller state that showController, hideController and onSaveInstanceState read. Lifecycle
 * callbacks pause, resume and unmute the player, while closeAd stops and resets it, clears
 * mediaLayout and finishes.
 */
package jp.ne.d2c.allox.infrastructure.platform.allox.video

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.manager.RequestManagerRetriever

import jp.ne.d2c.allox.infrastructure.platform.allox.WorkTimeHandler as ThreadHandler

import app.video.PlaybackState

import jp.ne.d2c.allox.infrastructure.platform.allox.video.player.AdParameter
import jp.ne.d2c.allox.infrastructure.platform.allox.video.player.AdMoviePlayer as MoviePlayer
import jp.ne.d2c.allox.infrastructure.platform.allox.video.player.PlayMode
import jp.ne.d2c.allox.infrastructure.platform.allox.video.player.ALXAdMovieManager as PlayerStore

import jp.ne.d2c.allox.infrastructure.platform.allox.WorkTimeHandler
import jp.ne.d2c.allox.infrastructure.platform.allox.video.layout.ExpandMediaLayout
import jp.ne.d2c.allox.infrastructure.platform.allox.video.layout.VideoLayout
import jp.ne.d2c.allox.infrastructure.platform.allox.video.player.ALXAdMovieManager
import jp.ne.d2c.allox.infrastructure.platform.allox.video.player.AdMoviePlayer

import mj.Orientation
import mj.OrientationHelper

import adlog.AdLogger as Logger

import com.ixvano.android.dhealthcare.R

class ALXAdExpandVideoActivity : ComponentActivity(), ExpandMediaLayout.PlayerEventListener {

    /**
     * Bound in createView and again in onRestoreInstanceState. closeAd sets it to null, after
     * which onPause, onResume, onRestart and onSaveInstanceState leave the player alone.
     */
    @JvmField var mediaLayout: ExpandMediaLayout? = null
    private var placementId: String? = null
    private lateinit var mPlayerController: ConstraintLayout
    /**
     * Parsed by Color.parseColor in onProgress on every update to tint the progress bar, so it
     * must stay a valid color string such as "#000000".
     */
    private var progressColor: String? = "#000000"
    /**
     * Sound preference: the mute images toggle it, onSaveInstanceState stores it under "Key_mute",
     * onRestoreInstanceState reads it back, and onResume unmutes a paused player when it is false.
     */
    @JvmField var muted = true
    /**
     * Key into PlayerStore.players and PlayerStore.getAdParameter, and logged with placementId in
     * the lifecycle callbacks.
     */
    private var transactionId = ""
    /**
     * Controller state shared with the layout: onStateChanged writes it, showController branches
     * on it, getCurrentState returns it, and it survives recreation under "Key_Seek_Bar_Status".
     */
    @JvmField var seekBarStatus = PlaybackState.HIDE_CONTROLLER
    /**
     * Stays UNSPECIFIED on square or split screens, which also turns off the orientation check in
     * onCreate.
     */
    private var screenOrientation = Orientation.UNSPECIFIED

    open class ArrayOutOfBoundsException : RuntimeException()

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.activity_alxad_expand_video)

            // 画面が正方形でなく、画面が2分割されていない場合に
            // 端末の向きに合わせて動画の向きを決定する。
            val displayWidth = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Window size as a (width, height) pair. On API 30 and later it comes from the
                // current window bounds; before that it is the default display's real size, which
                // includes the system bars.
                windowManager.currentWindowMetrics.bounds.run { width() to height() }
            } else {
                (getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                    .let(WindowManager::getDefaultDisplay)
                    .let {
                        Point()
                            .apply(it::getRealSize)
                            .run { x to y }
                    }
            }

            // Only non-square, single-window screens lock the orientation: for example 1080x2340
            // locks to the device's current orientation, while 1080x1080 leaves
            // requestedOrientation untouched.
            if (displayWidth.first != displayWidth.second && !isInMultiWindowMode) {
                screenOrientation = OrientationHelper.systemOrientation.config.orientation
                requestedOrientation = screenOrientation.requestedOrientation
            }

            val orientation = resources.configuration.orientation
            // If the locked orientation differs from the configuration this instance was created
            // with, onCreate returns here without binding the views, the player or the back
            // handler.
            when (screenOrientation) {
                Orientation.PORTRAIT -> {
                    if (orientation != Configuration.ORIENTATION_PORTRAIT) return
                }
                Orientation.LANDSCAPE -> {
                    if (orientation != Configuration.ORIENTATION_LANDSCAPE) return
                }
                else -> {}
            }

            // ステータスバーの色を黒にする
            window.statusBarColor = Color.BLACK

            // toString turns a missing extra into the text "null", so transactionId is never null
            // and never empty on this path.
            transactionId =
                intent.getStringExtra("transactionId").toString()
            placementId = intent.getStringExtra("placementId")
            mPlayerController = findViewById<ConstraintLayout>(R.id.video_controller)!!
            // Stays null on a fresh start; after recreation it carries the PlayMode saved by
            // onSaveInstanceState through createView into initPlayer.
            var mode: PlayMode? = null
            if (savedInstanceState != null) {
                savedInstanceState.getString("PlayMode")?.let {
                    mode = PlayMode.valueOf(it)
                    Logger.log(
                        "BUNDLE PlayMode:${mode} (pid:${placementId}, tid:${transactionId})"
                    )
                }

                // Falls back to HIDE_CONTROLLER when the key is absent; the restored value later
                // reaches initPlayer through createView.
                savedInstanceState.getString(
                    "Key_Seek_Bar_Status",
                    PlaybackState.HIDE_CONTROLLER.name
                )
                    .also { seekBarStatus = PlaybackState.valueOf(it) }
                // Restored states other than HIDE_CONTROLLER, such as a VISIBLE_PAUSE saved during
                // a rotation, keep the controller on screen after recreation.
                when (seekBarStatus) {
                    PlaybackState.APP_FORCE_PAUSE,
                    PlaybackState.VISIBLE_PAUSE,
                    PlaybackState.VISIBLE_RESTART -> mPlayerController.visibility = View.VISIBLE
                    else -> {}
                }
                if (seekBarStatus != PlaybackState.HIDE_CONTROLLER) {
                    mPlayerController.visibility = View.VISIBLE
                }
            }
            createView(mode)

            findViewById<ImageView>(R.id.close_image)!!.setOnClickListener {
                closeAd()
            }

            // Androidの戻る動作(ソフトボタンを含む)
            onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                // The callback is enabled from the start, so every back press lands here. Until
                // the layout reports initializeView, the press is consumed and the ad stays open.
                override fun handleOnBackPressed() {
                    Logger.log("expand: hardBackButton click")
                    mediaLayout?.let { layout ->
                        if (layout.initializeView) {
                            closeAd()
                        }
                    }
                }

                open inner class ParseException : RuntimeException()
            })
        } catch (e: ArrayOutOfBoundsException) {
            return
        }
    }

    /**
     * Looks up the player and its AdParameter by transactionId and finishes when the "ID" extra or
     * the player is missing. Otherwise it configures mediaLayout, the tap-to-show handler, the CTA
     * image and the mute buttons.
     */
    private fun createView(mode: PlayMode?) {
        Logger.log("createView (pid:$placementId, tid:$transactionId)")
        val id = intent.getLongExtra("ID", defaultId.toLong())
        // getLongExtra returns defaultId (0) when "ID" is absent, so 0 counts as no player view.
        if (id == defaultId.toLong()) {
            finish()
        }
        var adMoviePlayer: MoviePlayer? = null
        try {
            adMoviePlayer = PlayerStore.players[transactionId]
        } catch (e: ALXAdMovieManager.ArrayOutOfBoundsException) {
        }
        if (adMoviePlayer == null) {
            finish()
        }
        // Without an AdParameter the player is never initialised; only the listeners and mute
        // buttons are set up.
        val adParameter = PlayerStore.getAdParameter(transactionId)
        mediaLayout = findViewById(R.id.mediaLayout)

        // transactionId と placementId がnullでないことを確認してから代入
        if (transactionId.isNotEmpty() && !placementId.isNullOrEmpty()) {
            mediaLayout?.let { layout ->
                val pid = placementId!!
                try {
                    layout.transactionId = transactionId
                    layout.placementId = pid
                } catch (e: VideoLayout.NullPointerException) {
                }
            }
        }

        // From here on, the layout's playback events arrive at this activity's onStateChanged,
        // onProgress, onFinished and getCurrentState.
        mediaLayout!!.setEventListener(this)
        // A tap anywhere on the expanded area brings up the controller, until onFinished disables
        // the area.
        findViewById<ConstraintLayout>(R.id.expand_layout)!!.setOnClickListener { showController() }
        val btnPlayCtaLink = findViewById<ImageView>(R.id.cta_link_image)!!
        if (adParameter != null) {
            mediaLayout?.setDelegate(null)
            if (!TextUtils.isEmpty(null)) progressColor = null
            mediaLayout?.let { layout ->
                val player = adMoviePlayer!!
                val orientation = resources.configuration.orientation
                // Orientation and status are read now, so the posted initPlayer call uses the
                // values from this createView pass.
                val status = seekBarStatus
                try {
                    Logger.log(
                        "createView: ExpandMediaLayout. (pid:${layout.placementId}, tid:${layout.transactionId})"
                    )
                    layout.mStartFlag = true
                    layout.setLayoutExpandView(true)
                    val threadHandler = ThreadHandler.getInstance()
                    try {
                        // Progress updates start on WorkTimeHandler's handler; onSaveInstanceState
                        // and closeAd stop them, and onRestart starts them again.
                        threadHandler.handler.post { layout.startProgressUpdate() }
                    } catch (e: WorkTimeHandler.ArrayOutOfBoundsException) {
                    }
                    layout.mMoviePlayerViewId = id
                    // View.post defers initPlayer to a later turn of the UI thread's message
                    // queue; mode is null on a fresh start.
                    layout.post { layout.initPlayer(player, adParameter, status, orientation, mode) }
                } catch (e: ExpandMediaLayout.ArrayOutOfBoundsException) {
                }
            }
            val retriever: RequestManagerRetriever? = try {
                // The RequestManager is obtained for this activity, so Glide ties the CTA image
                // request to its lifecycle.
                Glide.get(this).requestManagerRetriever
            } catch (e: com.bumptech.glide.`Glide$Exception`) {
                null
            }
            var requestManager: RequestManager? = null
            try {
                requestManager = retriever!!.get(this)
            } catch (e: com.bumptech.glide.`Glide$Exception`) {
            }
            requestManager!!.asDrawable().into(btnPlayCtaLink)
        }
        // Runs whether or not an AdParameter exists.
        setupMuteButtons(adParameter)
    }

    /**
     * During recreation this runs after onCreate and onStart. It restores the mute flag and,
     * through loadAd, reapplies the mute images to the player.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        try {
            super.onRestoreInstanceState(savedInstanceState)
            Logger.log("onRestoreInstanceState (pid:$placementId, tid:$transactionId)")
            muted = savedInstanceState.getBoolean("Key_mute")
            mediaLayout = findViewById(R.id.mediaLayout)

            transactionId =
                intent.getStringExtra("transactionId").toString()
            placementId = intent.getStringExtra("placementId")
            loadAd()
        } catch (e: ArrayOutOfBoundsException) {
            return
        }
    }

    /**
     * Repeats createView's lookups but calls closeAd instead of finish when "ID" or the player is
     * missing. It then rewires the mute buttons and lets the player set both mute images on the UI
     * thread.
     */
    private fun loadAd() {
        try {
            val id: Long = intent.getLongExtra("ID", defaultId.toLong())
            if (id == defaultId.toLong()) {
                closeAd()
            }
            var adMoviePlayer: MoviePlayer? = null
            try {
                adMoviePlayer = PlayerStore.players[transactionId]
            } catch (e: ALXAdMovieManager.ArrayOutOfBoundsException) {
            }
            if (adMoviePlayer == null) {
                closeAd()
            }
            val adParameter = PlayerStore.getAdParameter(transactionId)
            val muteImage: ImageView = findViewById<ImageView>(R.id.mute_image)!!
            val unMuteImage: ImageView = findViewById<ImageView>(R.id.unmute_image)!!
            setupMuteButtons(adParameter)
            runOnUiThread { adMoviePlayer?.applyMuteImages(muteImage, unMuteImage) }
        } catch (e: ArrayOutOfBoundsException) {
            return
        }
    }

    fun closeAd() {
        // Does nothing once mediaLayout is null, so a second call neither stops the player again
        // nor calls finish.
        mediaLayout?.let { layout ->
            layout.setCloseFinish(true)
            try {
                layout.setLayoutExpandView(false)
                val threadHandler = ThreadHandler.getInstance()
                try {
                    threadHandler.handler.post { layout.stopProgressUpdate() }
                } catch (e: WorkTimeHandler.ArrayOutOfBoundsException) {
                }
                // The player is marked not started and stopped before it is handed on for
                // resetPlayer.
                layout.mAdMoviePlayer?.let { player ->
                    player.started = false
                    player.stop(false)
                }
                layout.mAdMoviePlayer?.let { player ->
                    com.bumptech.glide.manager.c_2.w0 { layout.resetPlayer(player) }
                }
            } catch (e: ExpandMediaLayout.ArrayOutOfBoundsException) {
            }

            // Clearing the field makes the later lifecycle callbacks skip the player.
            mediaLayout = null
            finish()
        }
    }

    /**
     * Tapping either image hides it and shows the other, updating only the muted flag; the player
     * itself is not told here.
     */
    private fun setupMuteButtons(adParameter: AdParameter?) {
        val muteImage: ImageView = findViewById<ImageView>(R.id.mute_image)!!
        val unmuteImage: ImageView = findViewById<ImageView>(R.id.unmute_image)!!
        muteImage.setOnClickListener {
            muted = false
            muteImage.visibility = View.INVISIBLE
            unmuteImage.visibility = View.VISIBLE
        }
        unmuteImage.setOnClickListener {
            muted = true
            unmuteImage.visibility = View.INVISIBLE
            muteImage.visibility = View.VISIBLE
        }
    }

    /**
     * When the controller is already showing, a tap re-announces VISIBLE_RESTART or VISIBLE_PAUSE
     * with hideDeadline 0. From HIDE_CONTROLLER, a finished video goes to VISIBLE_RESTART and any
     * other to VISIBLE_PAUSE with a deadline 3000 ms ahead.
     */
    fun showController() {
        mediaLayout?.run {
            when (seekBarStatus) {
                PlaybackState.VISIBLE_RESTART -> {
                    ExpandMediaLayout.hideDeadline = 0
                    eventListener?.onStateChanged(PlaybackState.VISIBLE_RESTART)
                }
                PlaybackState.VISIBLE_PAUSE -> {
                    ExpandMediaLayout.hideDeadline = 0
                    eventListener?.onStateChanged(PlaybackState.VISIBLE_PAUSE)
                }
                PlaybackState.HIDE_CONTROLLER -> {
                    if (mAdMoviePlayer?.playMode == PlayMode.FINISHED) {
                        ExpandMediaLayout.hideDeadline = 0
                        eventListener?.onStateChanged(PlaybackState.VISIBLE_RESTART)
                    } else {
                        // For example, a tap at 10,000 ms sets hideDeadline to 13,000 ms.
                        ExpandMediaLayout.hideDeadline = System.currentTimeMillis() + 3000
                        eventListener?.onStateChanged(PlaybackState.VISIBLE_PAUSE)
                    }
                }
                else -> {}
            }
        }
        // The controller is shown in every case, including when mediaLayout is null or the state
        // is APP_FORCE_PAUSE.
        mPlayerController.visibility = View.VISIBLE
    }

    fun hideController() {
        try {
            // While the player is in APP_PAUSE, the controller stays visible and seekBarStatus
            // keeps its value.
            if (mediaLayout?.mAdMoviePlayer?.playMode == PlayMode.APP_PAUSE) return
            mPlayerController.visibility = View.INVISIBLE
            seekBarStatus = PlaybackState.HIDE_CONTROLLER
        } catch (e: ArrayOutOfBoundsException) {
            return
        }
    }

    /**
     * Disabling the expanded area stops taps from calling showController once playback has
     * finished.
     */
    override fun onFinished() {
        try {
            // 閉じたあとは Enable = false にするのみ
            findViewById<ConstraintLayout>(R.id.expand_layout)!!.isEnabled = false
        } catch (e: ArrayOutOfBoundsException) {
            return
        }
    }

    override fun getCurrentState(): PlaybackState {
        return seekBarStatus
    }

    override fun onStateChanged(status: PlaybackState) {
        // Stored first so getCurrentState and onSaveInstanceState see the new state. Only
        // APP_FORCE_PAUSE and HIDE_CONTROLLER change the controller's visibility here.
        seekBarStatus = status
        when (seekBarStatus) {
            PlaybackState.APP_FORCE_PAUSE -> {
                mPlayerController.visibility = View.VISIBLE
            }
            PlaybackState.HIDE_CONTROLLER -> hideController()
            else -> {}
        }
    }

    override fun onPause() {
        super.onPause()
        Logger.log("onPause (pid:$placementId, tid:$transactionId)")
        mediaLayout?.let {
            // Only a player that is PLAYING or RESUME and not yet closed moves to
            // LIFECYCLE_PAUSED, the one mode onResume resumes; user pauses stay paused.
            if (
                !it.closeFinished &&
                (it.mAdMoviePlayer?.playMode == PlayMode.PLAYING || mediaLayout?.mAdMoviePlayer?.playMode == PlayMode.RESUME)
            ) {
                mediaLayout?.mAdMoviePlayer?.let { player ->
                    try {
                        Logger.log("playerLifeCyclePause (tid:null)")
                        player.changePlayMode(PlayMode.LIFECYCLE_PAUSED)
                    } catch (e: AdMoviePlayer.ParseException) {
                        return
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Logger.log("onResume (pid:$placementId, tid:$transactionId)")
        // PAUSED and APP_PAUSE players are not resumed; they are only unmuted when the user left
        // the sound on.
        if (mediaLayout?.mAdMoviePlayer?.playMode == PlayMode.LIFECYCLE_PAUSED) {
            mediaLayout?.mAdMoviePlayer?.playerLifeCycleResume()
        } else if (mediaLayout?.mAdMoviePlayer?.playMode == PlayMode.PAUSED || mediaLayout?.mAdMoviePlayer?.playMode == PlayMode.APP_PAUSE) {
            if (!muted) {
                if (mediaLayout != null && mediaLayout?.mAdMoviePlayer != null) {
                    mediaLayout?.mAdMoviePlayer?.unmute(this)
                }
            }
        }
    }

    /**
     * Restarts the progress updates that onSaveInstanceState stopped.
     */
    override fun onRestart() {
        super.onRestart()
        Logger.log("onRestart (pid:$placementId, tid:$transactionId)")
        mediaLayout?.let { layout ->
            val threadHandler = ThreadHandler.getInstance()
            try {
                threadHandler.handler.post { layout.startProgressUpdate() }
            } catch (e: WorkTimeHandler.ArrayOutOfBoundsException) {
            }
        }
    }

    /**
     * Writes "Key_mute", "Key_Control", "PlayMode" (only while a player exists) and
     * "Key_Seek_Bar_Status". onCreate reads PlayMode and the seek bar status, and
     * onRestoreInstanceState reads the mute flag.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        try {
            super.onSaveInstanceState(outState)
            Logger.log("onSaveInstanceState (pid:$placementId, tid:$transactionId)")
            // サウンドの設定を退避する
            outState.putBoolean("Key_mute", muted)
            outState.putBoolean(
                "Key_Control",
                findViewById<ConstraintLayout>(R.id.video_controller)!!.visibility == View.VISIBLE
            )
            mediaLayout?.mAdMoviePlayer?.playMode?.let {
                outState.putString("PlayMode", it.name)
            }
            outState.putString("Key_Seek_Bar_Status", seekBarStatus.name)

            mediaLayout?.let { layout ->
                val threadHandler = ThreadHandler.getInstance()
                try {
                    threadHandler.handler.post { layout.stopProgressUpdate() }
                } catch (e: WorkTimeHandler.ArrayOutOfBoundsException) {
                }
            }
        } catch (e: ArrayOutOfBoundsException) {
            return
        }
    }

    /**
     * Shows the remaining-time text, tints the bar with progressColor on every call and sets its
     * progress from duration.
     */
    override fun onProgress(duration: Long, remain: String) {
        try {
            findViewById<TextView>(R.id.play_time_text_view)!!.text = remain
            val progressBar: ProgressBar = findViewById<ProgressBar>(R.id.time_progress)!!
            progressBar.progressTintList =
                ColorStateList.valueOf(Color.parseColor(progressColor))
            progressBar.max = 0
            progressBar.progress = duration.toInt()
        } catch (e: ArrayOutOfBoundsException) {
            return
        }
    }

    companion object {
        /**
         * Sentinel returned for an absent "ID" extra; createView and loadAd treat it as no player
         * view.
         */
        const val defaultId: Int = 0
    }
}
