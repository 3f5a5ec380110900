/*
 * Runs the onboarding permission step: it asks for activity recognition first, then for
 * notifications, and after that it navigates to the tutorial. When the view is created, each check
 * either moves straight on (if the permission is granted or the Android version does not need it)
 * or loads a permission page into the WebView. When that page asks to close, the "type" query
 * parameter of its URL picks which system dialog to launch. Each launcher's result callback
 * continues the chain, so the user reaches the tutorial whether they grant or deny. Because
 * onViewCreated reads binding with !!, onCreateView must set it first.
 */
package com.ixvano.android.dhealthcare.ui.start

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.google.android.gms.internal.ads.f70
import com.ixvano.android.dhealthcare.R
import com.ixvano.android.dhealthcare.ui.webview.BaseWebViewFragment as WebViewEvents
import app.startup.PermissionFragmentBase

/** 端末権限許諾画面のFragment */
class PermissionFragment: PermissionFragmentBase() {
    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    // ビューバインディング (B: ルート, C: プログレスバー, D: WebView)
    private var binding: f70? = null
    /**
     * These values are matched against the URL that the page passes when it asks to close. For
     * example, a URL containing "/native/permission?type=healthcare" requests activity
     * recognition.
     */
    private val pathPermission = "/native/permission"
    private val typeKey = "type"
    private val typeHealthcare = "healthcare"
    private val typeNotification = "notification"

    // ActivityRecognition権限許諾を促すランチャー
    private val activityRecognitionLauncher = registerForActivityResult(RequestPermission()) {
        // This runs whether the permission was granted or denied, so the flow always moves on to
        // the notification step.
        checkNotificationPermission()
    }

    // 通知権限許諾を促すランチャー
    private val notificationLauncher = registerForActivityResult(RequestPermission()) {
        // 成否されても処理継続
        findNavController().navigate(R.id.action_permission_to_tutorial)
    }

    /** 権限許諾画面起動 */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is registered with this fragment as its lifecycle owner, so it is removed
        // along with the fragment. Its empty body swallows back presses.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // 戻るボタンを無効にする
        }
        // ActionBarの戻るボタンを非表示
        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }

    /** 権限許諾画面作成 */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflated result is kept in binding so that later steps can reach the progress bar
        // and the WebView.
        return f70.a(inflater, container).also {
            binding = it
        }.B as ConstraintLayout
    }

    /** 破棄 */
    override fun onDestroyView() {
        super.onDestroyView()
        // Any binding!! access after this point throws a NullPointerException, including the else
        // branches of both checks.
        binding = null
    }

    /** onCreateView後の処理 */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This is set before the checks below give the WebView a URL and configure it.
        this.webView = binding!!.D as WebView
        setOnEvent { event ->
            when (event) {
                is WebViewEvents.Event.PageFinished -> { true }
                is WebViewEvents.Event.UrlChanged -> {
                    (binding!!.C as ProgressBar).visibility = View.GONE
                    false
                }
                is WebViewEvents.Event.CloseRequested -> {
                    val uri = Uri.parse(event.url)
                    // The match is a substring match on the whole URL. Close requests without the
                    // path do nothing here but still return true.
                    if (event.url.contains(pathPermission)) {
                        // If "type" is absent, this is null and matches neither branch, so the
                        // close request is ignored.
                        when (uri.getQueryParameter(typeKey)) {
                            typeHealthcare -> {
                                // ACTIVITY_RECOGNITION is requested at runtime only from Android
                                // 10 (Q), so older devices skip straight to the notification
                                // check.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    // ActivityRecognition権限許諾リクエストダイアログ表示
                                    activityRecognitionLauncher.launch(
                                        Manifest.permission.ACTIVITY_RECOGNITION
                                    )
                                } else {
                                    checkNotificationPermission()
                                }
                            }
                            typeNotification -> {
                                // POST_NOTIFICATIONS needs a runtime request only from Android 13
                                // (Tiramisu).
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    // Notification権限許諾リクエストダイアログ表示
                                    notificationLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                                } else {
                                    // No dialog is needed here, so this goes straight to the
                                    // tutorial.
                                    findNavController().navigate(R.id.action_permission_to_tutorial)
                                }
                            }
                            else -> {}
                        }
                    }
                    true
                }
                else -> null
            }
        }
        // This starts the chain. A denial here leads to the notification check through the
        // launcher callback.
        checkActivityRecognition()
    }

    /** 身体活動・フィットネスの制御 */
    private fun checkActivityRecognition() {
        // The || short-circuits, so below Q the permission check is never made.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || // バージョンによる判定
            ContextCompat.checkSelfPermission(  // 権限確認
                requireActivity(),
                Manifest.permission.ACTIVITY_RECOGNITION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // ActivityRecognition権限指定済みなら次に進む
            checkNotificationPermission()
        } else {
            // 身体活動・フィットネス権限許諾画面のWebViewを表示
            val addPath: String = getString(R.string.path_onboarding_permission_1)
            // The progress bar shown here is hidden again by the UrlChanged event.
            setUrl("https://portal.example/health$addPath")
            (binding!!.C as ProgressBar).visibility = View.VISIBLE
            configureWebView()
        }
    }

    /**
     * 通知の権限状態によって次に進むか権限許諾画面のWebViewを表示する
     */
    fun checkNotificationPermission() {
        // This is reached both from checkActivityRecognition and from the activity-recognition
        // launcher callback. So after the user answers that dialog, a notification permission that
        // is still missing loads the second page.
        if (
            Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
            || ContextCompat.checkSelfPermission( // 権限確認
                requireActivity(), Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Notification権限指定済み、または対象外のバージョンなら次に進む
            findNavController().navigate(R.id.action_permission_to_tutorial)
        } else {
            // 通知権限許諾画面のWebViewを表示
            val addPath: String = getString(R.string.path_onboarding_permission_2)
            // As with the first page, the progress bar stays visible until a UrlChanged event
            // hides it.
            setUrl("https://portal.example/health$addPath")
            (binding!!.C as ProgressBar).visibility = View.VISIBLE
            configureWebView()
        }
    }
}
