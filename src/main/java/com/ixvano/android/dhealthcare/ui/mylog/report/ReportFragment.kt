/*
 * Shows a report page in a WebView loaded from the navigation argument URL, and turns URL changes
 * reported by the page into native navigation. onCreateView inflates the binding and passes the
 * title to the host activity; onViewCreated then wires the web view, the event handler, the
 * progress bar and a toolbar menu provider. handleEvent picks a generated direction from the URL
 * path prefix and hands it to navigate. The binding is non-null only between onCreateView and
 * onDestroyView, and every handler reads it with !!, so events must arrive within that window.
 */
package com.ixvano.android.dhealthcare.ui.mylog.report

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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import j1.d0_2
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.report.ReportArgs
import app.report.ReportFragmentHiltBase
import app.analytics2.AnalyticsTracker
import app.listeners.ValueCallback2
import com.google.android.gms.internal.ads.f70
import com.ixvano.android.dhealthcare.R
import com.ixvano.android.dhealthcare.ui.webview.BaseWebViewFragment.Event

class ReportFragment : ReportFragmentHiltBase() {
    private var binding: f70? = null
    /**
     * Starts as RETURN_TAG and is replaced through setTitle2; when home is pressed a non-null
     * value is logged as the click target, and null skips logging.
     */
    private var title2: String? = RETURN_TAG

    private val args: ReportArgs by navArgs()

    /**
     * Prefixes compared with startsWith against the URL path, so trailing segments after a prefix
     * still match.
     */
    private val logTopPath = "/native/log-top"
    private val logWeightPath = "/native/log-weight"
    private val logBpPath = "/native/log-bp"
    private val reminderPath = "/native/reminder"
    private val columnTopPath = "/native/column-top"
    private val columnPath = "/native/column"
    private val campaignPath = "/native/campaign"
    private val profilePath = "/native/profile"
    private val troublesPath = "/native/troubles"
    private val dateKey = "date"
    private val typeKey = "type"
    private val urlKey = "url"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to this fragment's lifecycle, so while it is started, system back always pops the
        // navigation stack with navigateUp.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().navigateUp()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = f70.a(inflater, container)
        (activity as? ValueCallback2)?.onValue(args.title)

        return binding!!.B as ConstraintLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        webView = binding!!.D as WebView

        setUrl(args.url)

        // イベントハンドラを設定
        setOnEvent { event ->
              handleEvent(event)
        }

        // プログレスバーを表示
        (binding!!.C as ProgressBar).visibility = View.VISIBLE

        configureWebView()

        // Registered against viewLifecycleOwner at RESUMED, so the provider goes away with the
        // view. It returns true only for home, leaving other items to other providers.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {}
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                if (menuItem.itemId == android.R.id.home) {
                    handleBackNavigation()
                    title2?.let {
                        AnalyticsTracker.logClickTarget(it)
                    }
                    findNavController().navigateUp()
                }
                return menuItem.itemId == android.R.id.home
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    /**
     * Returns true when the event is consumed, false after a finished page load (which also hides
     * the progress bar), and null for event types not handled here.
     */
    private fun handleEvent(event: Event): Boolean? {
        return when (event) {
            is Event.PageFinished -> {
                (binding!!.C as ProgressBar).visibility = View.GONE
                false
            }

            is Event.UrlChanged -> {
                // For example "/native/log-bp?type=a" reaches the blood-pressure branch and gives
                // toVitalGraph(2, null, "a"), because the date parameter is absent.
                val u: Uri = Uri.parse(event.url)
                val path = u.path.orEmpty()
                // Web側から渡されたパスに応じて遷移先を決める
                val direction: d0_2? = if (path.startsWith(logTopPath)) {
                    ReportFragmentDirections.toLogTop(u.getQueryParameter(dateKey))
                } else if (path.startsWith(logWeightPath)) {
                    val type = u.getQueryParameter(typeKey)
                    val date = u.getQueryParameter(dateKey)
                    ReportFragmentDirections.toVitalGraph(1, date, type)
                } else if (path.startsWith(logBpPath)) {
                    val type = u.getQueryParameter(typeKey)
                    val date = u.getQueryParameter(dateKey)
                    ReportFragmentDirections.toVitalGraph(2, date, type)
                } else if (path.startsWith(reminderPath)) {
                    ReportFragmentDirections.toMenu("menu_reminder")
                } else if (path.startsWith(columnTopPath)) {
                    ReportFragmentDirections.toColumn(
                        "https://health.example/health" + getString(R.string.path_column_top)
                    )
                } else if (path.startsWith(columnPath)) {
                    // Without a url parameter, the column top page URL is used.
                    val url = u.getQueryParameter(urlKey)
                        ?: ("https://health.example/health" + getString(R.string.path_column_top))
                    ReportFragmentDirections.toColumn(url)
                } else if (path.startsWith(campaignPath)) {
                    // A campaign link without a url parameter returns true from handleEvent
                    // directly, consuming the event without navigating.
                    val url = u.getQueryParameter(urlKey) ?: return true
                    ReportFragmentDirections.toCampaign(url, getString(R.string.label_campaign))
                } else if (path.startsWith(profilePath)) {
                    ReportFragmentDirections.toMenu("menu_profile")
                } else if (path.startsWith(troublesPath)) {
                    ReportFragmentDirections.toMenu("menu_interest_worry")
                } else {
                    null
                }

                navigate(direction)
            }

            is Event.CloseRequested -> {
                // Consumed here with no further action.
                true
            }

            else -> {
                null
            }
        }
    }

    private fun navigate(direction: d0_2?): Boolean {
        // A null direction is still reported as consumed, so every UrlChanged event returns true,
        // even for unknown paths.
        direction ?: return true
        findNavController().navigate(direction.c(), direction.b())
        // イベントを消費
        return true
    }

    companion object {
        private const val RETURN_TAG = "report_return"
    }

    override fun getTitle2(): String? = title2

    override fun setTitle2(title: String?) {
        title2 = title
    }
}
