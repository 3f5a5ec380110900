/*
 * Shows the mission calendar web page in a WebView and turns certain page URLs into native
 * actions. onViewCreated loads a base URL joined with the calendar path resource, then registers
 * an event handler: close requests whose URL contains one of the /native/ paths open the help
 * sheet, go to the clear-history screen with the date query value, or show or hide the progress
 * bar. URL changes hide the bar and set the activity title when the page is not the calendar. A
 * menu provider makes the Up button step back through web history before it leaves the screen.
 * onCreate also opens the help sheet when the mission repository reports it is enabled.
 */
package com.ixvano.android.dhealthcare.ui.mission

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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import app.analytics2.AnalyticsTracker
import app.mission.MissionCalendarBaseFragment
import app.listeners.ValueCallback2
import com.google.android.gms.internal.ads.f70
import com.ixvano.android.dhealthcare.R
import com.ixvano.android.dhealthcare.ui.webview.BaseWebViewFragment
import util.CommonUtils

class MissionCalendarFragment : MissionCalendarBaseFragment() {

    private var binding: f70? = null
    /**
     * Throws outside the span from onCreateView to onDestroyView, because binding is null then.
     */
    private val requireBinding: f70 get() = binding!!

    private val viewModel: MissionViewModel by viewModels()

    // 特殊 URL パス
    private val helpPath = "/native/help"
    /**
     * Each path is matched with contains, so it is found anywhere in the URL, including the query
     * string.
     */
    private val clearHistoryPath = "/native/clear-history"
    private val loadStartPath = "/native/load-start"
    private val loadFinishPath = "/native/load-finish"
    private val dateParam = "date"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the repository reports enabled, the help sheet opens with the toggle variant as
        // soon as the fragment is created, before any view exists.
        val hasToggle = viewModel.missionRepository.isEnabled()
        if (hasToggle) {
            showHelpSheet(true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = f70.a(inflater, container)
        return binding!!.B as ConstraintLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the destroyed view hierarchy is not held; requireBinding fails from here on.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Stored in the base-class webView property first, because the Up handler below reads it.
        webView = requireBinding.D as WebView
        // 初期URLを設定
        val activityIndexUrl = "https://site.example/portal"
        val missionCalendarUrl = getString(R.string.path_mission_calendar)
        setUrl(activityIndexUrl + missionCalendarUrl)

        // The handler returns true for PageFinished and CloseRequested, false for PostRequestEvent
        // and UrlChanged, and null for any other event; the base class decides what those values
        // mean.
        setOnEvent { event ->
            when (event) {
                is BaseWebViewFragment.Event.PostRequestEvent -> {
                    // Web ページのロード開始 : ロードインジケータを表示
                    (requireBinding.C as ProgressBar).visibility = View.VISIBLE
                    false
                }
                is BaseWebViewFragment.Event.PageFinished -> true
                is BaseWebViewFragment.Event.CloseRequested -> {
                    // 特殊な URL で利用者アクションを発生させます

                    val url = event.url
                    val uri = Uri.parse(url)
                    // The paths are checked in this order and only the first match acts. For
                    // example, a URL ending in /native/clear-history?date=X navigates with date X,
                    // while a close URL with none of the paths does nothing and still returns
                    // true.
                    if (url.contains(helpPath)) {
                        // ヘルプシートを表示
                        showHelpSheet(false)
                    } else if (url.contains(clearHistoryPath)) {
                        // クリア履歴画面を表示
                        val date = uri.getQueryParameter(dateParam)
                        // date is null when the query has no date parameter, and it is passed on
                        // as it is.
                        val action =
                            MissionCalendarFragmentDirections.actionMissionCalendarToMissionClearHistory(date)
                        findNavController().navigate(action)
                    } else if (url.contains(loadStartPath)) {
                        // HTML上で処理中
                        (requireBinding.C as ProgressBar).visibility = View.VISIBLE
                    } else if (url.contains(loadFinishPath)) {
                        // HTML上で処理終了
                        (requireBinding.C as ProgressBar).visibility = View.GONE
                    }
                    true
                }
                is BaseWebViewFragment.Event.UrlChanged -> {
                    // カレンダー画面以外ならローディング表示を消す
                    val url = event.url
                    // The bar is hidden on any page outside the calendar; on the calendar page it
                    // stays as set, so only the load-finish URL hides it there.
                    val isCalendarPage = url.contains(getString(R.string.path_mission_calendar))
                    if (!isCalendarPage) {
                        (requireBinding.C as ProgressBar).visibility = View.GONE
                    }

                    // タイトルバーのテキストを変更します
                    val activity = requireActivity()
                    (activity as? ValueCallback2)?.onValue(
                        if (isCalendarPage) {
                            // カレンダー画面の場合のみ表示
                            getString(R.string.title_mission_clear_history)
                        } else {
                            // 本画面以外の場合にはブランクとします
                            ""
                        })
                    false
                }
                else -> null
            }
        }
        // webViewのローディング初期設定
        (requireBinding.C as ProgressBar).visibility = View.VISIBLE

        configureWebView()

        // メニュー要素の追加
        val activity = requireActivity()
        // Tied to viewLifecycleOwner with RESUMED, so the provider is active only while the view
        // is resumed and is removed when the view is destroyed.
        activity.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Only the home item is handled, yet true is returned for every item.
                if (menuItem.itemId == android.R.id.home) {
                    // 戻るボタン
                    val doesNotShowCalendarUrl = webView?.url?.let {
                        !it.contains(getString(R.string.path_mission_calendar))
                    } ?: false
                    // With a null URL the flag is false, so the screen is left. Off the calendar
                    // page with web history, the WebView goes back one page instead and no
                    // analytics event is logged.
                    if (doesNotShowCalendarUrl && webView?.canGoBack() == true) {
                        webView?.goBack()
                        return true
                    }
                    AnalyticsTracker.events.logClickTarget("mission_calendar_return")
                    findNavController().navigateUp()
                }
                return true
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    private fun showHelpSheet(hasToggle: Boolean) {
        // true picks the toggle help path and false the no-toggle path; the close request from the
        // page always passes false.
        val path =
            if (hasToggle) getString(R.string.path_mission_help_toggle)
            else getString(R.string.path_mission_help_no_toggle)

        val activityIndexUrl = "https://site.example"
        val title = getString(R.string.title_mission_achievement_help)

        // 「閉じる」を表示する
        val closeString = getString(R.string.label_close)

        MissionHelpSheetFragment
            .newInstance( title, closeString, activityIndexUrl + path)
            .also {
                CommonUtils.showDialogIfAbsent(
                    it,
                    childFragmentManager,
                    "MissionCalendarHelpSheet")
            }
    }
}
