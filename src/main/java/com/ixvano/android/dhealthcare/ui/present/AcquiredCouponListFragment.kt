/*
 * Loads the acquired-coupon page into the inherited WebView and reacts to its events: a URL change
 * hides the progress bar, and a close request whose URL contains the detail path is checked and
 * turned into navigation to the coupon detail screen. Missing or invalid query values end the
 * handling quietly, while a stopped or expired coupon shows a confirm dialog instead of
 * navigating. The binding exists only between onCreateView and onDestroyView, and onViewCreated
 * relies on it.
 */
package com.ixvano.android.dhealthcare.ui.present

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.present.AcquiredCouponListBase
import com.ixvano.android.dhealthcare.R
import com.ixvano.android.dhealthcare.databinding.AcquiredCouponListBinding
import com.ixvano.android.dhealthcare.ui.webview.BaseWebViewFragment
import app.dialog.ConfirmDialogFragment
import app.alarm.DateFormats
import java.time.ZonedDateTime
import java.time.format.DateTimeParseException

/**
 * 入手したクーポン一覧画面
 */
class AcquiredCouponListFragment : AcquiredCouponListBase() {
    companion object {
        /**
         * Only a stop_status equal to this value counts as still delivered; anything else,
         * including non-numeric text, is treated as stopped.
         */
        private const val DEFAULT_VALUE2 = 0
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so the !! accesses hold only while the
     * view exists.
     */
    private var binding: AcquiredCouponListBinding? = null

    /**
     * Read through getTitle2 and replaced by setTitle2.
     */
    private var returnTag: String? = "present_return"

    /**
     * Checked against the whole URL string with contains, so it may match anywhere in the URL, not
     * only in its path.
     */
    private val detailPath = "/native/detail"
    private val idParam = "id"
    private val contentsUrlParam = "contents_url"
    private val detailUrlParam = "detail_url"
    private val newFlagParam = "new_flag"
    private val stopStatusParam = "stop_status"
    private val deadlineParam = "deadline"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = AcquiredCouponListBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding views after its view is
        // destroyed.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        webView = binding!!.webView
        setUrl("https://health.example/health" + getString(R.string.path_present_coupon))
        setOnEvent { event ->
            when (event) {
                is BaseWebViewFragment.Event.UrlChanged -> {
                    // Hides the bar made visible at the end of onViewCreated once the page reports
                    // a URL change.
                    binding!!.progressBar.visibility = View.GONE
                    false
                }
                is BaseWebViewFragment.Event.CloseRequested -> {
                    val uriStr = event.url
                    val uri = Uri.parse(uriStr)
                    var action: NavDirections? = null
                    if (uriStr.contains(detailPath)) {
                        // Each required parameter that is absent ends handling with true and no
                        // navigation; new_flag alone is optional and becomes true only for the
                        // text "true" in any letter case.
                        val id = uri.getQueryParameter(idParam) ?: return@setOnEvent true
                        val contentsUrl = uri.getQueryParameter(contentsUrlParam) ?: return@setOnEvent true
                        val detailUrl = uri.getQueryParameter(detailUrlParam) ?: return@setOnEvent true
                        val newFlag = uri.getQueryParameter(newFlagParam)?.toBoolean() ?: false
                        val stopStatus = uri.getQueryParameter(stopStatusParam) ?: return@setOnEvent true
                        val deadline = uri.getQueryParameter(deadlineParam) ?: return@setOnEvent true

                        val deadlineTime = try {
                            // Parsing runs under a lock on the shared formatter; a parse failure
                            // yields null, which also ends handling.
                            synchronized(DateFormats.isoOffsetDateTimeFormatter) {
                                ZonedDateTime.parse(deadline, DateFormats.isoOffsetDateTimeFormatter)
                            }
                        } catch (_: DateTimeParseException) {
                            null
                        }
                        if (deadlineTime == null) {
                            return@setOnEvent true
                        }

                        val stopStatusInt = stopStatus.toIntOrNull()
                        // For example, "0" passes on, while "1" or "abc" shows the stopped
                        // message.
                        if (stopStatusInt == null || stopStatusInt != DEFAULT_VALUE2) {
                            // 配信停止の場合
                            val message = getString(R.string.msg_coupon_present_stopped)
                            ConfirmDialogFragment.newInstance(message).show(parentFragmentManager, "ConfirmDialog")
                            return@setOnEvent true
                        }
                        // Compared in whole seconds, so a deadline in the current second still
                        // counts as valid.
                        if (deadlineTime.toEpochSecond() < ZonedDateTime.now().toEpochSecond()) {
                            // 配信期限を過ぎた場合
                            val message = getString(R.string.msg_coupon_present_expired)
                            ConfirmDialogFragment.newInstance(message).show(parentFragmentManager, "ConfirmDialog")
                            return@setOnEvent true
                        }

                        // stop_status and deadline serve only as checks; only id, both URLs and
                        // the flag reach the detail screen.
                        action = AcquiredCouponListDirections.actionAcquiredCouponListToCouponDetail(id, contentsUrl, detailUrl, newFlag)
                    }
                    // action stays null when the URL lacks the detail path, so the close is
                    // consumed without navigating.
                    action?.let { nav -> findNavController().navigate(nav) }
                    true
                }
                is BaseWebViewFragment.Event.PageFinished -> true
                else -> null
            }
        }
        binding!!.progressBar.visibility = View.VISIBLE
        configureWebView()

        // MenuProviderの登録
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun getTitle2(): String? = returnTag

    override fun setTitle2(title2: String?) {
        this.returnTag = title2
    }
}
