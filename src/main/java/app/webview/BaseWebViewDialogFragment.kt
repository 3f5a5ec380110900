/*
 * Hosts a WebView inside a dialog, configures it and reports page, error, POST and navigation
 * activity to the subclass through the onEvent callback. Before configureWebView runs, webView,
 * url, onEvent, webViewHelper and networkErrorHandler must already be set. That method applies the
 * settings, the clients, a JavaScript bridge and cookies, then checks the URL's certificate status
 * on an IO thread and loads the page only if that check returns 0. Each navigation goes to one of
 * four paths: PDF links are downloaded, URLs outside the allowed patterns open in an external
 * browser, native-prefixed URLs are left to the subclass, and all others load in place.
 */
package app.webview

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Build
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
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.MobileAds
import com.ixvano.android.dhealthcare.R
import com.ixvano.android.dhealthcare.data.error.SSLSecurityException
import com.ixvano.android.ocsplib.exception.OcspRequestException
import app.alarm.AllowedUrlMatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import api.error.NetworkErrorHandler
import ocsp.OcspUtil
import app.analytics2.AppLog
import app.analytics2.BrowserUtil
import app.analytics2.DownloadUtil
import dagger.hilt.android.internal.managers.FragmentComponentManager

abstract class BaseWebViewDialogFragment : DialogFragment() {

    /**
     * Events passed to onEvent. Only the Boolean returned for UrlOverrideEvent is used; the
     * results for the other events are ignored.
     */
    sealed interface WebViewEvent {
        object LoadErrorEvent : WebViewEvent
        class PageFinishedEvent(val url: String) : WebViewEvent
        class PassThroughEvent : WebViewEvent
        object PostRequestEvent : WebViewEvent
        class UrlOverrideEvent(val url: String) : WebViewEvent

    }

    /**
     * Volatile so that the unlocked first read in b() sees a manager published by another thread,
     * which is what lets the double-checked locking skip the lock after the first call.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null

    /** The dialog's generated component; its manager is built once. */
    fun b(): Any {
        // The null check is repeated inside synchronized so that two threads racing past the first
        // check still construct only one manager.
        val manager = componentManager ?: synchronized(this) {
            componentManager ?: FragmentComponentManager(this).also { componentManager = it }
        }
        return manager.generatedComponent()
    }

    /** The Hilt bases inject their dialog here, once per instance. */
    open fun injectOnce() {
    }

    lateinit var networkErrorHandler: NetworkErrorHandler
    lateinit var webViewHelper: AllowedUrlMatcher
    var webView: WebView? = null
    lateinit var url: String

    /**
     * Called from WebView callbacks, some of them off the main thread. A null result for
     * UrlOverrideEvent is treated as consumed.
     */
    lateinit var onEvent: (WebViewEvent) -> Boolean?

    var pendingDownloadUrl: String? = null

    /**
     * A plain substring test against the whole URL. A URL whose path is /app/native/close matches,
     * and so would a query string containing the prefix.
     */
    private val nativePathPrefix = "/native/"

    /**
     * Registered in a property initializer because activity-result launchers must be registered
     * before the fragment reaches the started state. The callback reads pendingDownloadUrl only
     * when the result arrives, so that field carries the URL across the permission prompt. A
     * denial starts nothing.
     */
    private val storagePermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                pendingDownloadUrl?.let { DownloadUtil.startDownload(requireActivity(), it) }
            }
        }

    override fun onDestroyView() {
        super.onDestroyView()
        // The WebView is destroyed here and the reference cleared, so any later webView?.… call
        // does nothing.
        webView?.destroy()
        webView = null
        // Callbacks that arrive after teardown reach this stub instead of the subclass handler.
        // Its null return makes native-prefixed navigations count as handled.
        onEvent = { null }
    }

    override fun onStart() {
        super.onStart()
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun configureWebView() {
        webView?.settings?.apply {
            cacheMode = WebSettings.LOAD_DEFAULT
            javaScriptEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            allowFileAccess = true
            allowContentAccess = true
            domStorageEnabled = true
            mediaPlaybackRequiresUserGesture = false
            // Appends to the existing agent string rather than replacing it, so the platform's
            // default identifier is kept.
            userAgentString = DownloadUtil.appendUserAgent(userAgentString)
            textZoom = 100
        }

        val cmanager = CookieManager.getInstance()
        webView?.webViewClient = object : WebViewClient() {
            override fun onPageFinished(
                view: WebView?,
                url: String?
            ) {
                super.onPageFinished(view, url)
                url?.let {
                    onEvent(WebViewEvent.PageFinishedEvent(it))

                    // ページ終了イベントのハンドリング
                }
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                onEvent(WebViewEvent.LoadErrorEvent)
                // Only main-frame failures replace the page content. Errors for subresources such
                // as images or scripts only emit LoadErrorEvent.
                if(request != null && request.isForMainFrame && view != null) {
                    val data = ""
                    view.loadData (data, "text/html", "utf-8")
                }
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {}


            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?
            ): WebResourceResponse? {
                // shouldInterceptRequest runs on a WebView background thread, so PostRequestEvent
                // reaches onEvent off the main thread. Returning the super result lets every
                // request proceed unchanged.
                if (request?.method == "POST") {
                    onEvent(WebViewEvent.PostRequestEvent)
                }
                return super.shouldInterceptRequest(view, request)

            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                val valueUrl = request?.url?.toString()

                val host = request?.url?.host

                val isPdf = isHostOf(host, "pdf.static.example")

                // Checked only when the first host test fails. The ".pdf" suffix test on the last
                // path segment is case-sensitive, so a segment ending in ".PDF" is not treated as
                // a PDF.
                val isCmsPdf = !isPdf &&
                        isHostOf(host, "cms.static.example") &&
                        request?.url?.lastPathSegment?.endsWith(".pdf") == true

                // PDF links are downloaded instead of being shown in the WebView
                if (isPdf || isCmsPdf) {
                    pendingDownloadUrl = valueUrl
                    startDownload()
                    return true
                }

                // The allowlist is checked after the PDF check, so PDF hosts are downloaded even
                // if they are not allowed.
                if (
                    !webViewHelper.matchesAllowedPattern(valueUrl)
                ) {
                    BrowserUtil.openUrl(requireActivity(), valueUrl)
                    return true
                }

                // Returning true stops the WebView from loading the URL. The subclass's answer
                // decides this for native-prefixed URLs.
                return if (valueUrl != null && valueUrl.contains(nativePathPrefix)) {
                    onEvent(WebViewEvent.UrlOverrideEvent(valueUrl)) ?: true
                } else {
                    onEvent(WebViewEvent.PassThroughEvent())

                    return super.shouldOverrideUrlLoading(view, request)
                }
            }
        }

        webView?.webChromeClient = object : WebChromeClient() {
            override fun onJsAlert(
                view: WebView,
                url: String?,
                message: String?,
                result: JsResult
            ): Boolean {
                // Both the builder context and the styling need the dialog to exist. Making it
                // non-cancelable means the JsResult is always resolved through the button, and the
                // page's script stays blocked until then.
                val dialog = AlertDialog.Builder(webView?.context)
                    .setMessage(message)
                    .setPositiveButton(
                        R.string.label_ok,
                        JsResultConfirmListener(result)
                    )
                    .setCancelable(false)
                    .create()
                dialog.show()

                // The message view and the buttons exist only after show(), so the styling has to
                // come after that call.
                dialog.findViewById<TextView>(android.R.id.message)
                    ?.setTextAppearance(R.style.AlertDialog)

                with(dialog.getButton(AlertDialog.BUTTON_POSITIVE)) {
                    isAllCaps = false
                    setTextAppearance(R.style.AlertDialog_Button)
                    background = null
                }

                // Returning true tells the WebView that the app shows its own dialog, so it does
                // not show its default one.
                return true
            }

            // OK confirms and Cancel cancels the JsResult, which gives the page's confirm() true
            // or false.
            override fun onJsConfirm(
                view: WebView,
                url: String?,
                message: String?,
                result: JsResult
            ): Boolean {
                val dialog = AlertDialog.Builder(webView?.context)
                    .setMessage(message)
                    .setPositiveButton(
                        R.string.label_ok,
                        JsResultConfirmAllListener(result)
                    )
                    .setNegativeButton(R.string.label_cancel, JsResultCancelListener(result))
                    .setCancelable(false)
                    .create()
                dialog.show()

                dialog.findViewById<TextView>(android.R.id.message)
                    ?.setTextAppearance(R.style.AlertDialog)

                dialog.getButton(AlertDialog.BUTTON_POSITIVE).apply {
                    isAllCaps = false
                    setTextAppearance(R.style.AlertDialog_Button)
                    background = null
                }
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).apply {
                    isAllCaps = false
                    setTextAppearance(R.style.AlertDialog_Button)
                    background = null
                }

                return true
            }
        }

        // Exposes an AnalyticsInterface instance to page scripts under the global name
        // AnalyticsWebInterface.
        webView?.addJavascriptInterface(AnalyticsInterface(), "AnalyticsWebInterface")



        cmanager.setAcceptCookie(true)
        // Third-party cookies are enabled for this WebView only, since the call takes the view as
        // its argument.
        cmanager.setAcceptThirdPartyCookies(webView, true)


        val additionalHeaders = emptyMap<String, String>()

        webView?.let { MobileAds.registerWebView(it) }
        lifecycleScope.launch {
            try {
                // The status check runs on the IO dispatcher, and the load switches back to Main
                // because WebView methods must run on the UI thread.
                withContext(Dispatchers.IO) {
                    // The page is only loaded once its certificate status has been verified
                    val statusCode = OcspUtil.checkUrl(url)


                    // Any non-zero status is logged and turned into SSLSecurityException. That
                    // exception falls to the generic catch below, so the page is not loaded and
                    // the error is only logged.
                    if (statusCode != 0) {
                        AppLog.log("Ocsp status: $statusCode")
                        throw SSLSecurityException()
                    }

                    withContext(Dispatchers.Main) {
                        webView?.loadUrl(url, additionalHeaders)
                    }
                }

            } catch (e: OcspRequestException  ) {
                AppLog.logException(e, "debug_ocsp")
                networkErrorHandler.whenNotHttpException(e)

            } catch (e: Exception) {

                AppLog.logException(e, "debug_ocsp")
            }
        }
    }




    /**
     * Matches the domain itself or any subdomain. The required dot means a host like sub.<domain>
     * matches, while x<domain> does not. A null host never matches.
     */
    private fun isHostOf(host: String?, domain: String): Boolean =
        host != null && (host.equals(domain, ignoreCase = true) ||
                host.endsWith(".$domain", ignoreCase = true))

    private fun startDownload() {
        // Up to API 28 (P), writing to shared storage needs WRITE_EXTERNAL_STORAGE at runtime. On
        // later versions the download starts without asking.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {

            if (ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                pendingDownloadUrl?.let {
                    DownloadUtil.startDownload(
                        requireActivity(),
                        it
                    )
                }
            } else {
                // The download then continues in the storagePermissionLauncher callback, which
                // uses whatever pendingDownloadUrl holds at that moment.
                storagePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        } else {
            pendingDownloadUrl?.let {
                DownloadUtil.startDownload(
                    requireActivity(),
                    it
                )
            }
        }
    }

    private class JsResultConfirmListener(private val jsResult: JsResult?) :
        DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            jsResult?.confirm()
        }
    }

    /**
     * Wired to the OK button of confirm dialogs and resolves the result the same way as
     * JsResultConfirmListener.
     */
    private class JsResultConfirmAllListener(private val jsResult: JsResult?) :
        DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            jsResult?.confirm()
        }
    }

    private class JsResultCancelListener(private val jsResult: JsResult?) :
        DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            jsResult?.cancel()
        }
    }
}
