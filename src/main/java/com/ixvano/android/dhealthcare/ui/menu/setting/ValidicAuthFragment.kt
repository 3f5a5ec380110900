/*
 * Shows a web page in a WebView for the URL given in the navigation arguments, then reports the
 * outcome to the previous back-stack entry under "key_result_contents_id". onViewCreated gives the
 * binding's WebView to the base class, loads the URL and registers an event handler. A URL change
 * hides the progress bar. A close request whose URL passes the check against the portal address
 * stores the contentsId from the arguments and pops back. The system back button and the toolbar
 * home item both store null under the same key before popping, so the previous entry gets either
 * the contents id or null.
 */
package com.ixvano.android.dhealthcare.ui.menu.setting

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
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.internal.ads.f70
import com.ixvano.android.dhealthcare.ui.webview.BaseWebViewFragment as WebViewEvents
import dagger.hilt.android.AndroidEntryPoint
import app.injected.HiltValidicAuthBase
import app.injected.ValidicAuthFragmentArgs
import app.analytics2.AnalyticsTracker

@AndroidEntryPoint
class ValidicAuthFragment : HiltValidicAuthBase(){
    /**
     * View binding for the inflated layout; it is set only between onCreateView and onDestroyView,
     * and the !! accesses in onViewCreated depend on that window.
     */
    private var binding: f70? = null
    private val loginMenuKey:String = "menu_link_service_login"
    /**
     * Analytics label logged when the toolbar home item is clicked; setTitle2 replaces it, and a
     * null value skips the log.
     */
    private var backMenuKey:String? = "menu_back"

    /**
     * Inside this class this nested type shadows kotlin.Exception, so every catch (e: Exception)
     * here catches only this type and lets other exceptions through.
     */
    class Exception : RuntimeException()

    private val navArgs: ValidicAuthFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // Bound to this fragment's lifecycle, so the callback is active only while the
            // fragment is at least started and is removed when it is destroyed.
            requireActivity().onBackPressedDispatcher.addCallback(this) {
                try {
                    // Writes null before popping so the previous entry never reads a contents id
                    // left over from an earlier visit after a back press.
                    findNavController().previousBackStackEntry?.savedStateHandle?.set("key_result_contents_id", null)
                    findNavController().popBackStack()
                } catch (e: OnCreateNullPointerException) {
                }
            }
        } catch (e: Exception) {
        }
    }

    class OnCreateNullPointerException : RuntimeException()
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return try {
            binding = f70.a(inflater, container)
            // The binding's root becomes the fragment's view; if the nested Exception is thrown,
            // null is returned and no view is created.
            binding!!.B as ConstraintLayout
        } catch (e: Exception) {
            null
        }
    }

    override fun onDestroyView() {
        try {
            super.onDestroyView()
            // Drops the binding reference so it is not held once the view is gone.
            binding = null
        } catch (e: Exception) {
        }
    }

    // データ操作・ライフサイクル処理
    class OnViewCreatedNullPointerException : RuntimeException()
    class OnViewCreated2NullPointerException : RuntimeException()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            // Captured here so the close handler later reports the same id this screen was opened
            // with.
            val contentsId = navArgs.contentsId
            webView = binding!!.D as WebView
            setUrl(navArgs.url)
            allowAnyHost = true

            setOnEvent { event ->
                try {
                    // UrlChanged is the only branch that hides the progress bar shown below,
                    // PageFinished just returns true, and any other event falls through to the
                    // close check.
                    when (event) {
                        is WebViewEvents.Event.PageFinished -> {
                            true
                        }

                        is WebViewEvents.Event.UrlChanged -> {
                            (binding!!.C as ProgressBar).visibility = View.GONE
                            false
                        }

                        else -> {
                            when (event) {
                                is WebViewEvents.Event.CloseRequested -> {
                                    // Only a close request whose URL passes this check reports
                                    // success and pops; any other close request still returns true
                                    // but leaves the back stack as it is.
                                    if (ym.l_2.u0(event.url, "https://portal.example", false)) {
                                        findNavController().previousBackStackEntry?.savedStateHandle?.set("key_result_contents_id", contentsId)
                                        findNavController().popBackStack()
                                    }
                                    true
                                }

                                else -> {
                                    null
                                }
                            }
                        }
                    }
                } catch (e: OnViewCreatedNullPointerException) {
                    null
                }
            }

            (binding!!.C as ProgressBar).visibility = View.VISIBLE

            configureWebView()

            // Registered with viewLifecycleOwner at RESUMED, so the provider is active only while
            // the view is resumed and is removed when the view is destroyed.
            requireActivity().addMenuProvider(
                object : MenuProvider {
                    // メニュー生成
                    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                        try {
                        } catch (e: OnViewCreated2NullPointerException) {
                        }
                    }

                    // メニュー選択
                    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                        // 各メニューのクリック時処理
                        return when (menuItem.itemId) {
                            // backボタン
                            android.R.id.home -> {
                                // Runs the base class back handling, logs backMenuKey when it is
                                // set, then reports null and pops, giving the same result as the
                                // system back button.
                                handleBackNavigation()
                                backMenuKey?.let { AnalyticsTracker.AnalyticsEvents.logClickTarget(it) }
                                findNavController().previousBackStackEntry?.savedStateHandle?.set("key_result_contents_id", null)
                                findNavController().popBackStack()
                                true
                            }
                            else -> true
                        }
                    }
                },
                viewLifecycleOwner,
                Lifecycle.State.RESUMED
            )
        } catch (e: Exception) {
        }
    }

    override fun getTitle2(): String?{
        return backMenuKey
    }

    override fun getScreenName(): String?{
        return loginMenuKey
    }

    /**
     * A new value, including null, takes effect on the next home click.
     */
    override fun setTitle2(value: String?){
        try {
            backMenuKey = value
        } catch (e: Exception) {
        }
    }
}
