/*
 * Provides a settings screen where the user enters a goal weight and chooses whether it is shown,
 * with an embedded web page below the form. The view model loads the saved value into the field
 * and the display switch, and a custom on-screen keyboard feeds characters through the view model
 * back into the field. A text watcher limits each edit to a valid decimal and keeps the switch in
 * step with whether the field is empty. Pressing done saves both values, and a successful save
 * shows a toast, logs the values and finishes the activity.
 */
package com.ixvano.android.dhealthcare.ui.menu.setting

import app.analytics2.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import com.google.android.material.textfield.TextInputEditText
import com.ixvano.android.dhealthcare.R
import com.ixvano.android.dhealthcare.ui.toast.CustomToastViewModel
import com.ixvano.android.dhealthcare.ui.webview.BaseWebViewFragment.Event
import app.databinding.GoalWeightBinding
import app.flow.collectWithLifecycle
import app.alarm.FormatUtils
import app.mission2.BloodPressureField
import kotlinx.coroutines.flow.map
import app.network.ApiResult

class GoalWeightFragment : SettingWebViewFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the non-null accessor below works only
     * while the view exists.
     */
    private var _binding: GoalWeightBinding? = null
    val binding get() = _binding!!
    val viewModel: GoalWeightViewModel by viewModels()
    /**
     * Starts true so that the first text change, normally the saved value set from goalWeightFlow,
     * leaves the switch as loaded; every later change drives it.
     */
    private var switchSyncPending = true
    private val toastViewModel: CustomToastViewModel by viewModels()
    /**
     * Text before the current edit, captured in beforeTextChanged so an invalid edit can be rolled
     * back.
     */
    private var lastText: String? = null

    private val screenId = "menu_setting_target_weight"
    override fun getTitle2(): String? = "menu_back"

    override fun getScreenName(): String = screenId

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = GoalWeightBinding.inflate(inflater, container)
        return binding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returning false lets the divider's touch continue to be handled normally after the
        // keyboard is dismissed.
        binding.horizontalDivider1.setOnTouchListener { _, _ ->
            hideKeyboardAndResetFocus(this)
            false
        }
        binding.goalWeight.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                lastText = s?.toString()
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // A lone dot becomes a leading zero: typing "." on an empty field yields "0.".
                if (s != null && s.toString() == ".") {
                    s.replace(0, s.length, "0.")
                }
                // Restore the previous text when the input exceeds 3 integer / 1 decimal digits
                if (s != null && !FormatUtils.isValidDecimal(s.toString(), 3, 1)) {
                    // Example: with "123.4" in the field, adding "5" gives "123.45", which fails
                    // the check and is replaced by "123.4".
                    s.replace(0, s.length, lastText)
                }

                // The first change comes from loading the saved value and must not toggle the switch
                if (!switchSyncPending) {
                    // Clearing the field turns the switch off and entering any digit turns it on.
                    binding.goalWeightDisplaySwitch.isChecked = !s.isNullOrEmpty()
                }
                switchSyncPending = false
            }
        })

        binding.goalWeightDoneButton.setOnClickListener {
            // Blank or whitespace-only text is sent as null rather than an empty string.
            viewModel.saveGoalWeight(
                showValue = binding.goalWeightDisplaySwitch.isChecked,
                value = binding.goalWeight.text.toString().trim().takeIf { it.isNotEmpty() }
            )
        }

        binding.goalWeight.setupCustomKeyboard(key = BloodPressureField.GOAL_WEIGHT)
        // Key taps only reach the view model; the field text is updated later by the keyboardState
        // collector.
        listOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "0", ".").forEach { id ->
            binding.customKeyboard.findKeyByText(id)?.setOnClickListener {
                viewModel.appendValue(id)
            }
        }
        binding.customKeyboard.deleteCell?.setOnClickListener {
            viewModel.deleteValue()
        }

        webView = binding.webView
        setUrl("https://health.example/health" + getString(R.string.path_menu_weight))
        setOnEvent { event ->
            when (event) {
                is Event.UrlChanged -> {
                    // Hides the progress bar that is shown when the page is loaded fresh rather
                    // than restored.
                    binding.webViewProgressBar.visibility = View.GONE
                    false
                }
                is Event.PageFinished -> true
                else -> null
            }
        }

        val savedState = savedWebViewState
        // A saved web view state is restored instead of reloading the page, so the progress bar is
        // shown only on a fresh load.
        if (savedState != null) {
            webView?.restoreState(savedState)
        } else {
            binding.webViewProgressBar.visibility = View.VISIBLE
            configureWebView()
        }
        // The load is started before collection begins; the collector then applies Loading,
        // Success or failure to the progress bar and form.
        viewModel.loadGoalWeight()
        viewModel.goalWeightFlow.collectWithLifecycle(viewLifecycleOwner) { result ->
            when (result) {
                is ApiResult.Success -> {
                    binding.progressBar.visibility = View.GONE
                    binding.goalWeightDisplaySwitch.visibility = View.VISIBLE
                    // The switch is set before the text, and the first text change does not touch
                    // it, so the stored display flag is kept.
                    binding.goalWeightDisplaySwitch.isChecked = result.value.showGoalWeight
                    binding.goalWeight.setText(result.value.goalWeight)
                }

                is ApiResult.Loading -> {
                    binding.progressBar.visibility = View.VISIBLE
                }

                else -> {
                    binding.progressBar.visibility = View.GONE
                }
            }
        }

        viewModel.saveResult.collectWithLifecycle(viewLifecycleOwner) { result ->
            when (result) {
                is ApiResult.Success -> {
                    binding.progressBar.visibility = View.GONE
                    toastViewModel.sendCustomToast(
                        R.drawable.ic_toast_setting,
                        getString(R.string.msg_setting_done),
                        null
                    )
                    // The switch is logged as 1 or 0 and the field text as entered, read from the
                    // view just before the activity finishes.
                    val switchFlag = if (binding.goalWeightDisplaySwitch.isChecked) 1L else 0L
                    val goalWeight = binding.goalWeight.text.toString()
                    AnalyticsTracker.logClickLong("menu_setting_target_weight_display", switchFlag)
                    AnalyticsTracker.logClickString("menu_setting_target_weight_value", goalWeight)
                    requireActivity().finish()
                }

                is ApiResult.Loading -> {
                    binding.progressBar.visibility = View.VISIBLE
                }

                else -> {
                    binding.progressBar.visibility = View.GONE
                }
            }
        }

        // Only the field part of the state matters here: the keyboard is visible whenever any
        // field is being edited and hidden when the state is null.
        viewModel.keyboardState.map { it?.first }.collectWithLifecycle(viewLifecycleOwner) { key ->
            binding.customKeyboard.visibility = if (key != null) View.VISIBLE else View.GONE
            binding.customKeyboard.setDotVisible(true)
        }

        viewModel.keyboardState.collectWithLifecycle(viewLifecycleOwner) { state ->
            if (state != null && state.first == BloodPressureField.GOAL_WEIGHT) {
                // Goes through the TextWatcher, so custom keyboard input gets the same 3 integer /
                // 1 decimal digit check and switch sync as other text changes; the next key and
                // delete start from the text that the check leaves.
                binding.goalWeight.setText(state.second)
                viewModel.startInput(BloodPressureField.GOAL_WEIGHT, binding.goalWeight.text.toString())
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding with the view; binding must not be read after this point.
        _binding = null
    }

    // Uses the custom keyboard instead of the system one for this field
    private fun TextInputEditText.setupCustomKeyboard(key: BloodPressureField) {
        // With no input type, the system keyboard does not open for this field.
        inputType = InputType.TYPE_NULL
        setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Focusing the field starts an input session seeded with its current text, so
                // appended keys extend what is shown.
                viewModel.startInput(key, text.toString())
            }
        }
    }

    /**
     * Dismisses any input: hides the system keyboard, moves focus to a placeholder view, clears
     * the view model's value and removes focus from the weight field.
     */
    fun hideKeyboardAndResetFocus(fragment: GoalWeightFragment) {
        val imm =
            fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(fragment.binding.rootView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        fragment.binding.hideKeyboardView.requestFocus()
        fragment.viewModel.valueState.value = null
        fragment.binding.goalWeight.clearFocus()
    }
}
