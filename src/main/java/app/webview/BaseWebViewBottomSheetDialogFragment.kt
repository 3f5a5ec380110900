/*
 * Hosts a WebView inside a bottom sheet and routes its traffic: PDF links on two fixed hosts are
 * downloaded, URLs the injected matcher rejects open in an external browser, URLs containing the
 * native prefix go to the subclass, and all others load in place. A subclass assigns webView, url
 * and onEvent, then calls configureWebView; both lateinit fields must be set first or access
 * throws. The page is loaded only after an OCSP check of url runs off the main thread. Every
 * WebView callback reports to the subclass through the shared onEvent callback, and the back key
 * walks WebView history before leaving the screen.
 */
package app.webview

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.gms.ads.MobileAds
import com.ixvano.android.dhealthcare.R
import com.ixvano.android.dhealthcare.data.error.SSLSecurityException
import com.ixvano.android.ocsplib.exception.OcspRequestException
import api.error.NetworkErrorHandler
import app.alarm.AllowedUrlMatcher
import app.analytics2.AnalyticsTracker
import app.analytics2.AppLog
import app.analytics2.BrowserUtil
import app.analytics2.DownloadUtil
import javax.inject.Inject
import ocsp.OcspUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BaseWebViewBottomSheetDialogFragment : HiltBottomSheetFragment() {
    /**
     * Used only when the OCSP request itself fails in configureWebView.
     */
    @Inject
    lateinit var networkErrorHandler: NetworkErrorHandler

    /**
     * Decides which URLs stay inside the WebView; rejected ones are handed to the external
     * browser.
     */
    @Inject
    lateinit var webViewHelper: AllowedUrlMatcher

    /**
     * Nullable so the clients' safe calls become no-ops once onDestroyView clears it.
     */
    var webView: WebView? = null
    /**
     * Read on the IO dispatcher by the OCSP check, so it must be set before configureWebView.
     */
    lateinit var url: String
    /**
     * The return value is read only for NativeUrlEvent, where null counts as true, meaning the
     * WebView does not load the URL.
     */
    lateinit var onEvent: (WebViewEvent) -> Boolean?

    var downloadUrl: String? = null

    // 定数定義
    private companion object {
        const val NATIVE_URL_PREFIX = "/native/"
    }

    // パーミッションランチャー
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // Reads downloadUrl when the grant arrives, so it downloads the last PDF link
                // tapped; on denial nothing happens.
                downloadUrl?.let {
                    DownloadUtil.Downloader.startDownload(requireActivity(), it)
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 戻るキーのハンドリング
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // Steps back through page history first; only an empty history leaves the screen.
            if (webView?.canGoBack() == true) {
                webView?.goBack()
            } else {
                findNavController().navigateUp()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Destroyed before the reference is dropped, so the view's resources are released rather
        // than left to the GC.
        webView?.destroy()
        webView = null
        // Callbacks still in flight after teardown then get a no-op handler that returns null.
        onEvent = { null }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so a screen view is logged each time the sheet returns to the
        // foreground.
        getAnalyticsScreenName()?.let { screenName ->
            AnalyticsTracker.AnalyticsEvents.logScreenView(screenName)
        }
    }

    // WebViewの設定
    @SuppressLint("SetJavaScriptEnabled")
    fun configureWebView() {
        // WebViewの設定
        webView?.settings?.apply {
            cacheMode = WebSettings.LOAD_DEFAULT
            javaScriptEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            allowFileAccess = true
            allowContentAccess = true
            domStorageEnabled = true
            // Lets page media start playing without a tap.
            mediaPlaybackRequiresUserGesture = false
            // Keeps the default agent string and passes it to the downloader helper to extend.
            userAgentString = DownloadUtil.Downloader.appendUserAgent(userAgentString)
            // Fixed at 100 so the system font scale does not resize page text.
            textZoom = 100
        }

        // Cookie管理の設定
        val cookieManager = CookieManager.getInstance()

        // WebViewクライアントの設定
        webView?.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                url?.let { onEvent(WebViewEvent.PageFinishedEvent(it)) }
            }

            @RequiresApi(Build.VERSION_CODES.M)
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // Fires for subresources too, but only a main-frame failure replaces the page with
                // an empty document, hiding the built-in error page.
                onEvent(WebViewEvent.LoadErrorEvent)
                if (request?.isForMainFrame == true) {
                    view?.loadData("", "text/html", "utf-8")
                }
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) { /* Api Error */
            }

            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?
            ): WebResourceResponse? {
                // Called on a WebView background thread, so the subclass receives PostRequestEvent
                // off the main thread; returning super leaves the request unintercepted.
                if (request?.method == "POST") onEvent(WebViewEvent.PostRequestEvent)
                return super.shouldInterceptRequest(view, request)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                val url = request?.url?.toString()
                val host = request?.url?.host
                // Example: the second host with path "/docs/a.pdf" is a PDF, but "/docs/a.PDF" is
                // not, because endsWith is case-sensitive; a null host compares unequal.
                val isPdf = host.equals("pdf.static.app.example", ignoreCase = true)
                        || (host.equals("cms.static.app.example", ignoreCase = true)
                        && request?.url?.lastPathSegment?.endsWith(".pdf") == true)

                // Order matters: the PDF check precedes the allow-list, so PDFs download even from
                // hosts the matcher rejects. Returning true cancels the WebView navigation.
                return when {
                    isPdf -> {
                        downloadUrl = url
                        startDownload()
                        true
                    }

                    !webViewHelper.matchesAllowedPattern(url) -> {
                        BrowserUtil.openUrl(requireActivity(), url)
                        true
                    }
                    // ネイティブURLの処理
                    url?.contains(NATIVE_URL_PREFIX) == true -> {
                        // A false answer from the subclass lets the WebView load the URL itself.
                        val isNative = onEvent(WebViewEvent.NativeUrlEvent(url)) ?: true
                        isNative
                    }
                    else -> {
                        onEvent(WebViewEvent.PageNavigationEvent())
                        // The default returns false, so allowed URLs load inside this WebView.
                        super.shouldOverrideUrlLoading(view, request)
                    }
                }
            }
        }

        // クライアントダイアログ処理
        webView?.webChromeClient = object : WebChromeClient() {
            override fun onJsAlert(
                view: WebView?,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {

                // The dialog is shown before it is styled, because its message view and buttons
                // are only available after show.
                val dialog = AlertDialog.Builder(webView?.context)
                    .setMessage(message)
                    .setPositiveButton(R.string.label_ok) { _, _ -> result?.confirm() }
                    .setCancelable(false).create()
                dialog.show()
                dialog.findViewById<TextView?>(android.R.id.message)?.setTextAppearance(R.style.AlertDialog)
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).apply {
                    isAllCaps = false
                    setTextAppearance(R.style.AlertDialog_Button)
                    background = null
                }

                // True means the dialog handles the alert; it cannot be cancelled, so the page
                // stays blocked until OK confirms the result.
                return true
            }

            override fun onJsConfirm(
                view: WebView?,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {
                // OK resolves the JavaScript confirm() to true through confirm(), Cancel resolves
                // it to false through cancel().
                val alertDialog = AlertDialog.Builder(webView?.context)
                    .setMessage(message)
                    .setPositiveButton(R.string.label_ok) { _, _ -> result?.confirm() }
                    .setNegativeButton(R.string.label_cancel) { _, _ -> result?.cancel() }
                    .setCancelable(false).create()
                alertDialog.show()
                alertDialog.findViewById<TextView>(android.R.id.message)?.setTextAppearance(R.style.AlertDialog)
                val positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).apply {
                    isAllCaps = false
                    setTextAppearance(R.style.AlertDialog_Button)
                    background = null
                }
                val negativeButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).apply {
                    isAllCaps = false
                    setTextAppearance(R.style.AlertDialog_Button)
                    background = null
                }

                return true
            }
        }
        // Javascriptのインターフェース追加
        webView?.addJavascriptInterface(AnalyticsInterface(), "AnalyticsWebInterface")

        cookieManager.setAcceptCookie(true)
        // Third-party cookies are enabled only for this WebView instance.
        cookieManager.setAcceptThirdPartyCookies(webView, true)

        val headers = emptyMap<String, String>()

        // WebViewをMobile Adsに登録する
        webView?.let { MobileAds.registerWebView(it) }

        // 証明書のOCSP状態を確認してからURLを読み込む
        lifecycleScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    // A blocking call, hence the IO dispatcher. Status 0 lets loading go on; any
                    // other value logs and throws, and the generic catch below logs it, so the
                    // page never loads.
                    val status = OcspUtil.checkUrl(url)
                    if (status != 0) {
                        AppLog.log("Ocsp status: $status")
                        throw SSLSecurityException()
                    }
                    // loadUrl must run on the main thread, so it switches back only after the
                    // check succeeds.
                    withContext(Dispatchers.Main) {
                        webView?.loadUrl(url, headers)
                    }
                }
            } catch (ex: OcspRequestException) {
                // Only a failed OCSP request is passed to the error handler; every other exception
                // is just logged.
                AppLog.logError(ex, "debug_ocsp")
                networkErrorHandler.whenNotHttpException(ex)
            } catch (ex: Exception) {
                AppLog.logError(ex, "debug_ocsp")
            }
        }
    }


    // WebViewのイベント
    sealed interface WebViewEvent {
        /**
         * Sealed, so a subclass's when over events must cover every case.
         */
        data object LoadErrorEvent : WebViewEvent
        data class PageFinishedEvent(val url: String) : WebViewEvent
        data object PostRequestEvent : WebViewEvent
        /**
         * A plain class without data equality, so each instance is distinct.
         */
        class PageNavigationEvent : WebViewEvent
        data class NativeUrlEvent(val url: String) : WebViewEvent
    }

    /**
     * Subclasses override this to log a screen view in onResume; null skips logging.
     */
    open fun getAnalyticsScreenName(): String? = null

    // ダウンロード処理
    private fun startDownload() {
        val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
        // Up to API 28, writing to shared storage needs the runtime WRITE_EXTERNAL_STORAGE grant;
        // newer versions download directly.
        if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.P) {
            if (ContextCompat.checkSelfPermission(
                    requireActivity(),
                    permission
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                downloadUrl?.let { DownloadUtil.Downloader.startDownload(requireActivity(), it) }
            } else {
                // The download then resumes in permissionLauncher's callback once the grant
                // arrives.
                permissionLauncher.launch(permission)
            }
        } else {
            downloadUrl?.let { DownloadUtil.Downloader.startDownload(requireActivity(), it) }
        }
    }

}
