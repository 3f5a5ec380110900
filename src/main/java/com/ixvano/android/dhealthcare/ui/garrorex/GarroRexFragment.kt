/*
 * Shows the medical tab's web portal in a WebView and picks the start URL from a custom-scheme
 * deep link, the navigation argument or the top page, in that order. Web events from the base
 * class drive the progress bar, the toolbar up arrow, the title passed to the activity and the
 * visibility of the help menu item. When a garrorex page loads, a flag is set, and MainActivity's
 * view model then refetches the top data on the next URL change or when the view is destroyed. The
 * toolbar up button and the system back key step back through the WebView history before they
 * leave the screen.
 */
package com.ixvano.android.dhealthcare.ui.garrorex

import app.analytics2.AnalyticsTracker
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.internal.ads.c80
import com.google.android.gms.internal.ads.f70
import com.ixvano.android.dhealthcare.R
import com.ixvano.android.dhealthcare.ui.MainActivity
import com.ixvano.android.dhealthcare.ui.webview.BaseWebViewFragment as WebViewStandardFragment
import garrorex.GarroRexFragmentArgs
import app.garrorex.InjectableFragmentBase
import app.listeners.ValueCallback2 as ValueCallback
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class GarroRexFragment : InjectableFragmentBase() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the getBinding()!! calls below hold
     * only while the view exists.
     */
    private var binding: f70? = null

    class ParseException : RuntimeException()

    fun getBinding(): f70? {
        return try {
            binding !!
        } catch (e: ParseException) {
            null
        }
    }

    private val navArgs: GarroRexFragmentArgs by navArgs()

    /**
     * Substrings matched against URLs: upsellPath marks upsell pages, and garrorexPath marks
     * resource loads that need a badge refresh.
     */
    private val upsellPath = "/upsell"
    private val garrorexPath = "/garrorex/"

    /**
     * 遷移元からURLを判定する変数
     */
    private var detailUrl: String? = null

    /**
     * ヘルプメニューを表示するかどうかを制御する。
     */
    private var helpMenuItem: MenuItem? = null

    /**
     * Set when a resource under garrorexPath loads. The next UrlChanged event or onDestroyView
     * resets it, and whichever comes first triggers one refetch.
     */
    private var needsRefresh: Boolean = false

    /**
     * True while the current URL contains upsellPath. It blanks the title, hides the help item and
     * makes the up button go back one extra step.
     */
    private var isUpsell: Boolean = false

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return try {
            binding = f70.a(inflater, container)
            (requireActivity() as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
            getBinding()!!.B as ConstraintLayout
        } catch (e: ParseException) {
            null
        }
    }

    override fun onDestroyView(): Unit {
        super.onDestroyView()
        // Drops the reference so it does not outlive the destroyed view.
        binding = null

        // Sends a pending refresh that no UrlChanged event sent before the view went away.
        if (needsRefresh) {
            (requireActivity() as? MainActivity)?.garroRexViewModel?.let { viewModel ->
                viewModel.fetchGarroRexTopAndUpdateBadge()
            }
            needsRefresh = false
        }
    }

    /** The medical tab's top page. */
    fun getUrl2(): String = c80.c("https://portal.example", getString(R.string.path_garrorex))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // from custom scheme
        customSchemeHelper.schemeUrl?.let { customScheme: String ->
            customSchemeHelper.schemeUrl = null
            // The scheme URL is cleared before this check, so it is handled only once. Only the
            // firstcall link is used: detail_url is kept only if isAllowedDetailUrl accepts it,
            // and a URI that fails to parse gives null.
            if (customScheme.startsWith("dhealthcareapp://") && customScheme.contains("view/firstcall?detail_url=")) {
                detailUrl = try {
                    Uri.parse(customScheme).getQueryParameter("detail_url")?.takeIf { isAllowedDetailUrl(it) }
                } catch (e: Exception) {
                    null
                }
            }
        }

        webView = getBinding()!!.D as WebView

        val url = getUrl2()

        // For example, with no deep link and a null navigation url, the top page from getUrl2() is
        // loaded.
        setUrl(detailUrl ?: navArgs.url ?: url)

        setOnEvent { event ->
            when (event) {
                is WebViewStandardFragment.Event.PageStarted -> {
                    (getBinding()!!.C as ProgressBar).visibility = View.VISIBLE
                    false
                }

                is WebViewStandardFragment.Event.UrlChanged -> {
                    (getBinding()!!.C as ProgressBar).visibility = View.GONE
                    // The up arrow is shown on every page except the top URL.
                    isUpsell = event.url.contains(upsellPath)
                    (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(
                            event.url != url
                    )

                    // Help pages get their own title and hide the help item. Hosts other than the
                    // portal get the firstcall title with help shown. Portal pages use the
                    // WebView's title.
                    when {
                        event.url.contains(getString(R.string.path_garrorex_help)) -> {
                            (activity as? ValueCallback)?.onValue(
                                    getString(R.string.title_garrorex_help)
                            )
                            helpMenuItem?.isVisible = false
                        }

                        event.url.contains(getString(R.string.path_firstcall_help)) -> {
                            (activity as? ValueCallback)?.onValue(
                                    getString(R.string.title_firstcall_help)
                            )
                            helpMenuItem?.isVisible = false
                        }

                        !event.url.contains("portal.example") -> {
                            (activity as? ValueCallback)?.onValue(
                                    getString(R.string.title_firstcall)
                            )
                            helpMenuItem?.isVisible = true
                        }

                        else -> {
                            (getBinding()!!.D as WebView).title?.let {
                                (activity as? ValueCallback)?.onValue(
                                        if (isUpsell) {
                                            ""
                                        } else {
                                            it
                                        }
                                )
                            }
                            // Upsell pages get an empty title and no help item.
                            helpMenuItem?.isVisible = !isUpsell
                        }
                    }

                    // A refresh flagged by earlier resource loads is sent here, once per flag.
                    if (needsRefresh) {
                        (requireActivity() as? MainActivity)?.garroRexViewModel?.let { viewModel ->
                            viewModel.fetchGarroRexTopAndUpdateBadge()
                        }

                        needsRefresh = false
                    }

                    false
                }

                is WebViewStandardFragment.Event.LoadResource -> {
                    // A d-medical page was requested, so the badge is refreshed later
                    if (event.url?.contains(garrorexPath) == true) {
                        needsRefresh = true
                    }
                    null
                }

                is WebViewStandardFragment.Event.PageFinished -> true

                is WebViewStandardFragment.Event.CloseRequested -> true

                else -> null
            }
        }

        (getBinding()!!.C as ProgressBar).visibility = View.VISIBLE

        configureWebView()
        // Bound to viewLifecycleOwner at RESUMED, so the menu is added only while the fragment is
        // resumed and is removed with its view.
        requireActivity().addMenuProvider(object: MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.fragment_d_medical, menu)
            }

            override fun onPrepareMenu(menu: Menu) {
                // Cached so that URL changes can toggle the item. Until the menu is prepared the
                // field is null, and those toggles do nothing.
                helpMenuItem = menu.findItem(R.id.action_show_help)
            }

            override fun onMenuItemSelected(menuItem: MenuItem) : Boolean {
                when (menuItem.itemId) {
                    android.R.id.home -> {
                        AnalyticsTracker.logClickTarget("medical_return")

                        // Steps back once, once more on an upsell page, and once more if the entry
                        // before the current one is on auth_host. For example, an upsell page
                        // reached through an auth page goes back three steps.
                        if (webView?.canGoBack() == true) {
                            var downloadFileUrl: String? = null
                            val backForwardList = (getBinding()!!.D as WebView).copyBackForwardList()
                            // canGoBack ensures a previous entry exists. Its URL is read before
                            // goBack changes the list.
                            val backHistoryItem = backForwardList.getItemAtIndex(backForwardList.currentIndex - 1)
                            if (backHistoryItem != null) {
                                downloadFileUrl = backHistoryItem.url
                            }

                            webView?.goBack()
                            if (isUpsell) {
                                webView?.goBack()
                            }

                            if (downloadFileUrl != null && downloadFileUrl.contains(getString(R.string.auth_host))) {
                                webView?.goBack()
                            }
                        } else {
                            findNavController().navigateUp()
                        }
                    }
                    R.id.action_show_help ->  {
                        AnalyticsTracker.logClickTarget("medical_top_help")
                        // On the top URL the garrorex help page loads, and on any other page the
                        // firstcall help page loads.
                        if (webView?.url == url) {
                            (getBinding()!!.D as WebView).loadUrl("https://portal.example" + getString(R.string.path_garrorex_help))
                        } else {
                            (getBinding()!!.D as WebView).loadUrl("https://portal.example" + getString(R.string.path_firstcall_help))
                        }
                    }
                }
                // Reports the event as handled only for the two ids handled above.
                return menuItem.itemId == android.R.id.home || menuItem.itemId == R.id.action_show_help
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    private fun isAllowedDetailUrl(url: String): Boolean {
        val httpUrl = url.toHttpUrlOrNull() ?: return false
        return httpUrl.isHttps && (httpUrl.host == "portal.example" || httpUrl.host == "www.firstcall.md")
    }

    override fun registerOnBackPressedCallback() {
        try {
            // Registered with this fragment as owner, so the callback goes away with the
            // fragment's lifecycle.
            requireActivity().onBackPressedDispatcher.addCallback(this) {
                if (webView?.canGoBack() == true) {
                    // On the firstcall host the back press is consumed without going back, even
                    // when history exists.
                    if (webView?.url?.toHttpUrlOrNull()?.host != "www.firstcall.md") {
                        webView?.goBack()
                    }
                } else {
                    findNavController().navigateUp()
                }
            }
        } catch (e: ParseException) {

        }
    }
}
