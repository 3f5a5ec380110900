/*
 * Shows a web page whose url and optional title come from navigation arguments, in a WebView run
 * by the base class. onCreateView inflates the binding, then onViewCreated hands the WebView and
 * url to the base, registers an event handler and finally calls configureWebView. On each url
 * change the handler hides the progress bar and may pass a title to the activity, if it implements
 * ValueCallback. Urls holding the close paths finish the activity, first flagging the drawer to
 * close or showing a completion toast.
 */
package com.ixvano.android.dhealthcare.ui.menu.webview

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.listeners.ValueCallback2 as ValueCallback
import com.google.android.gms.internal.ads.f70
import com.ixvano.android.dhealthcare.R
import com.ixvano.android.dhealthcare.ui.toast.CustomToastViewModel
import com.ixvano.android.dhealthcare.ui.webview.BaseWebViewFragment.Event
import dagger.hilt.android.AndroidEntryPoint
import app.alarm.DrawerMenuPrefs
import javax.inject.Inject
import menu.webview.MenuWebViewFragmentArgs as WebPageTarget

/**
 * 汎用WebViewを表示するフラグメント
 *
 */
@AndroidEntryPoint
class MenuWebViewFragment : HiltMenuWebViewFragmentBase() {

    /**
     * Used only to set the drawer close flag before finishing on the home close path.
     */
    @Inject
    lateinit var drawerMenuHelper: DrawerMenuPrefs

    /** 自画面のView */
    private var _binding: f70? = null

    /** カスタムトースト用ViewModel */
    private val toastViewModel: CustomToastViewModel by viewModels()

    /**
     * Supplies url and a nullable title; a null title means the page's own title is shown instead.
     */
    private val navArgs by navArgs<WebPageTarget>()

    /** viewを操作する為のバインディングオブジェクト */
    private val binding get() = this._binding!!
    /** 画面を閉じるurl */
    private val nativeCloseUrl = "/native/close"
    /** 画面を閉じてホームに戻る */
    private val nativeCloseHomeUrl = "/native/close/home"
    /** アップセルのurl */
    private val upsellUrl = "/upsell"
    /**
     * Set on every url change; true when the url contains upsellUrl, which then gives an empty
     * title in place of the page title.
     */
    private var isUpsell = false

    /**
     * フラグメントが表示される際に呼び出される
     *
     * @param inflater レイアウトインフレータ
     * @param container 親のViewGroup
     * @param savedInstanceState 保存データ
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = f70.a(inflater, container)
        injectOnce()
        // binding.B is returned as this fragment's view.
        return binding.B as ConstraintLayout
    }

    /**
     * フラグメントの表示が破棄された際に呼び出される
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view; any use of binding after this throws, since it applies !! to
        // _binding.
        _binding = null
    }

    /**
     * フラグメントの表示を完了させる為に呼び出される
     *
     * @param view 表示するViewオブジェクト
     * @param savedInstanceState 保存データ
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 左上はタイトル表示 タイトルが渡されない場合はWebPageが変わったタイミングで変更する
        navArgs.title?.let {
            (activity as? ValueCallback)?.onValue(it)
        }

        // Assigned to the inherited webView before the url and event handler are set, so the base
        // drives this layout's WebView.
        webView = binding.D as WebView
        setUrl(navArgs.url)

        /**
         * WebViewが表示されたタイミングや動作が変化した際に呼び出される
         */
        setOnEvent { event ->
            when (event) {
                // WebViewに表示中のURLが変化した際
                is Event.UrlChanged -> {
                    // ローディング中を非表示にする
                    (binding.C as ProgressBar).visibility = View.GONE
                    isUpsell = event.url.contains(upsellUrl)
                    // A parse failure gives null, which makes the domain check below false and
                    // falls through to the page title.
                    val ht = try {
                        Uri.parse(event.url)
                    } catch (e: Exception) {
                        null
                    }
                    // Comparing with true also treats a null authority as not matching.
                    if (ht?.authority?.contains(getString(R.string.domain_firstcall)) == true) {
                        // firstcallのドメインの場合は専用のタイトルを表示させる
                        (activity as? ValueCallback)?.onValue(getString(R.string.title_firstcall))
                    } else {
                        // webサイトで設定されたタイトルを利用する
                        (binding.D as WebView).title?.let {
                            // タイトルなしで開いた場合のみ変更する
                            if (navArgs.title == null) {
                                (activity as? ValueCallback)?.onValue(
                                    if (isUpsell) "" else it
                                )
                            }
                        }
                    }
                    // Url changes return false, close requests and page finished return true, and
                    // other events yield null.
                    false
                }
                // 閉じる対象のURLの場合、アクティビティを終了する
                is Event.CloseRequested -> {

                    // The home path is checked first because any url containing /native/close/home
                    // also contains /native/close, so the reverse order would never reach this
                    // branch.
                    if (event.url.contains(nativeCloseHomeUrl)) {
                        drawerMenuHelper.setCloseDrawer(true)
                        requireActivity().finish()
                    } else if (event.url.contains(nativeCloseUrl)) {
                        // 表示中のURLがコースのパスの場合、設定完了のトーストを表示
                        if (url.contains(getString(R.string.path_course))) {
                            // url is the page currently shown, so the toast appears only when
                            // closing from a course page.
                            toastViewModel.sendCustomToast(
                                R.drawable.ic_toast_setting,
                                getString(R.string.msg_setting_done),
                                null
                            )
                        }
                        // A close url not matching either path returns true below without
                        // finishing.
                        requireActivity().finish()
                    }
                    true
                }
                // ページ読み込み完了時
                is Event.PageFinished -> {
                    true
                }
                else -> null
            }
        }

        // ローディング表示
        (binding.C as ProgressBar).visibility = View.VISIBLE
        // Called last, after the handler is registered and the progress bar is visible.
        configureWebView()
    }
}
