/*
 * Lets the user pick from one to five worry items from a grid, save them, and then either move on
 * in onboarding or close the settings screen. Data loads through a StateFlow of
 * ApiResult<UserConfig>. That flow comes from the activity-shared StartViewModel during onboarding
 * and from InterestWorrySettingViewModel otherwise. On success the list goes to the adapter, and
 * items with troubleSelect set become the initial selection. Taps go through RecordClickHandler to
 * the view model. Every cell and the close button repaint by observing savedItemsStateFlow.
 * Pressing the close button saves, and SubmitResultObserver reacts to interestWorryItemsStateFlow
 * by logging, then navigating or finishing.
 */
package com.ixvano.android.dhealthcare.ui.menu.setting

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import util.CommonUtils
import com.google.android.gms.internal.ads.m80
import com.google.android.material.button.MaterialButton
import com.ixvano.android.dhealthcare.R
import com.ixvano.android.dhealthcare.ui.start.StartViewModel
import com.ixvano.android.dhealthcare.ui.toast.CustomToastViewModel
import app.injected.InterestWorrySettingArgs
import app.network.ApiResult
import app.mission2.UserConfig
import app.flow.collectFlow
import kotlinx.coroutines.flow.StateFlow
import app.databinding.ActivityMenuBinding
import app.analytics2.AnalyticsTracker.AnalyticsEvents as AnalyticsUtil
import app.dialog.ConfirmDialogFragment

class InterestWorrySettingFragment : Hilt_InterestWorrySettingFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter below throws
     * outside that window.
     */
    private var _binding: ActivityMenuBinding? = null
    /**
     * Set only in onboarding mode, so every use is null-safe and the onboarding-only calls do
     * nothing in normal settings mode.
     */
    private var startViewModel: StartViewModel? = null

    // アダプタープロパティ
    private lateinit var adapter: Adapter

    val viewModel: InterestWorrySettingViewModel by viewModels()

    /**
     * Scoped to this fragment, so the toast request lives only as long as the fragment.
     */
    private val toastViewModel: CustomToastViewModel by viewModels()

    // 引数を取得するためのプロパティ
    val args: InterestWorrySettingArgs by navArgs()

    // フラグメント初期化メソッド
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // オンボーディングモードの場合、戻るボタンを無効化
        if (args.isOnboarding) {
            // The callback is bound to this fragment's lifecycle, so back presses are swallowed
            // only while this fragment is started.
            requireActivity().onBackPressedDispatcher.addCallback(this) {
                // Do nothing to disable back button
            }

            // Using activityViewModels to get the StartViewModel instance shared with the activity
            val startViewModel: StartViewModel by activityViewModels()
            // Reading the delegate here resolves the activity-scoped instance once and keeps it in
            // the field for the observers.
            this.startViewModel = startViewModel
        }
    }

    // ViewBindingを使用したビューの作成
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = ActivityMenuBinding.inflateInterestWorrySetting(inflater, container)
        return binding.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the view tree from being retained after the view is
        // destroyed.
        _binding = null
    }

    // 画面表示時の処理（画面ビューのトラッキング）
    override fun onResume() {
        super.onResume()
        // 画面ビューログを送信
        val screenName =
            if (args.isOnboarding) "onboarding_menu_setting_concern" else "menu_setting_concern"
        AnalyticsUtil.logScreenView(screenName)
    }

    // ビューが生成された後の初期化処理
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // RecyclerViewのレイアウトマネージャーを設定
        (binding.recyclerView as RecyclerView).layoutManager = GridLayoutManager(context, 3)

        // アダプターの設定
        adapter = Adapter(viewModel, layoutInflater, viewLifecycleOwner, RecordClickHandler(this))
        (binding.recyclerView as RecyclerView).adapter = adapter

        // This only starts the save; the outcome is handled by SubmitResultObserver, which watches
        // interestWorryItemsStateFlow.
        binding.closeButton.setOnClickListener {
            this.viewModel.saveInterestWorryItems()
        }

        // オンボーディング時はStartViewModel、それ以外は設定データの取得結果を監視
        if (args.isOnboarding) {
            // If startViewModel was never set, no loading collector is created and the grid stays
            // empty.
            startViewModel?.uiState?.let { result ->
                CollectStartResult(
                    fragment = this@InterestWorrySettingFragment,
                    owner = viewLifecycleOwner,
                    flow = result
                )
            }
        } else {
            // Constructing the collector is enough; its init block registers it with collectFlow,
            // so the instance need not be kept.
            CollectNonStartResult(
                fragment = this@InterestWorrySettingFragment,
                owner = viewLifecycleOwner,
                flow = viewModel.settingStateFlow
            )
        }

        //設定された悩み項目を監視し、ボタンの有効/無効を制御
        collectFlow(viewModel.savedItemsStateFlow, viewLifecycleOwner, SelectedItemsObserver(this))

        // 設定完了を監視
        collectFlow(viewModel.interestWorryItemsStateFlow, viewLifecycleOwner, SubmitResultObserver(this))

        // メニュー項目の処理を追加
        requireActivity().addMenuProvider(
            MenuProviderImpl(this),
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )

        // Onboarding shows a "next" label because a successful save navigates onward; settings
        // mode shows "done" because it finishes the activity.
        binding.closeButton.text =
            getString(if (args.isOnboarding) R.string.label_next else R.string.label_setting_done)
    }

    /**
     * A null list is passed to both the adapter and setSelectedItems unchanged.
     */
    private fun submitRecords(records: List<UserConfig.Trouble>?) {
        adapter.submitList(records)

        // Set currently selected items
        viewModel.setSelectedItems(records?.filter { it.troubleSelect == true })
    }

    // クリック処理ハンドラ
    private class RecordClickHandler(private val fragment: InterestWorrySettingFragment) :
        Function1<UserConfig.Trouble, Unit> {
        override operator fun invoke(record: UserConfig.Trouble) {
            onRecordClick(record)
        }

        /**
         * Tapping a selected item always removes it. An unselected item is added only while fewer
         * than five are saved, so with 4 saved a tap makes 5, and with 5 saved a tap shows the
         * limit dialog instead.
         */
        private fun onRecordClick(record: UserConfig.Trouble) {
            val savedItems = fragment.viewModel.savedItemsStateFlow.value
            if (savedItems.contains(record.troubleId)) {
                fragment.viewModel.removeInterestWorryItem(record)
            } else {
                if (savedItems.size < 5) fragment.viewModel.addInterestWorryItem(record)
                else {
                    val dialog = ConfirmDialogFragment.newInstance(
                        fragment.getString(R.string.msg_confirm_max_interest_worry_items)
                    )
                    // The tag lets showDialogIfAbsent avoid stacking a second limit dialog on
                    // repeated taps.
                    CommonUtils.showDialogIfAbsent(
                        dialog, fragment.childFragmentManager, "ConfirmDialog"
                    )
                }
            }
        }
    }


    // Bindingアクセサ
    private val binding: ActivityMenuBinding
        get() = _binding!!

    companion object {
        // 選択中の悩み項目を順番付きでログ送信
        private fun logConcernItems(fragment: InterestWorrySettingFragment) {
            // Keys are numbered from 1 in saved order; for example, saved codes [X, Y] in
            // onboarding log "onboarding_menu_setting_concern_1"=X and
            // "onboarding_menu_setting_concern_2"=Y.
            val concernItems = fragment.viewModel.savedItemsStateFlow.value
            val prefix = if (fragment.args.isOnboarding)
                "onboarding_menu_setting_concern_"
            else
                "menu_setting_concern_"

            concernItems.forEachIndexed { index, code ->
                AnalyticsUtil.logClickString("$prefix${index + 1}", code)
            }
        }
    }


    /**
     * Identity is the troubleId, so a changed name or image for the same id rebinds the cell in
     * place instead of being treated as a new row.
     */
    object DiffCallback : DiffUtil.ItemCallback<UserConfig.Trouble>() {
        override fun areItemsTheSame(
            oldItem: UserConfig.Trouble,
            newItem: UserConfig.Trouble
        ): Boolean {
            return oldItem.troubleId == newItem.troubleId
        }

        override fun areContentsTheSame(
            oldItem: UserConfig.Trouble,
            newItem: UserConfig.Trouble
        ): Boolean {
            // Contents are compared with equals, so any differing field triggers a rebind.
            return oldItem == newItem
        }
    }

    /**
     * Cells read selection from the view model directly rather than from the list items, so
     * tapping changes only savedItemsStateFlow and never requires resubmitting the list.
     */
    class Adapter(
        private val viewModel: InterestWorrySettingViewModel,
        private val inflater: LayoutInflater,
        private val lifecycleOwner: LifecycleOwner,
        private val onClick: (UserConfig.Trouble) -> Unit
    ) : ListAdapter<UserConfig.Trouble, Adapter.ViewHolder>(DiffCallback) {

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            bindItem(holder, position)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = m80.f(inflater, parent)
            val holder = ViewHolder(binding, viewModel, lifecycleOwner, onClick)
            // Each holder gets its own collector tied to lifecycleOwner; it repaints whatever item
            // the holder currently shows, and does nothing before the first bind.
            collectFlow(viewModel.savedItemsStateFlow, lifecycleOwner) { savedItems ->
                holder.boundItem?.let { TintUpdater(it, holder).invoke(savedItems) }
            }
            return holder
        }

        private fun bindItem(holder: ViewHolder, position: Int) {
            val item = getItem(position)
            val binding = holder.binding
            val viewModel = holder.viewModel

            (binding.d as MaterialButton).text = item.troubleName
            (binding.d as MaterialButton).setOnClickListener {
                // The listener captures this position's item, so a recycled view reports the item
                // it was last bound to.
                holder.onClick(item)
            }

            // アイコン画像を読み込む
            val imageUrl = item.troubleImage
            val imageView = binding.c as ImageView
            viewModel.loadIcon(imageUrl, imageView)

            // The holder's collector repaints the bound item on later selection changes.
            holder.boundItem = item
            // boundItem is set before the immediate repaint, so a recycled holder never keeps the
            // previous item's colors or receives repaints meant for it.
            TintUpdater(item, holder).invoke(viewModel.savedItemsStateFlow.value)
        }

        // 選択状態に応じて色を更新
        private class TintUpdater(
            private val item: UserConfig.Trouble,
            private val holder: ViewHolder,
        ) : Function1<List<String>, Unit> {
            override fun invoke(savedItems: List<String>) {
                updateTints(savedItems)
            }

            private fun updateTints(savedItems: List<String>) {
                // Selected items get primary text and icon tint, green_background fill and primary
                // stroke; unselected items get dark_gray, white and divider. The icon tint always
                // matches the text color.
                val isSelected = savedItems.contains(item.troubleId)

                val textColorRes = if (isSelected) R.color.primary else R.color.dark_gray
                val backgroundColorRes =
                    if (isSelected) R.color.green_background else R.color.white
                val strokeColorRes = if (isSelected) R.color.primary else R.color.divider

                (holder.binding.c as ImageView).imageTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(holder.context, textColorRes))
                (holder.binding.d as MaterialButton).setTextColor(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            holder.context,
                            textColorRes
                        )
                    )
                )
                (holder.binding.d as MaterialButton).backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        holder.context,
                        backgroundColorRes
                    )
                )
                (holder.binding.d as MaterialButton).strokeColor =
                    ColorStateList.valueOf(ContextCompat.getColor(holder.context, strokeColorRes))
            }
        }

        // ViewHolder を定義するクラス
        class ViewHolder(
            val binding: m80,
            val viewModel: InterestWorrySettingViewModel,
            val lifecycleOwner: LifecycleOwner,
            val onClick: (UserConfig.Trouble) -> Unit
        ) : RecyclerView.ViewHolder(binding.d()) {
            /**
             * Taken once from the holder's root view and used to resolve the colors in
             * TintUpdater.
             */
            val context = binding.d().context

            /**
             * Updated on every bind so the per-holder selection collector knows which item to
             * repaint.
             */
            var boundItem: UserConfig.Trouble? = null
        }
    }

    /**
     * Handles the onboarding load from StartViewModel; apart from which fetch it triggers, it
     * behaves the same as CollectNonStartResult.
     */
    private class CollectStartResult(
        private val fragment: InterestWorrySettingFragment,
        owner: LifecycleOwner,
        flow: StateFlow<ApiResult<UserConfig>>
    ) : Function1<ApiResult<UserConfig>, Unit> {
        override fun invoke(result: ApiResult<UserConfig>) {
            onStartResult(result)
        }

        fun onStartResult(result: ApiResult<UserConfig>) {
            // A Loading state starts fetchUserConfig, and the fetched result arrives back here
            // through the same flow.
            if (result is ApiResult.Loading) {
                fragment.binding.progressBar.visibility = View.GONE
                fragment.startViewModel?.fetchUserConfig()
            } else if (result is ApiResult.Success) {
                fragment.binding.progressBar.visibility = View.GONE
                // 結果を処理
                fragment.submitRecords(result.value.troubles)
            } else if (result is ApiResult.Empty) {
                // Empty is the only state that shows the progress bar; every other state hides it.
                fragment.binding.progressBar.visibility = View.VISIBLE
            } else {
                fragment.binding.progressBar.visibility = View.GONE
            }
        }

        /**
         * Registration happens in init, so creating the object is what starts collection with the
         * given owner.
         */
        init {
            // 結果Flowを監視するコレクターを設定
            collectFlow(flow, owner, this)
        }
    }

    private class CollectNonStartResult(
        private val fragment: InterestWorrySettingFragment,
        owner: LifecycleOwner,
        flow: StateFlow<ApiResult<UserConfig>>
    ) : Function1<ApiResult<UserConfig>, Unit> {
        override fun invoke(result: ApiResult<UserConfig>) {
            onResultNoStart(result)
        }

        /**
         * A Loading state triggers fetchInterestWorryItems on this fragment's view model, and
         * Success fills the grid and seeds the selection.
         */
        fun onResultNoStart(result: ApiResult<UserConfig>) {
            if (result is ApiResult.Loading) {
                fragment.binding.progressBar.visibility = View.GONE
                fragment.viewModel.fetchInterestWorryItems()
            } else if (result is ApiResult.Success) {
                fragment.binding.progressBar.visibility = View.GONE
                // 結果を処理
                fragment.submitRecords(result.value.troubles)
            } else if (result is ApiResult.Empty) {
                fragment.binding.progressBar.visibility = View.VISIBLE
            } else {
                fragment.binding.progressBar.visibility = View.GONE
            }
        }

        init {
            // 結果Flowを監視するコレクターを設定
            collectFlow(flow, owner, this)
        }
    }

    private class SelectedItemsObserver(
        private val fragment: InterestWorrySettingFragment
    ) : Function1<List<String>, Unit> {
        override fun invoke(items: List<String>) {
            onItemsChanged(items)
        }

        // ボタンの有効/無効状態を更新
        fun onItemsChanged(items: List<String>) {
            // An empty selection disables the button and grays it out, so a save needs at least
            // one item; together with the five-item cap, the range is one to five.
            val isEnabled = items.isNotEmpty()
            val colorRes = if (isEnabled) R.color.primary else R.color.gray_e0
            fragment.binding.closeButton.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(fragment.requireContext(), colorRes))
            fragment.binding.closeButton.isEnabled = isEnabled
        }
    }

    private class SubmitResultObserver(
        private val fragment: InterestWorrySettingFragment
    ) : Function1<ApiResult<*>, Unit> {

        override fun invoke(result: ApiResult<*>) {
            onSubmitResult(result)
        }

        // 送信結果を処理
        fun onSubmitResult(result: ApiResult<*>) {
            // Success handles both modes and returns early so the progress handling below does not
            // run.
            if (result is ApiResult.Success<*>) {
                fragment.binding.progressBar.visibility = View.GONE

                val currentItems = fragment.viewModel.savedItemsStateFlow.value
                // The user property records the saved codes converted to labels before the screen
                // leaves.
                AnalyticsUtil.setUserProperty(
                    "trouble_settings",
                    AnalyticsUtil.codesToLabels(currentItems)
                )
                // Onboarding marks the initial setting as shown before navigating to the
                // permission screen.
                if (fragment.args.isOnboarding) {
                    fragment.startViewModel?.saveInitialSettingShown()
                    // オンボーディングの場合、権限設定画面に遷移
                    fragment.findNavController().navigate(
                        R.id.action_interest_worry_setting_to_permission, null, null
                    )
                } else {
                    // Show toast
                    fragment.toastViewModel.sendCustomToast(
                        R.drawable.ic_toast_setting,
                        fragment.getString(R.string.msg_setting_done),
                        null
                    )
                    // Item logging happens only in settings mode, just before the activity
                    // finishes.
                    logConcernItems(fragment)
                    // 画面を終了
                    fragment.requireActivity().finish()
                }
                return
            }

            // 送信中はプログレスを表示
            if (result is ApiResult.Empty) {
                // Empty shows the progress bar while the save is pending.
                fragment.binding.progressBar.visibility = View.VISIBLE
                return
            }
            // Any other state hides the progress bar without leaving the screen.
            fragment.binding.progressBar.visibility = View.GONE
        }
    }

    /**
     * Attached with the view lifecycle and RESUMED, so it handles toolbar items only while this
     * fragment is resumed.
     */
    private class MenuProviderImpl(
        private val fragment: InterestWorrySettingFragment
    ) : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            // メニュー項目は追加しない
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            // The up button logs "menu_back" and finishes the whole activity rather than popping
            // the navigation stack.
            if (menuItem.itemId == android.R.id.home) {
                // クリックログを送信
                AnalyticsUtil.logClickTarget("menu_back")
                fragment.requireActivity().finish()
            }
            // Returning true for every item marks all selections as consumed, including ones other
            // than home.
            return true
        }
    }

}
