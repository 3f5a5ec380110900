/*
 * Hosts a health-column web page in a WebView and ties its navigation to native UI. The base
 * web-view class reports page events to the handler set in onViewCreated, which drives the
 * progress bar, the filter button, the favorites menu item, the activity title, toasts and a limit
 * dialog by matching substrings of the URL. When the navigation arguments carry both a mission id
 * and a title, the mission is cleared on open. A successful clear is stored as a present message,
 * which is toasted and reported to the activity only when the view is destroyed.
 */
package com.ixvano.android.dhealthcare.ui.column

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ixvano.android.dhealthcare.R
import com.ixvano.android.dhealthcare.ui.MainActivity
import com.ixvano.android.dhealthcare.ui.mission.MissionViewModel
import com.ixvano.android.dhealthcare.ui.toast.CustomToastViewModel
import com.ixvano.android.dhealthcare.ui.webview.BaseWebViewFragment
import app.analytics2.AnalyticsTracker
import app.flow.collectIn
import app.databinding.HealthColumnBinding
import app.dialog.ConfirmDialogFragment
import app.dialog.showDialogIfAbsent
import customtoast.ToastAction as ToastType
import app.mission2.MissionState
import app.network.ApiResult
import app.listeners.ValueCallback2 as HasTitle
import app.ui.dialog.HiltWebViewFragment
import app.webview.WebViewFragmentArgs as WebViewArgs
import java.util.regex.Pattern

/**
 * The menu provider is bound to the view lifecycle at RESUMED, so its items exist only while this
 * view is resumed.
 */
class HealthColumnFragment : HiltWebViewFragment() {

    private var _binding: HealthColumnBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so every use must stay inside the
     * view lifecycle.
     */
    private val binding get() = _binding!!
    private val missionViewModel: MissionViewModel by viewModels()
    private val toastViewModel: CustomToastViewModel by viewModels()
    private val args: WebViewArgs by navArgs()
    /**
     * These path fragments are matched with contains, not equality, so any URL containing
     * "/upsell", for example, counts as the upsell page.
     */
    private val searchPath = "/native/search"
    private val favoritePath = "/column-favorite.html"
    private val historyPath = "/column-history.html"
    private val upsellPath = "/upsell"
    @JvmField val newColumnPath = "/column-new.html"
    /**
     * Regular expression used with find, so it matches anywhere in a URL, such as
     * .../column/42/favorite?x=1.
     */
    private val favoriteUrlPattern = "/column/\\d+/favorite"
    private val addFavoritePath = "/native/add-favorite"
    private val removeFavoritePath = "/native/remove-favorite"

    private val troubleIdsKey = "trouble_ids"

    /**
     * Set in onPrepareMenu and null until then; URL changes before that cannot toggle its
     * visibility.
     */
    private var favoriteMenuItem: MenuItem? = null

    /**
     * Set when the mission is cleared; consumed and reset in onDestroyView.
     */
    private var presentMessage: String? = null

    fun showFilterArticleSheet() {
        // Reads the trouble_ids query parameter of the current page: for a URL ending
        // ?trouble_ids=3,5 the sheet gets "3,5", while a missing parameter or any parse exception
        // passes null.
        val troubleIds = try {
            Uri.parse(binding.webView.url)
        } catch (e: Exception) {
            null
        }?.getQueryParameter(troubleIdsKey)

        val sheet = FilterArticleSheetFragment().apply {
            arguments = Bundle().apply {
                putString("key_trouble_ids", troubleIds)
            }
        }
        // The tag is also the key of the result listener registered in onViewCreated.
        sheet.showDialogIfAbsent(childFragmentManager, "FilterArticleSheet")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = HealthColumnBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // A present earned on this screen is announced on leaving: the toast goes through the
        // toast view model, then the activity is told, and the message is cleared so this runs
        // once.
        presentMessage?.let {
            toastViewModel.sendCustomToast(
                R.drawable.ic_toast_present,
                it,
                ToastType.SHOW_PRESENT_TOP
            )
            (requireActivity() as? MainActivity)?.onPresentReceived()
            presentMessage = null
        }
        // Released last because nothing after this point may touch the views.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        childFragmentManager.setFragmentResultListener(
            "FilterArticleSheet",
            viewLifecycleOwner
        ) { _, _ ->

        }

        binding.fab.setOnClickListener {
            showFilterArticleSheet()
        }

        // Hands the binding's WebView to the base class field, which the menu's back handling
        // reads later.
        this.webView = binding.webView

        // Applies only to that one device model; all other devices keep full opacity.
        if (Build.MANUFACTURER == "FUJITSU" && Build.MODEL == "F-01L") {
            webView?.alpha = 0.99f
        }

        setUrl(args.url)

        // The handler returns a nullable Boolean per event: true for close requests, finished
        // pages and HTTP errors, false for page starts and URL changes, and null for any other
        // event.
        setOnEvent { event ->
            var handled: Boolean? = null

            when (event) {
                is BaseWebViewFragment.Event.PageStarted -> {
                    binding.progressBar.visibility = View.VISIBLE
                    handled = false
                }

                is BaseWebViewFragment.Event.CloseRequested -> {
                    val url = event.url
                    // Branches are checked in order and the first matching path wins; a close
                    // request matching none still counts as handled.
                    when {
                        url.contains(searchPath) -> {
                            showFilterArticleSheet()
                        }
                        url.contains(addFavoritePath) -> {
                            toastViewModel.sendCustomToast(
                                R.drawable.ic_toast_favorite,
                                getString(R.string.msg_add_favorites),
                                null
                            )
                        }
                        url.contains(removeFavoritePath) -> {
                            toastViewModel.sendCustomToast(
                                R.drawable.ic_toast_favorite,
                                getString(R.string.msg_remove_favorites),
                                null
                            )
                        }
                    }
                    handled = true
                }

                is BaseWebViewFragment.Event.UrlChanged -> {
                    val url = event.url
                    val isFavoritePage = url.contains(favoritePath)
                    val isHistoryPage = url.contains(historyPath)
                    val isUpsellPage = url.contains(upsellPath)

                    // The filter button hides on favorites, history and upsell pages and reappears
                    // on any other URL.
                    binding.fab.visibility = if (isFavoritePage || isHistoryPage || isUpsellPage) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }

                    // 「お気に入り」ボタンの表示/非表示の制御
                    favoriteMenuItem?.isVisible = !isFavoritePage && !isUpsellPage

                    // True only when the URL's authority contains the first-call domain string; a
                    // URL without an authority, or a parse exception, gives null, which compares
                    // false.
                    val isFirstCallPage = try {
                        Uri.parse(event.url)?.authority
                    } catch (e: Exception) {
                        null
                    }?.contains(getString(R.string.domain_firstcall)) == true

                    when {
                        isFirstCallPage -> {
                            (activity as? HasTitle)?.onValue(
                                getString(
                                    R.string.title_firstcall
                                )
                            )
                        }
                        else -> {
                            // If the WebView has no title yet, the activity title is left as it
                            // was; on upsell pages an empty title is sent instead.
                            binding.webView.title?.let {
                                (activity as? HasTitle)?.onValue(
                                    if (isUpsellPage) {
                                        ""
                                    } else {
                                        it
                                    }
                                )
                            }
                        }
                    }

                    // A URL change ends the progress indicator shown at page start.
                    binding.progressBar.visibility = View.GONE
                    handled = false
                }

                is BaseWebViewFragment.Event.PageFinished -> {
                    handled = true
                }

                is BaseWebViewFragment.Event.HttpErrorEvent -> {
                    event.url?.let {
                        // Only a 400 on a favorite URL opens the dialog; a 500 on
                        // /column/7/favorite, or a 400 elsewhere, is still reported as handled but
                        // shows nothing.
                        if (Pattern.compile(favoriteUrlPattern).matcher(it)
                                .find() && event.statusCode == 400
                        ) {
                            // 400 はお気に入り登録上限エラーとして扱う
                            AnalyticsTracker.AnalyticsEvents.trackEvent("column_favorite_limit")

                            ConfirmDialogFragment
                                .newInstance(
                                    getString(R.string.msg_favorite_limited),
                                    getString(R.string.label_favorite_register)
                                )
                                .showDialogIfAbsent(
                                    childFragmentManager,
                                    "ConfirmDialog"
                                )
                        }
                    }

                    handled = true
                }
                else -> {}
            }
            handled
        }

        // Shown before the first page reports anything, and hidden on the first URL change.
        binding.progressBar.visibility = View.VISIBLE
        configureWebView()

        val mId = args.missionId
        val missionName = args.missionTitle
        // The mission is cleared only when both the id and the title were passed; if either is
        // null, the request is skipped.
        if (mId != null && missionName != null) {
            missionViewModel.clearMission(false, mId)
        }

        // ミッションクリアイベントを受信
        missionViewModel.missionUpdatesFlow.collectIn(viewLifecycleOwner) { result ->
            if (result is ApiResult.Success) {
                // Only the result entry whose id equals this screen's mission id is examined;
                // other entries are ignored.
                result.value.resultData.find { it.mId == mId }?.let {
                    // プレゼント獲得処理
                    when (it.mState) {
                        MissionState.CLEAR -> {
                            // The mission title fills the format argument of msg_get_present; the
                            // toast itself is deferred to onDestroyView.
                            presentMessage =
                                missionName?.let { missionName ->
                                    getString(R.string.msg_get_present, missionName)
                                }
                            if (mId != null) {
                                // Writes the id into the previous back-stack entry's saved state,
                                // so the screen below can read key_result_mission_id after this
                                // one is popped; it does nothing if there is no previous entry.
                                findNavController().previousBackStackEntry
                                    ?.savedStateHandle?.set("key_result_mission_id", mId)
                            }
                        }
                        else -> {
                        }
                    }

                    // Stops after the first matching entry.
                    return@collectIn
                }
            }
        }

        // Actionbarのメニュー設定
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.fragment_health_column, menu)
            }

            override fun onPrepareMenu(menu: Menu) {
                // Captured here so that URL changes can show or hide it.
                favoriteMenuItem = menu.findItem(R.id.action_show_favorites)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {

                when (menuItem.itemId) {
                    R.id.action_show_favorites -> {
                        AnalyticsTracker.AnalyticsEvents.logClickTarget("column_favorite")

                        binding.progressBar.visibility = View.VISIBLE
                        // Loads the favorites page from a resource path inside this same WebView,
                        // with the progress bar shown until the next URL change.
                        binding.webView.loadUrl("https://service.example/health${getString(R.string.path_column_favorite)}")
                    }
                    android.R.id.home -> {
                        AnalyticsTracker.AnalyticsEvents.logClickTarget("column_back")

                        // Back steps through the WebView history first and leaves the screen only
                        // when there is no history left.
                        if (webView?.canGoBack() == true) {
                            webView?.goBack()
                        } else {
                            findNavController().navigateUp()
                        }
                    }
                }

                // Returns true only for the two handled items, so any other item is left
                // unconsumed.
                return menuItem.itemId == android.R.id.home || menuItem.itemId == R.id.action_show_favorites
            }

        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }
}
