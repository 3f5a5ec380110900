/*
 * Drives a profile form that collects gender, birthday, height and nickname, either during
 * onboarding or from settings, and saves it through ProfileViewModel. Navigation arguments pick
 * the mode: onboarding reads the current profile from the activity-scoped StartViewModel and moves
 * on after saving, while settings mode loads the profile itself and then goes back up or finishes
 * the activity. Height has no system keyboard; an in-layout keyboard writes into
 * profileSettingStateFlow, and a collector copies that text into the height field. Two text
 * watchers on the height field check its format and keep the done button in step with it. Every
 * view access goes through the binding, which exists only between onCreateView and onDestroyView.
 */
package com.ixvano.android.dhealthcare.ui.menu.setting

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.callbacks.CallbackAdapter as FragmentResultHandler
import app.callbacks.CallbackRouter as SheetResultHandler
import com.google.android.material.textfield.TextInputEditText
import com.ixvano.android.dhealthcare.R
import com.ixvano.android.dhealthcare.ui.start.StartViewModel
import com.ixvano.android.dhealthcare.ui.toast.CustomToastViewModel
import app.alarm.DateUtils
import app.alarm.FormatUtils as WindowUtils
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ProfileBinding as FragmentProfileBinding
import app.mission2.Gender
import app.mission2.BloodPressureField as InputKind
import app.mission2.UserConfig as UserResponse
import app.flow.collectWithLifecycle
import app.ui.dialog.ActionClickListener as DateClickListener
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.listeners.ActionClickListener
import app.listeners.SettingsClickListener
import app.listeners.ViewClickHandler
import app.injected.EditTextFocusListener
import app.injected.MultiActionClickListener
import app.injected.ProfileFragmentArgs
import app.injected.TouchActionListener
import app.network.ApiResult
import app.analytics2.AnalyticsTracker
import app.analytics2.DialogHelper.Dialogs as ErrorDialogHelper

@AndroidEntryPoint
/**
 * プロフィール設定画面またはオンボーディング画面のフラグメント
 * ユーザーの性別・生年月日・身長・ニックネームを入力/編集する
 *
 * [ProfileViewModel] を使用して状態を管理する
 */
class ProfileFragment : Hilt_ProfileFragment() {
    /**
     * Backing field for binding; it is non-null only between onCreateView and onDestroyView, and
     * it is cleared there so the fragment holds no destroyed views.
     */
    private var _binding: FragmentProfileBinding? = null
    /**
     * Height text captured in beforeTextChanged, used to roll the field back when an edit produces
     * a value that fails validation.
     */
    private var previousHeightText: String? = null
    /**
     * Set only in onCreate when args.isOnboarding is true, so it stays null in settings mode and
     * every use goes through a safe call.
     */
    private var startViewModel: StartViewModel? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, so every caller, including the
     * listener objects that receive this fragment, must run while the view exists.
     */
    val binding get() = _binding!!
    val profileViewModel by viewModels<ProfileViewModel>()

    /**
     * カスタムトースト表示用のViewModel
     */
    private val customToastViewModel by viewModels<CustomToastViewModel>()

    /**
     * 画面遷移時の引数
     */
    val args by navArgs<ProfileFragmentArgs>()
    // MARK: ライフサイクル, View

    companion object {
        const val UNSET_INDEX = 0

        /**
         * キーボードを非表示にし、入力モードをリセットする
         */
        @JvmStatic
        fun hideKeyboard(view: ProfileFragment) {
            // Besides hiding the soft keyboard, this moves focus to the root and sets
            // profileSettingStateFlow to null, and the keyboard collector in onViewCreated then
            // hides the in-layout keyboard.
            val imm = view.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.binding.rootView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            view.binding.rootView.requestFocus()

            view.profileViewModel.profileSettingStateFlow.value = null
            view.binding.profileHeight.clearFocus()
            view.binding.profileNickname.clearFocus()
        }
    }

    /**
     * フラグメント生成時に呼び出される[Fragment.onCreate]のオーバライド実装
     * オンボーディング中は戻るキーを無効化し、レポートからの遷移時は戻る操作でアクティビティを終了する
     *
     * @param savedInstanceState 前回の状態が保存されている場合の[Bundle]
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Both back callbacks are tied to this fragment's lifecycle, so they are removed when it
        // is destroyed. If both flags are set, the fromReport callback is added last and the
        // dispatcher runs it first, so back finishes the activity.
        super.onCreate(savedInstanceState)
        if (args.isOnboarding) {
            // 戻る操作を無効化する
            requireActivity().onBackPressedDispatcher.addCallback(this) {}
            // オンボーディング時のみStartViewModelを取得する
            startViewModel = activityViewModels<StartViewModel>().value
        }
        
        // レポートからの遷移時は戻る操作でアクティビティを終了させる
        if (args.fromReport) {
            // Back from a report entry closes the whole activity instead of popping this fragment.
            requireActivity().onBackPressedDispatcher.addCallback(this) {
                requireActivity().finish()
            }
        }
    }

    /**
     * フラグメントのViewを生成する
     *
     * @param inflater View生成用のインフレーター
     * @param container Viewの親となるViewGroup
     * @param savedInstanceState 前回の状態が保存されている場合のBundle
     * @return フラグメントのルートView
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is stored before rootView is read, because the binding getter throws while
        // _binding is null.
        _binding = FragmentProfileBinding.inflate(inflater, container)
        val root: View = binding.rootView

        return root
    }

    /**
     * View生成後の初期化処理
     * イベントのバインドと状態の監視を開始する
     *
     * @param view 生成されたフラグメントのView
     * @param savedInstanceState 前回の状態が保存されている場合のBundle
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // 性別・生年月日選択シートの結果を受け取る
        parentFragmentManager.setFragmentResultListener("GenderPickerSheet", viewLifecycleOwner,
            FragmentResultHandler(6, this))
        // Both result listeners are bound to viewLifecycleOwner, so results that arrive while the
        // view is destroyed are not delivered to a stale binding.
        parentFragmentManager.setFragmentResultListener("DatePickerSheet", viewLifecycleOwner,
            SheetResultHandler(10, this))

        // 背景のタッチイベント監視
        binding.profileBackground.setOnTouchListener(TouchActionListener(this, 1))
        // Called once before the watchers are attached so the button matches the initial empty or
        // restored height text.
        updateNextButtonState()

        // 身長の入力状態に応じて完了ボタンを更新する
        binding.profileHeight.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Not use
            }

            // Reruns on every change, including the rollback made by the validating watcher below,
            // so the button follows the final text.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateNextButtonState()
            }

            override fun afterTextChanged(s: Editable?) {
                // Not use
            }

        })
        
        // 身長の入力形式を検証し、不正な場合は直前の値に戻す
        binding.profileHeight.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Snapshot taken before each change; the validating watcher restores it when the
                // new text is rejected.
                previousHeightText = s?.toString()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // A lone "." becomes "0." before validation, so typing the dot first yields a
                // decimal with a leading zero.
                if (s?.toString() == ".") {
                    s.replace(0, s.length, "0.")
                }
                val newText = s?.toString() ?: return
                // Text that fails WindowUtils.isValidDecimal with arguments 3 and 1 is replaced
                // wholesale by the pre-edit snapshot. The replace fires the watchers again, and
                // the restored text is checked a second time.
                if (!WindowUtils.isValidDecimal(newText, 3, 1)) {
                    s.replace(0, s.length, previousHeightText)
                }
            }
        })
        
        // Done button
        binding.profileDoneButton.setOnClickListener(ActionClickListener(4, this))
        val heightInput: TextInputEditText = binding.profileHeight
        // TYPE_NULL keeps the system keyboard from opening, so height input comes only from the
        // in-layout keys wired below.
        heightInput.setInputType(InputType.TYPE_NULL)
        heightInput.onFocusChangeListener = EditTextFocusListener(this, InputKind.HEIGHT, heightInput, 0)

        // Number custom keyboard
        for (keyStr in listOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "0", ".")) {
            // Keys not found by their label are skipped through the safe call; each key found gets
            // its own listener that carries its label string.
            val keyId = binding.keyboard.findKeyByText(keyStr)
            keyId?.setOnClickListener(SettingsClickListener(this, 1, keyStr))
        }
        val keyDel = binding.keyboard.deleteCell
        keyDel?.setOnClickListener(ViewClickHandler(6, this))

        // Display gender
        collectWithLifecycle(profileViewModel.birthdayStateFlow, viewLifecycleOwner) { g ->
            binding.profileGenderLabel.text = when (g) {
                // Any value other than the three Gender constants, including null, clears the
                // label.
                Gender.MALE -> getString(R.string.label_male)
                Gender.FEMALE -> getString(R.string.label_female)
                Gender.NO_ANSWER -> getString(R.string.label_no_answer)
                else -> null
            }
            // The click listener is rebuilt on each emission so it always carries the latest
            // value.
            binding.profileGenderView.setOnClickListener(MultiActionClickListener(g, 1, this@ProfileFragment))
        }

        // Display birthday
        collectWithLifecycle(profileViewModel.genderStateFlow, viewLifecycleOwner) { date ->
            binding.profileBirthday.setText(date?.let { DateUtils.formatDateJpYMD(it) })
            // A null date clears the birthday field, and the click listener receives the current
            // date, which may be null.
            binding.profileBirthdayView.setOnClickListener(DateClickListener(date, 3, this@ProfileFragment))
        }

        // Load/display profile info
        if (args.isOnboarding) {
            // オンボーディングのプロフィール状態を監視
            startViewModel?.uiState?.let { flow ->
                collectWithLifecycle(flow, viewLifecycleOwner) { result ->
                    when (result) {
                        ApiResult.Loading -> {
                            binding.progressBar.visibility = View.GONE
                            startViewModel?.fetchUserConfig()
                        }
                        is ApiResult.Success -> {
                            binding.progressBar.visibility = View.GONE
                            // When the permission is explicitly denied, the flow skips the form
                            // and opens the permission screen; a null permission or a granted one
                            // shows the profile.
                            val permission = result.value.permission
                            if (permission?.granted == false) {
                                findNavController().navigate(R.id.action_profile_to_permission, null, null)
                            } else {
                                showProfile(result.value.profile)
                            }
                        }
                        is ApiResult.Loading -> {
                            binding.progressBar.visibility = View.VISIBLE
                        }
                        else -> {
                            binding.progressBar.visibility = View.GONE
                        }
                    }
                }
            }
        } else {
            // 通常プロフィール設定のプロフィール状態を監視
            collectWithLifecycle(profileViewModel.loadStateFlow, viewLifecycleOwner) { result ->
                when (result) {
                    ApiResult.Loading -> {
                        binding.progressBar.visibility = View.GONE
                        // The load runs in viewModelScope, so it continues if this view is
                        // destroyed before it completes.
                        profileViewModel.viewModelScope.launch {
                            profileViewModel.loadProfile()
                        }
                    }
                    is ApiResult.Success -> {
                        binding.progressBar.visibility = View.GONE
                        // In settings mode the loaded profile is shown with no permission check.
                        showProfile(result.value.profile)
                    }
                    is ApiResult.Loading -> {
                        binding.progressBar.visibility = View.VISIBLE
                    }
                    else -> {
                        binding.progressBar.visibility = View.GONE
                    }
                }
            }
        }

        // Observe save result
        collectWithLifecycle(profileViewModel.saveStateFlow, viewLifecycleOwner) { result ->
            when (result) {
                is ApiResult.Success -> {
                    binding.progressBar.visibility = View.GONE
                    // The draft is read only when the save succeeds. Its height, if present, is
                    // also written to the account repository, and the tracker records the whole
                    // draft.
                    val savedProfile = profileViewModel.profileDraft
                    if (savedProfile != null) {
                        AnalyticsTracker.setUserProfile(savedProfile)
                        val height = savedProfile.height
                        if (height != null) {
                            profileViewModel.accountRepository.saveHeight(height)
                        }
                    }
                    // Onboarding moves on to the next screen; settings from the menu shows a toast
                    // and goes up; settings from a report shows the same toast and finishes the
                    // activity.
                    if (args.isOnboarding) {
                        findNavController().navigate(ProfileFragmentDirections.actionProfileToNext(true))
                    } else if (!args.fromReport) {
                        val message = getString(R.string.msg_setting_done)
                        customToastViewModel.sendCustomToast(R.drawable.ic_toast_setting, message, null)
                        findNavController().navigateUp()
                    } else {
                        // レポートからの遷移時はアクティビティを終了させる
                        val message = getString(R.string.msg_setting_done)
                        customToastViewModel.sendCustomToast(R.drawable.ic_toast_setting, message, null)
                        requireActivity().finish()
                    }
                }
                is ApiResult.Loading -> {
                    binding.progressBar.visibility = View.VISIBLE
                }
                else -> {
                    binding.progressBar.visibility = View.GONE
                    // Any non-success, non-loading save result drops the draft, so only a
                    // successful save reaches the tracker and the height store.
                    profileViewModel.profileDraft = null
                }
            }
        }

        // Display error
        collectWithLifecycle(profileViewModel.eventFlow, viewLifecycleOwner) { result ->
            ErrorDialogHelper.showErrorDialog(requireContext(), result)
        }

        // Display custom keyboard
        collectWithLifecycle(profileViewModel.profileSettingStateFlow.map { it?.first }, viewLifecycleOwner) { state ->
            binding.keyboard.visibility = if (state != null) {
                // The keyboard is visible exactly while profileSettingStateFlow holds a pair,
                // whatever its text; a null value hides it.
                View.VISIBLE
            } else {
                View.GONE
            }
            // ドットキーを常に表示
            binding.keyboard.setDotVisible(true)
        }
        
        // 身長表示同期
        collectWithLifecycle(profileViewModel.profileSettingStateFlow, viewLifecycleOwner) { state ->
            if (state?.first == InputKind.HEIGHT) {
                // Only HEIGHT pairs are copied into the height field. The setText call fires both
                // watchers, so the keyboard's text is validated and updates the button just as
                // typed text does.
                binding.profileHeight.setText(state.second)
            }
        }
        
        // The same button reads "next" during onboarding and "done" in settings; its click
        // handling is the same listener in both modes.
        binding.profileDoneButton.text = getString(
            if (args.isOnboarding) R.string.label_next else R.string.label_setting_done
        )

        // add MenuProvider for Up button (backstack)
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {

            }

            // The provider is bound to viewLifecycleOwner at RESUMED, so it handles items only
            // while this screen is resumed and is removed with the view.
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Handle for Up Button
                if (menuItem.itemId == android.R.id.home) {
                    AnalyticsTracker.logClickTarget("menu_back")
                    if (args.fromReport) {
                        // レポートからの遷移時はアクティビティを終了させる
                        requireActivity().finish()
                    } else {
                        findNavController().navigateUp()
                    }
                }
                // True is returned for every item, not only home, so this provider consumes any
                // menu selection while it is active.
                return true
            }

        }, viewLifecycleOwner, Lifecycle.State.RESUMED)

    }

    /**
     * 「次へ」ボタンの活性状態を更新する
     */
    fun updateNextButtonState() {
        // Enabled means the height field holds at least one character. For example, "" gives
        // gray_e0 and a disabled button, while "1" gives primary and an enabled button; the value
        // itself is not checked here.
        val isEnabled = binding.profileHeight.text.isNullOrEmpty().not()
        val color = if (isEnabled) R.color.primary else R.color.gray_e0
        binding.profileDoneButton.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), color))
        binding.profileDoneButton.isEnabled = isEnabled
    }

    override fun onResume() {
        super.onResume()
        // The screen view is logged on every resume, not once per creation.
        val screenName = if (args.isOnboarding) "onboarding_profile" else "menu_setting_profile"
        AnalyticsTracker.logScreenView(screenName)
    }

    /**
     * ビュー破棄時のクリーンアップ処理
     * バインディングの参照を解除する
     */
    override fun onDestroyView() {
        // Cleared before super so nothing reads the binding during teardown; collectors bound to
        // viewLifecycleOwner stop with the view.
        _binding = null
        super.onDestroyView()
    }

    // MARK: 共通, ヘルパー

    /**
     * 取得したプロフィール情報を画面とViewModelに反映する
     */
    fun showProfile(profile: UserResponse.Profile?) {
        val gender = profile?.sex
        // Gender and birthday are pushed into the ViewModel asynchronously, and their collectors
        // then update the labels. Height and nickname are written straight into the fields.
        profileViewModel.viewModelScope.launch {
            profileViewModel.setGender(gender)
        }
        val birthday = profile?.birthday
        if (birthday != null) {
            // A birthday string that DateUtils.parseDate cannot read leaves the birthday unset
            // instead of failing.
            val date = DateUtils.parseDate(birthday)
            if (date != null) {
                // The parsed date is formatted again and parsed as a ZonedDateTime, so
                // DateUtils.formatDate must produce text that ZonedDateTime.parse accepts.
                val birthDate = ZonedDateTime.parse(DateUtils.formatDate(date))
                profileViewModel.viewModelScope.launch {
                    profileViewModel.setBirthday(birthDate)
                }
            }
        }
        // Setting the height runs both watchers, so loaded heights are validated and enable the
        // done button; a null profile leaves both fields empty.
        binding.profileHeight.setText(profile?.height)
        binding.profileNickname.setText(profile?.nickname)
    }
}
