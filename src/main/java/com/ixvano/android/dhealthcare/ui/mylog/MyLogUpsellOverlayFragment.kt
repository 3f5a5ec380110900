/*
 * Shows a full-screen web page over the main activity, with the bottom navigation and header
 * hidden and the status bar transparent and translucent. onDestroyView undoes those changes. The
 * page URL comes from the navigation args, and a close button pops the back stack. Events from the
 * base class callback drive the rest. A URL change hides the progress bar. A close request from a
 * page on the upsell path logs the click target and opens args.upsellUrl in the menu web view. In
 * onViewCreated, webView and the URL are set first, then the event callback, and configureWebView
 * runs last.
 */
package com.ixvano.android.dhealthcare.ui.mylog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ixvano.android.dhealthcare.R
import com.ixvano.android.dhealthcare.ui.MainActivity
import com.ixvano.android.dhealthcare.ui.webview.BaseWebViewFragment
import com.ixvano.android.dhealthcare.ui.webview.BaseWebViewFragment.Event
import app.databinding.MyLogUpsellBinding
import app.mylog.MyLogUpsellOverlayFragmentArgs
import app.di.MenuNavigationDirections
import app.analytics2.AnalyticsTracker
import app.analytics2.WindowUtil

/**
 * Upsell（案内）画面用のオーバーレイ（透明）WebViewフラグメント。
 * BaseWebViewFragmentを継承しています。
 */
class MyLogUpsellOverlayFragment : Hilt_MyLogUpsellOverlayFragment() {

    // View Binding for type safety
    private var _binding: MyLogUpsellBinding? = null
    /**
     * Usable only between onCreateView and onDestroyView; outside that span _binding is null and
     * this getter throws.
     */
    private val binding: MyLogUpsellBinding get() = _binding!!

    // Safe Args: 必要な引数（URL、ターゲット名など）を受け取るためのデリゲート
    private val args: MyLogUpsellOverlayFragmentArgs by navArgs()

    // アップセル判定用のURLパス
    private val upsellPath = "/native/upsell"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = MyLogUpsellBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // 画面を離れる際、MainActivityに対して「透明化モード解除」を通知
        (requireActivity() as? MainActivity)?.let { mainActivity ->
            mainActivity.setNavigationVisible(true)
            mainActivity.setHeaderVisible(true)

            // ステータスバーの色をプライマリーカラーに戻し、半透明設定を解除
            WindowUtil.instance.applyStatusBarColor(requireActivity(), R.color.primary)
            // Clears the flag set in onViewCreated, so the next screen does not keep a translucent
            // status bar.
            mainActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
        // Cleared last, after the activity chrome is restored; binding must not be read from here
        // on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // MainActivityに対して「透明化モード発動」を通知
        (requireActivity() as? MainActivity)?.let { mainActivity ->
            mainActivity.setNavigationVisible(false)
            mainActivity.setHeaderVisible(false)

            // ステータスバーを透明にする
            WindowUtil.instance.applyStatusBarColor(requireActivity(), R.color.transparent)
            // Passing the flag as both value and mask turns on just this flag and leaves the
            // window's other flags as they were.
            mainActivity.window.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
            )
        }

        // 閉じるボタンの設定
        binding.closeButton.setOnClickListener {
            findNavController().popBackStack()
        }

        // View Bindingから親クラスが要求するWebView変数へ参照を割り当てる
        webView = binding.webView as WebView

        // Safe Argsから受け取ったURLをセット
        setUrl(args.url)

        // WebViewイベント（URL変更や終了リクエスト等）を処理するコールバック
        setOnEvent { event ->
            when (event) {
                is Event.UrlChanged -> {
                    // 読み込みインジケータを非表示
                    binding.progressBar.visibility = View.GONE
                    // The callback returns false here, true for close requests and finished pages,
                    // and null for any other event.
                    false
                }

                is Event.CloseRequested -> {
                    val currentUrl = event.url

                    // アップセル用のURLの場合はWebView画面へ遷移する
                    if (currentUrl.contains(upsellPath)) {
                        // The click is logged only when the args carry a click target.
                        args.clickTarget?.let { target ->
                            AnalyticsTracker.AnalyticsEvents.logClickTarget(target)
                        }
                        val url = args.upsellUrl
                        // Passes an empty string as the second argument of openWebViewAction.
                        findNavController().navigate(
                            MenuNavigationDirections.openWebViewAction(url, "")
                        )
                    }
                    true
                }

                is Event.PageFinished -> {
                    true
                }

                else -> null
            }
        }

        // 読み込み開始時にインジケータを表示
        binding.progressBar.isVisible = true

        // 親クラスのWebView設定を適用
        configureWebView()
    }
}
