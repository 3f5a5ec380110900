/*
 * Shows the onboarding terms of use in a web view and reports the screen name
 * "onboarding_terms_of_use". The view binding is created in onCreateView and cleared in
 * onDestroyView, so any binding access must fall between those two calls. onViewCreated sets up
 * the button's click listener, the web event handler, the progress bar and a menu provider. The
 * navigation controller's state is saved to the instance bundle under navStateKey and restored
 * from it in onCreate.
 */
package com.ixvano.android.dhealthcare.ui.start

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.activity.l_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.google.android.gms.internal.ads.d60
import com.google.android.material.button.MaterialButton
import com.ixvano.android.dhealthcare.R
import com.ixvano.android.dhealthcare.ui.webview.BaseWebViewFragment.Event
import app.listeners.ClickDispatcher
import app.startup.TermFragmentBase

class TermFragment : TermFragmentBase() {

    /**
     * This is non-null only from onCreateView until onDestroyView; getBinding throws outside that
     * window.
     */
    private var binding: d60? = null
    fun getBinding(): d60 = binding!!

    private val screenName = "onboarding_terms_of_use"

    // Scoped to the terms navigation graph, created with this fragment's default factory
    @JvmField
    val viewModelLazy: Lazy<StartViewModel> = navGraphViewModels(R.id.start_term_navigation) {
        defaultViewModelProviderFactory
    }
    /**
     * Other destinations in the start_term_navigation graph share this instance, and it lives as
     * long as that graph stays on the back stack.
     */
    private val viewModel: StartViewModel by viewModelLazy

    private val navStateKey = "nav_state"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = d60.c(inflater, container)
        return binding!!.B as ConstraintLayout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The state is restored only when onSaveInstanceState stored a bundle under navStateKey,
        // so a first launch skips this.
        if (savedInstanceState != null && savedInstanceState.containsKey(navStateKey)) {
            findNavController().restoreState(savedInstanceState.getBundle(navStateKey))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // This stores the bundle that onCreate reads back after the fragment is recreated.
        outState.putBundle(navStateKey, findNavController().saveState())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (binding!!.D as MaterialButton).setOnClickListener(ClickDispatcher(7, this))

        (binding!!.G as WebView).settings.setAllowFileAccess(true)

        webView = binding!!.G as WebView

        // When the page finishes loading, the handler hides the progress bar that was made visible
        // below. Its Boolean or null result goes back to the base class.
        setWebEventHandler({ event ->
            when (event) {
                is Event.PageFinished -> {
                    (binding!!.F as ProgressBar).visibility = View.GONE
                    false
                }

                is Event.UrlChanged -> true

                else -> null
            }
        })
        (binding!!.F as ProgressBar).visibility = View.VISIBLE

        // The posted task runs later, after this method has returned.
        view.post(l_2(9, this))

        // The provider acts only while the view lifecycle is RESUMED and is removed when the view
        // is destroyed.
        requireActivity().addMenuProvider(optionsMenuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun getScreenName(): String {
        return screenName;
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    class NullPointerException : RuntimeException()
}
