/*
 * Handles back navigation for a menu web view screen. Both the system back button and the action
 * bar home button step back through the WebView history, and they finish the activity when there
 * is no history or no WebView. The back callback is registered in onCreate against the fragment's
 * lifecycle. The menu provider is added in onViewCreated against the view lifecycle, active from
 * RESUMED. enableHomeUp shows the up arrow whose clicks arrive as android.R.id.home.
 */
package com.ixvano.android.dhealthcare.ui.menu.webview

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import app.analytics2.AnalyticsTracker
import com.ixvano.android.dhealthcare.ui.webview.BaseWebViewFragment

/**
 * メニュー用WebView画面。
 */
open class BaseMenuWebViewFragment : BaseWebViewFragment() {

    /**
     * When true, each back action calls goBack twice after a single canGoBack check.
     */
    var goBackTwice: Boolean = false

    /**
     * Marked final so subclasses cannot drop the back-callback registration.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing this as owner removes the callback when the fragment's lifecycle is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            webView?.let {
                if (it.canGoBack()) {
                    it.goBack()
                    if (goBackTwice) {
                        // 有効な場合はもう一度戻す
                        it.goBack()
                    }
                } else {
                    requireActivity().finish()
                }
            } ?: run {
                requireActivity().finish()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                // メニュー項目は追加しない
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                when (menuItem.itemId) {
                    android.R.id.home -> {
                        handleBackNavigation()
                        // The URL is read before goBack below, so the logged value is the page
                        // current at the time of the click.
                        webView?.url?.let {
                            AnalyticsTracker.events.logClickTarget(it)
                        }
                        webView?.let {
                            if (it.canGoBack()) {
                                it.goBack()
                                if (goBackTwice) {
                                    // 有効な場合はもう一度戻す
                                    it.goBack()
                                }
                            } else {
                                requireActivity().finish()
                            }
                        } ?: run {
                            requireActivity().finish()
                        }
                    }
                }
                // Only the home item is reported as handled, so other items remain available to
                // other menu handlers.
                return menuItem.itemId == android.R.id.home
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    /**
     * The host activity must be an AppCompatActivity, or the cast throws ClassCastException.
     */
    fun enableHomeUp() {
        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }
}
