/*
 * Shows a coupon's detail page in a web view with a button below it. onCreateView inflates the
 * binding. onViewCreated then loads contentsUrl from the navigation arguments and shows a progress
 * bar, which the event handler hides on the first URL change. It also passes detailUrl to the
 * button's click listener. onDestroyView clears the binding.
 */
package com.ixvano.android.dhealthcare.ui.present

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.databinding.CouponDetailBinding
import app.listeners.SwitchClickListener
import app.present.CouponDetailBase
import app.present.CouponDetailFragmentArgs
import com.ixvano.android.dhealthcare.ui.webview.BaseWebViewFragment.Event

class CouponDetailFragment : CouponDetailBase() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getScreenName(): String = "present_coupon_detail"

    private val args: CouponDetailFragmentArgs by navArgs()

    /**
     * Non-null only between onCreateView and onDestroyView; the !! reads in onViewCreated depend
     * on that call order.
     */
    private var binding: CouponDetailBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CouponDetailBinding.inflateCouponDetail(inflater, container)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val url = args.detailUrl
        webView = binding!!.webView as android.webkit.WebView
        setUrl(args.contentsUrl)
        // The handler returns false after hiding the bar on a URL change, true when the page
        // finishes, and null for every other event.
        setOnEvent {
            when (it) {
                is Event.UrlChanged -> {
                    binding!!.progressBar.visibility = View.GONE
                    false
                }
                is Event.PageFinished -> {
                    true
                }
                else -> null // Nothing to do.
            }
        }
        binding!!.progressBar.visibility = View.VISIBLE
        configureWebView()
        binding!!.button.setOnClickListener(
            SwitchClickListener(
                this,
                6,
                url
            )
        )
    }
}
