/*
 * Hosts a WebView for subclasses and reports what happens in it to a caller-supplied onEvent
 * handler. Callers set url and onEvent, then call configureWebView (or loadPage), which applies
 * settings, installs a WebViewClient and a WebChromeClient, and loads url only after an OCSP check
 * on the IO dispatcher returns 0. The client sorts each navigation into custom-scheme hand-off,
 * PDF download, close request, in-place load or external browser. A 401 starts one shared FenveNix
 * OTP refresh, guarded by networkErrorHandler.isFenveNixRefreshing. The file-chooser and download
 * flows keep their pending state in fields between permission and activity-result launchers.
 */
package com.ixvano.android.dhealthcare.ui.webview

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.webkit.CookieManager
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.TextView
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.gms.ads.MobileAds
import com.ixvano.android.dhealthcare.R
import com.ixvano.android.dhealthcare.data.error.SSLSecurityException
import com.ixvano.android.dhealthcare.ui.start.StartActivity
import com.ixvano.android.ocsplib.exception.OcspRequestException
import com.ixvano.android.openidconnectsdk.auth.SessionCookieHelper
import api.error.NetworkErrorHandler
import app.alarm.AllowedUrlMatcher
import app.alarm.CustomSchemeStore
import helpers.PerformanceTraces
import app.alarm.DateFormats
import app.analytics2.AppLog
import app.analytics2.AnalyticsTracker
import app.analytics2.BrowserUtil
import app.analytics2.DownloadUtil
import app.fenvenix.FenveNixClient
import app.webview.AnalyticsInterface
import app.webview.HiltWebViewBaseFragment
import app.webview.FenveNixOtpCallback
import java.time.ZonedDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ocsp.OcspUtil

/**
 * WebViewを持つ基底Fragment。
 * WebView上の各種イベントはonEvent経由で受け渡す。
 */
abstract class BaseWebViewFragment : HiltWebViewBaseFragment() {

    /**
     * Events passed to onEvent; the handler's Boolean? result is used only for CloseRequested,
     * where it becomes shouldOverrideUrlLoading's return value and null counts as true.
     */
    sealed interface Event {
        data class UrlChanged(val url: String) : Event
        /**
         * Sent for URLs whose path contains nativePathPrefix, and for portal URLs while
         * allowAnyHost is set.
         */
        data class CloseRequested(val url: String) : Event
        data class PostRequestEvent(val url: String?) : Event
        data class HttpErrorEvent(val url: String?, val statusCode: Int?) : Event // HTTPエラー
        /**
         * Sent from onReceivedError, not from onPageFinished, which sends UrlChanged instead.
         */
        object PageFinished : Event
        /**
         * A class rather than an object, so each navigation gets a new instance; it is sent just
         * before an allowed URL is loaded in place.
         */
        class NoOpEvent : Event
        data class PageStarted(val url: String?) : Event
        data class LoadResource(val url: String?) : Event

    }

    /**
     * Handles only the home (up) item, but returns true for every item, so any other item is
     * reported as consumed.
     */
    val baseWebViewMenuProvider: MenuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            // 中身なし
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            when (menuItem.itemId) {
                android.R.id.home -> {
                    // Runs before goBack or navigateUp so that the analytics event is picked from
                    // the URL being left.
                    handleBackNavigation()
                    val screenName = getTitle2()
                    if (screenName != null) {
                        AnalyticsTracker.logClickTarget(screenName)
                    }
                    // Same back logic as the back-press callback: step back in WebView history
                    // first, and leave the screen only when there is none.
                    if (webView?.canGoBack() == true) {
                        webView?.goBack()
                    } else {
                        findNavController().navigateUp()
                    }
                }
            }
            return true
        }
    }

    /**
     * Must be assigned before a 401 response or an OCSP failure arrives, or the lateinit access
     * throws.
     */
    lateinit var networkErrorHandler: NetworkErrorHandler

    /**
     * Null after onDestroyView; every access uses ?. so later calls do nothing.
     */
    var webView: WebView? = null

    /**
     * Replaced with a new Bundle on each onStop.
     */
    protected var savedWebViewState: Bundle? = null

    /**
     * Receives the custom-scheme URL before StartActivity is launched.
     */
    lateinit var customSchemeHelper: CustomSchemeStore

    /**
     * The setter gets a different JVM name so that it doesn't clash with the explicit
     * setUrl(String) function below.
     */
    @set:JvmName("assignUrl")
    lateinit var url: String

    /**
     * Renamed for the same reason as url, to avoid a clash with setOnEvent. It must be set before
     * any WebView callback fires.
     */
    @set:JvmName("assignOnEvent")
    lateinit var onEvent: (Event) -> Boolean?

    lateinit var webViewHelper: AllowedUrlMatcher

    /**
     * When true, the webViewHelper pattern check is skipped and portal URLs become close requests.
     */
    var allowAnyHost = false

    // pdfダウンロード対象のURL
    private var pendingDownloadUrl: String? = null

    /**
     * The WebView's pending file-chooser callback; it is answered once and then cleared, so a new
     * chooser can open.
     */
    @JvmField var filePathsCallback: ValueCallback<Array<Uri>>? = null
    /**
     * The MediaStore row created for a camera shot; it is used when the chooser result carries no
     * data URI.
     */
    @JvmField var cameraImageUri: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so the callback follows the fragment's
        // lifecycle.
        registerOnBackPressedCallback()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The WebView is destroyed together with the view, and the field is cleared so no later
        // call reaches a destroyed instance.
        webView?.destroy()
        webView = null
        // Late callbacks now reach a handler that does nothing instead of the old screen's
        // handler.
        onEvent = { null }
    }

    override fun onStop() {
        super.onStop()
        savedWebViewState = Bundle()
        // saveState writes the WebView's back/forward list into the fresh Bundle.
        webView?.saveState(savedWebViewState as Bundle)
    }

    companion object {

        /**
         * Returns true only if every entry of auth_domains is in the list of valid domains; an
         * empty array gives true.
         */
        fun verifyFenveNix(context: FragmentActivity, fenveNixClient: FenveNixClient): Boolean {
            val domains = context.resources.getStringArray(R.array.auth_domains)
            // Called before the static getValidDomains; its return value isn't kept.
            SessionCookieHelper.getInstance(FenveNixClient.appContext)
            val valid = SessionCookieHelper.getValidDomains(domains)
            var result = true
            for (domain in domains) {
                if (!valid.contains(domain)) {
                    result = false
                }
            }
            AppLog.log("verifyFenveNix result $result", Log.INFO)
            return result
        }

        /**
         * On API 28 and lower, WRITE_EXTERNAL_STORAGE must be granted first; if it isn't, the
         * permission launcher downloads after a grant. On newer versions the download starts at
         * once. A null pendingDownloadUrl downloads nothing.
         */
        private fun startDownload(fragment: BaseWebViewFragment) {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                if (ContextCompat.checkSelfPermission(fragment.requireActivity(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                    fragment.pendingDownloadUrl?.let {
                        DownloadUtil.startDownload(
                            fragment.requireActivity(), it)
                    }
                } else {
                    fragment.downloadPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
            } else {
                fragment.pendingDownloadUrl?.let {
                    DownloadUtil.startDownload(
                        fragment.requireActivity(), it)
                }
            }
        }
    }
    /**
     * Matched anywhere in the path with contains, not as a prefix.
     */
    private val nativePathPrefix = "/native/"
    private val firstCallPrefix = "/first_call_"
    private val jpegExtension = ".jpg"
    private val jpegMimeType = "image/jpeg"
    private val imageMimeType = "image/*"
    /**
     * Started in onPageStarted and stopped in onPageFinished.
     */
    private val pageLoadTracker = PerformanceTraces.pageLoadTracker

    /**
     * Open so that subclasses can replace the back handling.
     */
    open fun registerOnBackPressedCallback() {
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (webView?.canGoBack() == true) {
                webView?.goBack()
            } else {
                findNavController().navigateUp()
            }
        }
    }

    /**
     * The chooser starts whether the permission was granted or denied.
     */
    private val chooserPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        startChooserActivity()
    }

    /**
     * On denial the download is dropped without a message, and pendingDownloadUrl stays set.
     */
    private val downloadPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                pendingDownloadUrl?.let { DownloadUtil.startDownload(requireActivity(), it) }
            }
        }

    /**
     * Builds a chooser that offers the camera, writing to a new MediaStore row, next to an image
     * picker. The result comes back through fileChooserLauncher.
     */
    fun startChooserActivity() {
        // Cleared first so that a failed insert can't leave an earlier shot's URI in place.
        cameraImageUri = null
        val intentCamera = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val root = Environment.getExternalStorageDirectory().toString()
        // The name is firstCallPrefix, then the current time formatted with
        // dateTimeHyphenFormatter, then ".jpg".
        val imageFileName = firstCallPrefix +
                ZonedDateTime.now().format(DateFormats.dateTimeHyphenFormatter) +
                jpegExtension
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.TITLE, root + imageFileName)
            put(MediaStore.MediaColumns.MIME_TYPE, jpegMimeType)
        }
        // insert can return null; EXTRA_OUTPUT and cameraImageUri are then both null.
        val cameraImageUri2 = requireActivity().contentResolver
            .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
        intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri2)
        cameraImageUri = cameraImageUri2?.toString()

        // （アルバム選択 ＋ 写真選択）
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 the system photo picker is used; earlier versions use a GET_CONTENT
            // intent for openable images.
            Intent(MediaStore.ACTION_PICK_IMAGES).apply {
                type = imageMimeType
            }
        } else {
            // （シャッター ＋ ギャラリー）
            Intent(Intent.ACTION_GET_CONTENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                type = imageMimeType
            }
        }
        // Intentを引数にしてチューザーを生成
        val intentChooser = Intent(Intent.ACTION_CHOOSER)
        intentChooser.putExtra(Intent.EXTRA_INTENT, intent)
        intentChooser.putExtra(Intent.EXTRA_TITLE, resources.getString(R.string.title_file_chooser))
        // The camera intent is added as an extra choice next to the picker.
        intentChooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf<Intent>(intentCamera))
        fileChooserLauncher.launch(intentChooser)
    }

    /**
     * Like the other launchers, it is registered in a property initializer, during construction,
     * which is before the fragment starts, as the Activity Result API requires.
     */
    private val fileChooserLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val uris = if (result.resultCode == Activity.RESULT_OK) {
            // A picked image arrives as the result data URI. A camera shot has no data, so the URI
            // stored before launch is used instead, or null if none was stored.
            result.data?.data?.let { arrayOf(it) }
                ?: cameraImageUri?.let { arrayOf(Uri.parse(it)) }
        } else {
            null
        }
        // Cancelling answers with null, which tells the WebView that the chooser ended without a
        // file.
        filePathsCallback?.onReceiveValue(uris)
        filePathsCallback = null
    }

    /** Sets the page to load. */
    fun setUrl(url: String) {
        this.url = url
    }

    /** Sets the handler of the web view's events. */
    fun setOnEvent(handler: (Event) -> Boolean?) {
        onEvent = handler
    }

    /** Sets the handler of the web view's events (same as [setOnEvent]). */
    fun setWebEventHandler(handler: (Event) -> Boolean?) {
        onEvent = handler
    }

    /** The menu provider that screens add to the activity: the up button of [baseWebViewMenuProvider]. */
    val optionsMenuProvider: MenuProvider
        get() = baseWebViewMenuProvider

    /** Sets the page and loads it (after the OCSP check of [configureWebView]). */
    fun loadPage(url: String) {
        // url has to be set before configureWebView, because its coroutine reads url.
        setUrl(url)
        configureWebView()
    }

    /** Loads the current page again. */
    fun reloadPage() {
        webView?.reload()
    }

    /**
     * Needs url set; if webView is null the settings and clients are skipped, but the OCSP check
     * still runs.
     */
    fun configureWebView() {
        webView?.settings?.run {
            cacheMode = WebSettings.LOAD_DEFAULT
            javaScriptEnabled = true // javascriptが使用可能

            loadWithOverviewMode = true // viewportを考慮
            useWideViewPort = true // wideviewportを考慮
            allowFileAccess = false
            allowContentAccess = true
            domStorageEnabled = true
            mediaPlaybackRequiresUserGesture = false
            // appendUserAgent returns the new agent string, which is then assigned back to the
            // settings.
            DownloadUtil.appendUserAgent(userAgentString).apply {
                userAgentString = this
            }

            textZoom = 100 // フォント等の調整が必要な場合、その値(%)でzoom
        }

        // Cookie
        val cookieManager = CookieManager.getInstance()

        webView?.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // UrlChanged is sent only when url is non-null; the handler's result is ignored.
                url?.let(BaseWebViewFragment.Event::UrlChanged)?.let { onEvent(it) }
                try {
                    // Failures of stop are only logged, so a tracker error doesn't break the
                    // page-finished handling.
                    pageLoadTracker.stop()
                } catch (e: Exception) {
                    AppLog.logException(e, null, Log.ERROR)
                }
            }
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                pageLoadTracker.start()
                super.onPageStarted(view, url, favicon)
                onEvent(BaseWebViewFragment.Event.PageStarted(url))
            }
            override fun onLoadResource(view: WebView?, url: String?) {
                super.onLoadResource(view, url)
                onEvent(BaseWebViewFragment.Event.LoadResource(url))
            }
            override fun onReceivedError(
                view: WebView?, request: WebResourceRequest?, error: WebResourceError?
            ) {
                // Sent for every resource error, including subresources; only a main-frame error
                // also blanks the page.
                onEvent(BaseWebViewFragment.Event.PageFinished)
                AppLog.log(
                    "BaseWebViewFragment onReceivedError: ${error?.description}", Log.ERROR)
                if (request?.isForMainFrame == true) {
                    // Replaces the WebView's own error page with an empty HTML document.
                    view?.loadData("", "text/html", "utf-8")
                }
            }

            override fun onReceivedHttpError(
                view: WebView?, request: WebResourceRequest?, response: WebResourceResponse?
            ) {
                val url = request?.url?.toString()
                // Every HTTP error is reported first, whatever its status; only 401 triggers the
                // refresh handling below.
                onEvent(BaseWebViewFragment.Event.HttpErrorEvent(url, response?.statusCode))

                if (response?.statusCode == 401) {
                    // While another refresh is running, this 401 waits for it instead of starting
                    // a second one.
                    if (networkErrorHandler.isFenveNixRefreshing) {
                        AppLog.log(
                            "networkErrorHandler isFenveNixRefreshing in BaseWebViewFragment",
                            Log.INFO)
                        lifecycleScope.launch {
                            // The cookie is read before waiting so that a change made by the
                            // refresh can be seen.
                            val cookie = CookieManager.getInstance().getCookie(
                                request?.url.toString()
                            )
                            var retry = 0
                            // Waits at most 10 × 400 ms = 4 s. If the refresh hasn't finished by
                            // then and the cookie is the same, nothing is reloaded.
                            while (networkErrorHandler.isFenveNixRefreshing &&
                                retry < 10
                            ) {
                                AppLog.log(
                                    "waiting for FenveNix refreshed", Log.INFO)
                                delay(400)
                                retry++
                            }
                            val newCookie = CookieManager.getInstance().getCookie(
                                request?.url.toString())
                            if (cookie != newCookie) {
                                webView?.reload()
                            }
                        }
                    } else {
                        // The flag is set before the refresh is requested, so 401s arriving
                        // meanwhile take the waiting branch.
                        networkErrorHandler.isFenveNixRefreshing = true
                        val fenveNixClient = try {
                            FenveNixClient.getInstance(requireActivity())
                        } catch (e: Exception) {
                            // The flag is reset here because no refresh was started; this return
                            // leaves onReceivedHttpError.
                            networkErrorHandler.isFenveNixRefreshing = false
                            AppLog.logException(e, null, Log.ERROR)
                            return
                        }
                        FenveNixClient.refreshOtp(requireActivity().getString(R.string.refresh_endpoint_uri),
                            FenveNixOtpCallback(this@BaseWebViewFragment, fenveNixClient))
                    }
                }
            }
            // POSTリクエストをイベントとして通知する
            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?
            ): WebResourceResponse? {
                // shouldInterceptRequest runs on a WebView background thread, so the handler gets
                // PostRequestEvent off the main thread.
                if (request?.method == "POST") {
                    onEvent(BaseWebViewFragment.Event.PostRequestEvent(request.url?.toString()))
                }
                // The request is not changed; super lets the WebView load it normally.
                return super.shouldInterceptRequest(view, request)
            }
            // The checks run in order and the first match wins; every branch except CloseRequested
            // returns true, which stops the WebView's own loading.
            override fun shouldOverrideUrlLoading(
                view: WebView?, request: WebResourceRequest?
            ): Boolean {
                val urlToLoad = request?.url?.toString()
                // The custom-scheme URL is handed to customSchemeHelper and StartActivity is
                // opened instead of loading it.
                if (urlToLoad?.startsWith("samplescheme://") == true) {
                    customSchemeHelper.setSchemeUrl(urlToLoad)
                    val startActivityIntent = Intent(requireActivity(), StartActivity::class.java)
                    startActivity(startActivityIntent)
                    return true
                }
                // PDF配信ホストへのリクエスト時はダウンロード
                if (request?.url?.host == "download.example" ||
                    (request?.url?.host == "assets.example" &&
                            request.url?.lastPathSegment?.endsWith(".pdf") == true)) {
                    // A download-host URL, or a .pdf on the assets host, is downloaded; a .pdf on
                    // any other host falls through to the later checks.
                    pendingDownloadUrl = urlToLoad
                    startDownload(this@BaseWebViewFragment)

                    return true
                }
                // ネイティブ処理用のパスはイベントとして通知
                if (urlToLoad != null && request?.url?.path?.contains(nativePathPrefix) == true) {
                    // If the handler returns false, the WebView loads the URL itself; if it
                    // returns null, the load is cancelled just as with true.
                    return onEvent(BaseWebViewFragment.Event.CloseRequested(urlToLoad)) ?: true
                }

                // allowAnyHost short-circuits, so matchesAllowedPattern is not called.
                if (allowAnyHost || webViewHelper.matchesAllowedPattern(urlToLoad)) {
                    if (allowAnyHost == true &&
                        urlToLoad?.startsWith("https://portal.example") == true
                    ) {
                        return onEvent(BaseWebViewFragment.Event.CloseRequested(urlToLoad)) ?: true
                    }
                    onEvent(BaseWebViewFragment.Event.NoOpEvent())
                    // The URL is loaded again with loadUrl and true is returned, instead of the
                    // WebView continuing the original navigation.
                    urlToLoad?.let { webView?.loadUrl(it) }
                } else {
                    // URLs that aren't allowed, null included, go to the external browser.
                    BrowserUtil.openUrl(requireActivity(), urlToLoad)
                }
                return true
            }
        }

        webView?.webChromeClient = object : WebChromeClient() {
            override fun onJsAlert(
                view: WebView?, url: String?, message: String?, result: JsResult?
            ): Boolean {
                // The dialog can't be cancelled, so the page's JsResult is only settled through
                // the OK button.
                val jsAlertDialog = AlertDialog.Builder(webView?.context)
                    .setMessage(message)
                    .setPositiveButton(R.string.label_ok) { _, _ -> result?.confirm() }
                    .setCancelable(false)
                    .create()
                // The dialog is shown before styling, because getButton returns the buttons only
                // once the dialog has been shown.
                jsAlertDialog.show()

                // メッセージのスタイル指定
                val messageTextView = jsAlertDialog.findViewById<TextView>(android.R.id.message)
                messageTextView?.setTextAppearance(R.style.AlertDialog)

                // Dialogのボタン取得
                val confirmButton = jsAlertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                confirmButton.isAllCaps = false // 全て大文字という指定を無効化
                confirmButton.setTextAppearance(R.style.AlertDialog_Button) // スタイル指定
                confirmButton.background = null

                // true tells the WebView that the app shows the dialog itself.
                return true
            }

            override fun onJsConfirm(
                view: WebView?,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {
                // Like onJsAlert, except Cancel calls result.cancel(), so the page's confirm()
                // gets false.
                val alertDialog = AlertDialog.Builder(webView?.context)
                    .setMessage(message)
                    .setPositiveButton(R.string.label_ok) { _, _ -> result?.confirm() }
                    .setNegativeButton(R.string.label_cancel) { _, _ -> result?.cancel() }
                    .setCancelable(false)
                    .create()
                alertDialog.show()

                // メッセージのスタイル指定
                val messageTextView = alertDialog.findViewById<TextView>(android.R.id.message)
                messageTextView?.setTextAppearance(R.style.AlertDialog)

                // Dialogのボタン取得
                listOf<Button>(
                    alertDialog.getButton(DialogInterface.BUTTON_POSITIVE),
                    alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)).forEach {
                        it.isAllCaps = false // 全て大文字という指定を無効化
                        it.setTextAppearance(R.style.AlertDialog_Button) // スタイル指定
                        it.background = null
                }

                return true
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: WebChromeClient.FileChooserParams?
            ): Boolean {
                // 既存のコールバックがあればキャンセル
                filePathsCallback?.onReceiveValue(null)

                // Stored for fileChooserLauncher, which answers it once the chooser returns.
                filePathsCallback = filePathCallback
                // From API 33 no storage permission is asked for; below that the chooser starts
                // only once WRITE_EXTERNAL_STORAGE is granted or the prompt returns.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    startChooserActivity()
                } else {
                    if (ContextCompat.checkSelfPermission(
                            requireActivity(),
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED) {
                        startChooserActivity()
                    } else {
                        // Write permission not granted, request it
                        chooserPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }
                }
                // true means the app now owns filePathCallback and must answer it.
                return true
            }
        }

        // Page scripts reach AnalyticsInterface under the name AnalyticsWebInterface.
        webView?.addJavascriptInterface(AnalyticsInterface(), "AnalyticsWebInterface")
        cookieManager.setAcceptCookie(true)
        cookieManager.setAcceptThirdPartyCookies(webView, true)

        val requestHeaders = emptyMap<String, String>()

        // admob設定
        webView?.let { MobileAds.registerWebView(it) }

        // OCSP検証実施後、URLを表示
        lifecycleScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    // Any result other than 0 is logged and turned into SSLSecurityException, so
                    // url is never loaded.
                    val result = OcspUtil.checkUrl(url)
                    if (result != 0) {
                        AppLog.log("Ocsp status: $result", Log.INFO)
                        throw SSLSecurityException()
                    }
                    // loadUrl must run on the main thread, which is why it switches back from IO.
                    withContext(Dispatchers.Main) {
                        webView?.loadUrl(url, requestHeaders)
                    }
                }
            } catch (e: OcspRequestException) {
                // Only OCSP request failures go to networkErrorHandler; the general catch below,
                // which also catches SSLSecurityException, just blanks the page.
                AppLog.logException(e, "debug_ocsp", Log.INFO)
                networkErrorHandler.whenNotHttpException(e)
                webView?.loadData("", "text/html", "utf-8")
            } catch (e: Exception) {
                AppLog.logException(e, "debug_ocsp", Log.INFO)
                webView?.loadData("", "text/html", "utf-8")
            }
        }
    }

    /**
     * Picks an analytics event id from the current URL; the first contains match wins, so the
     * order of cases matters. A null URL or no match logs nothing.
     */
    fun handleBackNavigation() {
        val eventId = webView?.url?.let { currentUrl ->
            when {
                currentUrl.contains(getString(R.string.path_barometers_top)) ->
                    "log_return"

                // For example, a URL containing /api/v2/barometers?path=detail gives
                // "log_barometer_detail_return".
                currentUrl.contains("/api/v2/barometers?path=detail") ->
                    "log_barometer_detail_return"

                currentUrl.contains("/api/v2/barometers?path=supervision") ->
                    "log_return"

                currentUrl.contains("/api/v2/barometers?path=stress") ->
                    "log_barometer_explanation_return"

                currentUrl.contains(getString(R.string.path_help_life_habit)) ->
                    "log_return"

                currentUrl.contains(getString(R.string.path_help_vital)) ->
                    "log_return"

                currentUrl.contains(getString(R.string.path_garrorex_help)) ->
                    "medical_return"

                currentUrl.contains(getString(R.string.path_firstcall_help)) ->
                    "medical_return"

                else -> null
            }
        }

        // Only a matched id is passed to logEvent.
        eventId?.let { logEvent(it) }
    }
}
