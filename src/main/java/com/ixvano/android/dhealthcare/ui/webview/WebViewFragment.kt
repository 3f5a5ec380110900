/*
 * Shows a web page whose URL, optional title and optional mission come from navigation arguments.
 * onViewCreated hands the bound WebView to the inherited web view, loads the URL and installs an
 * event handler that hides the progress bar on each URL change and pushes a screen title to the
 * host activity through ValueCallback2. When both missionId and missionTitle are passed, it
 * launches ClearMission in the MissionViewModel scope and watches missionUpdatesFlow. Once that
 * mission reports CLEAR, it stores a present message and returns the mission id to the previous
 * back-stack entry. The stored message is shown as a toast in onDestroyView, so presentMessage is
 * state shared between the flow collector and view teardown.
 */
package com.ixvano.android.dhealthcare.ui.webview

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.internal.ads.f70
import com.ixvano.android.dhealthcare.R
import com.ixvano.android.dhealthcare.ui.MainActivity
import com.ixvano.android.dhealthcare.ui.mission.MissionViewModel
import com.ixvano.android.dhealthcare.ui.mission.`MissionViewModel$ArrayOutOfBoundsException`
import com.ixvano.android.dhealthcare.ui.toast.CustomToastViewModel
import com.ixvano.android.dhealthcare.ui.webview.BaseWebViewFragment.Event
import kotlinx.coroutines.launch
import app.listeners.ValueCallback2
import app.mission2.MissionState
import app.network.ApiResult
import customtoast.ToastAction as ToastPosition
import app.mission.ClearMission
import app.flow.collectFlow
import app.webview.HiltWebViewFragment
import app.webview.WebViewFragmentArgs

/**
 * Relies on webView, setUrl, setOnEvent, configureWebView and optionsMenuProvider, which it uses
 * without qualification and does not declare itself.
 */
class WebViewFragment : HiltWebViewFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no view references
     * while its view does not exist.
     */
    private var _binding: f70? = null
    private val missionViewModel: MissionViewModel by viewModels()
    /**
     * Used only in onDestroyView, after the view is gone, so the toast goes through this
     * fragment-scoped view model rather than through the binding.
     */
    private val customToastViewModel: CustomToastViewModel by viewModels()

    // ゲッター内において_bindingを取得
    private fun getBinding(): f70? {
        try {
            // Every caller applies !! to the result, so each one expects to run between
            // onCreateView and onDestroyView.
            return _binding!!
        } catch (e: NullPointerException) {
            return null
        }
    }

    // 画面遷移時の引数を取得
    private val args: WebViewFragmentArgs by navArgs()

    // ゲッター内においてargsを取得
    private fun getSafeArgs(): WebViewFragmentArgs? {
        try {
            // navArgs resolves lazily on first access from the fragment's arguments bundle, so
            // later calls return the same parsed instance.
            return args
        } catch (e: NullPointerException) {
            return null
        }
    }

    // 画面破棄時に表示するプレゼント獲得メッセージ
    private var presentMessage: String? = null

    companion object {
        @JvmField
        val ZERO = 0 // ZERO定数
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates the binding and returns its B member cast to ConstraintLayout; if the layout
        // type ever changes, this cast throws ClassCastException.
        try {
            // ViewBindingのインスタンスを生成
            _binding = f70.a(inflater, container)

            // ViewBindingの設定からレイアウトのインスタンスを取得
            val constraintView = getBinding()!!.B as ConstraintLayout
            // レイアウトのインスタンスを戻り値として返す
            return constraintView
        } catch (e: NullPointerException) {
            return null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // プレゼント獲得メッセージが設定されている場合
        if (presentMessage != null) {
            // presentMessage is non-null only after the mission collector saw the mission as
            // CLEAR. The toast therefore appears when the user leaves the screen, not at the
            // moment of clearing, and the host is notified only if it is a MainActivity.
            try {
                // 画面上部にプレゼント獲得メッセージをトースト表示
                customToastViewModel
                    .sendCustomToast(
                        R.drawable.ic_toast_present,
                        presentMessage as String,
                        ToastPosition.SHOW_PRESENT_TOP
                    )

                (requireActivity() as? MainActivity)?.onPresentToastShown()
            } catch (e: NullPointerException) {
            }
            // Reset so that if this fragment instance gets a new view later, for example on
            // returning from the back stack, the same toast is not shown twice.
            presentMessage = null
        }
        // After this point, any getBinding()!! call throws, so no event callback may touch the
        // binding once the view is destroyed.
        _binding = null
    }

    override fun onResume() {
        super.onResume()

        // Example: if the current URL is the health base followed by the barometers path plus a
        // query such as ?page=2, contains matches and the page reloads. Any other URL is left
        // alone, and so is a null URL when nothing has loaded yet.
        var isBarometers = false

        // WebViewからURLを取得
        val url = webView?.url

        // 取得したURLが null でない場合
        if (url != null) {
            // バロメーター一覧のURLを含んでいる場合は true を返却
            isBarometers = url
                .contains(
                    "https://health.example/health${getString(R.string.path_barometers_top)}"
                )
        }

        // isBarometersをチェック
        if (isBarometers) {
            // WebViewをリロード
            webView?.reload()
        }
    }

    /**
     * The title, missionId and missionTitle arguments may each be null; each part below checks its
     * own argument before using it.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {

//region WebViewFragmentタイトルの設定

        // WebViewFragmentArgsからタイトル(title)を取得
        val title = getSafeArgs()!!.title

        // タイトルが渡されている場合
        title?.let {
            // Fragmentのリスナーを取得
            val listener = activity as? ValueCallback2

            // 各画面毎のタイトルを設定
            listener?.onValue(it)
        }

//endregion

//region　WebViewFragmentURLの設定

        // WebViewをビューにバインド
        val bindingWebView = getBinding()!!.D as WebView
        try {
            // The bound WebView is assigned first, ahead of setUrl, the event handler and
            // configureWebView in this method.
            webView = bindingWebView
        } catch (e: `BaseWebViewFragment$Exception`) {
        }

        // WebViewFragmentArgsからURL(url)を取得
        // 取得したURLを設定
        setUrl(getSafeArgs()!!.url)

        // イベントリスナーを設定
        setOnEvent { event ->
            return@setOnEvent when (event) {

                // イベントがUrlChangedの場合
                is Event.UrlChanged -> {
                    // ProgressBarを非表示に
                    (getBinding()!!.C as ProgressBar).visibility = View.GONE

                    // URLを解析
                    val uri = try {
                        // A parse failure leaves uri null, which makes domain null, so control
                        // falls into the non-firstCall branch and the upsell and page-title checks
                        // run instead.
                        Uri.parse(event.url)
                    } catch (e: Exception) {
                        null
                    }

                    // ドメイン部分を取得
                    val domain = uri?.authority
                    // ドメインが null でない場合
                    if (domain != null
                    // ドメインに firstCall のドメインが含まれているかチェック
                        && domain.contains(getString(R.string.domain_firstcall))
                    ) {
                        // 含まれる場合

                        // Fragmentのリスナーを取得
                        val listener = activity as? ValueCallback2

                        // リスナーを設定
                        listener?.onValue(getString(R.string.title_firstcall))
                    } else {
                        // 含まれない場合

                        // URLを取得
                        val url = event.url

                        // アップセルのパスを含んでいれば true を返却
                        val isUpSell = url.contains("${getString(R.string.path_upsell)}")
                        // アップセルの場合
                        if (isUpSell) {
                            // Fragmentのリスナーを取得
                            val listener = activity as? ValueCallback2

                            // リスナーを設定
                            listener?.onValue("")
                        } else {
                            // WebViewから<title>を取得
                            val title = (getBinding()!!.D as WebView).title

                            // <title>が null でない場合
                            if (title != null
                                // WebViewFragmentArgsの<title>が null の場合
                                && getSafeArgs()!!.title == null
                            ) {
                                // Fragmentのリスナーを取得
                                val listener = activity as? ValueCallback2

                                // リスナーを設定
                                listener?.onValue(title)
                            }
                        }
                    }

                    // Title precedence per URL change: a firstCall host always gets its fixed
                    // title, and an upsell path always clears the title to an empty string.
                    // Otherwise the page's <title> is used only when no title argument was passed,
                    // so a passed title is kept for ordinary pages.
                    false
                }

                // イベントがPageFinishedの場合
                is Event.PageFinished -> {
                    true
                }
                else -> { null }
            }
        }

        // ProgressBarを表示する
        (getBinding()!!.C as ProgressBar).visibility = View.VISIBLE

//endregion

//region　WebViewの設定。

        // WebViewの設定
        configureWebView()

//endregion

//region　ミッション情報の処理。

        // WebViewFragmentArgsからミッションID（missionId）を取得。
        val missionId = getSafeArgs()!!.missionId

        // WebViewFragmentArgsからミッションタイトル（missionTitle）を取得。
        val missionTitle = getSafeArgs()!!.missionTitle

        // ミッションID、ミッションタイトルが引数として渡されている場合
        if (missionId != null
            && missionTitle != null) {
            // Launched in viewModelScope, so the work can keep running if the view is destroyed
            // first; its outcome is read only through the missionUpdatesFlow collector below.
            try {
                // ViewModelのスコープでミッションIDに対する処理を起動する。
                missionViewModel.viewModelScope.launch(
                    block = ClearMission(
                        false,
                        missionViewModel,
                        missionId,
                        null
                    )
                )
            } catch (e: NullPointerException) {
            } catch (e: `MissionViewModel$ArrayOutOfBoundsException`) {
            }
        }

//endregion

        try {
//region　ミッション結果の購読

            // Flowの購読
            collectFlow(
                // ViewModelの取得
                missionViewModel.missionUpdatesFlow,
                viewLifecycleOwner
            ) { result ->
                try {
                    // 結果が成功の場合
                    if (result is ApiResult.Success) {
                        // 対象のミッションを特定。
                        val clearedMission =
                            result
                                .value
                                .resultData
                                .find { it.mId == missionId }

                        // 対象のミッションが結果に含まれない場合
                        // または、そのミッションがクリア状態でない場合
                        if (clearedMission == null
                            || clearedMission.mState != MissionState.CLEAR) {
                            // Emissions that lack this mission, or where it is not yet CLEAR, are
                            // ignored. When no missionId was passed, find matches only entries
                            // whose mId is null. Repeated CLEAR emissions simply overwrite the
                            // same message and result.
                            return@collectFlow
                        }

                        // プレゼントを獲得できた事を説明するメッセージを生成。
                        val showNoticeMessage =
                            missionTitle?.let {
                                // With a null missionTitle the message stays null, so
                                // onDestroyView shows no toast, but the mission id is still passed
                                // back.
                                getString(R.string.msg_get_present, it)
                            }

                        // プレゼント獲得メッセージを設定
                        presentMessage = showNoticeMessage

                        // ミッションIDを前の画面へ結果として渡す
                        if (missionId != null) {
                            // Stored under key_result_mission_id in the previous entry's
                            // SavedStateHandle, where that screen can read it on return; with no
                            // previous entry, the safe calls do nothing.
                            findNavController()
                                .previousBackStackEntry
                                ?.savedStateHandle
                                ?.set("key_result_mission_id", missionId)
                        }
                    }
                } catch (e: MissionResultException) {
                }
            }
        } catch (e: NullPointerException) { }

//endregion

//region メニュープロバイダーの登録

        // 画面がRESUMEDの間だけメニュープロバイダーを有効にする
        requireActivity().addMenuProvider(
            optionsMenuProvider,
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )

//endregion
    }

    open class NullPointerException: RuntimeException()

    open class UrlEventException: RuntimeException()

    /**
     * Caught inside the mission-result collector, so such an exception ends the handling of one
     * emission and the collector keeps receiving later ones.
     */
    open class MissionResultException: RuntimeException()

    open class NavArgsParseException: RuntimeException()

    open class ParentLookupException: RuntimeException()
    open class ParentStoreOwnerException: RuntimeException()
    open class ParentStoreException: RuntimeException()
    open class ParentExtrasException: RuntimeException()
    open class FragmentFactoryException: RuntimeException()
    open class ChildFragmentException: RuntimeException()
    open class ChildStoreOwnerException: RuntimeException()
    open class ChildStoreException: RuntimeException()
    open class ChildExtrasException: RuntimeException()
    open class ChildFactoryException: RuntimeException()
}
