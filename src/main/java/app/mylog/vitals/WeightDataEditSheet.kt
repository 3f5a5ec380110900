/*
 * Shows a bottom-sheet dialog for editing the weight and body-fat values of one record measured at
 * a given time. newInstance packs the time, both initial values and an optional delete query into
 * arguments. onCreateDialog reads them back and hands them, with the views, to createBottomSheet,
 * which wires text watchers, the custom keyboard, the buttons and the view-model observers. Text
 * written into a field re-runs the decimal checks, which use the before-change copies in
 * weightText and bodyFatText, and updateSaveButton then enables saving only when a field differs
 * from its initial value. The sheet closes after a successful or failed save reported through
 * saveResult.
 */
package app.mylog.vitals

import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.core.widget.doBeforeTextChanged
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.viewModels
import app.alarm.BundleUtils
import app.alarm.DateUtils
import app.alarm.FormatUtils
import app.analytics2.AnalyticsTracker
import app.analytics2.DialogHelper
import app.quatebex.DeleteClickListener
import app.databinding.EditWeightDataBinding
import app.flow.observe
import app.injected.ClickActionListener
import app.injected.SheetClickListener
import app.mission.MultiActionClickListener
import app.mission2.BloodPressureField
import app.network.ApiResult
import app.sheets.FragmentSheets
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.ixvano.android.dhealthcare.R
import com.ixvano.android.dhealthcare.ui.mylog.input.MyLogInputViewModel
import com.ixvano.android.dhealthcare.ui.toast.CustomToastViewModel
import kotlinx.coroutines.flow.map
import java.time.ZonedDateTime

/**
 * Only the dialog returned by onCreateDialog is used; the sheet has no separate content view.
 */
class WeightDataEditSheet : HiltWeightDataEditSheetFragment() {
    /**
     * Not private because the companion's findTextForSelectedType reads its selectedInput.
     */
    val inputViewModel by viewModels<MyLogInputViewModel>()
    private val toastViewModel by viewModels<CustomToastViewModel>()

    /**
     * 入力前の体重
     * （Decimal制限のために監視した値を格納）
     */
    private var weightText: String? = null

    /**
     * 入力前の体脂肪率
     * （Decimal制限のために監視した値を格納）
     */
    private var bodyFatText: String? = null

    /**
     * 体重の値が変更されたか
     */
    @JvmField
    var weightInvalid = false

    /**
     * 体脂肪率の値が変更されたか
     */
    @JvmField
    var bodyFatInvalid = false
    /**
     * Builds the dialog once per creation: it inflates the binding, reads the arguments and leaves
     * all wiring to createBottomSheet.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        AnalyticsTracker.logScreenView("log_vital_list_weight_dialog")
        val binding = EditWeightDataBinding.inflate(layoutInflater)
        val deleteButton = binding.deleteButton
        val bodyFatEditText = binding.bodyFat
        val weightEditText = binding.weight
        // The later cast to BottomSheetDialog requires the superclass to return one; otherwise it
        // throws ClassCastException.
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setContentView(binding.root)
        // Falls back to the current time when there are no arguments or the stored value is
        // missing.
        val measuredAt: ZonedDateTime =
            arguments?.let { BundleUtils.getSerializableCompat(it, KEY_MEASURED_AT, ZonedDateTime::class.java) }
                ?: ZonedDateTime.now()
        val initialValueWeight = arguments?.getString(KEY_WEIGHT)
        val initialValueBodyFat = arguments?.getString(KEY_BODY_FAT)
        // A null query means a new record, which switches the delete button to a cancel label
        // further down.
        val deleteQuery = arguments?.getString(KEY_DELETE_QUERY)

        // 選択した項目のフィールドを保持
        val mapSelectedField = mapOf(
            weightEditText to BloodPressureField.WEIGHT,
            bodyFatEditText to BloodPressureField.BODY_FAT
        )
        (dialog as BottomSheetDialog).createBottomSheet(
            binding,
            weightEditText,
            bodyFatEditText,
            deleteButton,
            measuredAt,
            initialValueWeight,
            initialValueBodyFat,
            deleteQuery,
            mapSelectedField
        )
        return dialog
    }

    /**
     * 保存ボタンの状態を更新
     *
     * @param binding 保存ボタンを持つDataBinding
     * @param initialWeight 初期体重
     * @param initialBodyFat 初期体脂肪率
     */
    private fun updateSaveButton(
        binding: EditWeightDataBinding,
        initialWeight: String?,
        initialBodyFat: String?

    ) {
        // Both flags are cleared first so each call recomputes them from the current text alone.
        weightInvalid = false
        bodyFatInvalid = false

        // Empty text never counts as a change: clearing "60.0" to "" leaves weightInvalid false,
        // while "60.5" against an initial "60.0" sets it true.
        val newWeight = binding.weight.text
        if (!newWeight.isNullOrEmpty() &&
            newWeight.toString() != initialWeight
        ) {
            weightInvalid = true
        }
        val newBodyFat = binding.bodyFat.text
        if (!newBodyFat.isNullOrEmpty() &&
            newBodyFat.toString() != initialBodyFat
        ) {
            bodyFatInvalid = true
        }

        val resId = when {
            // いずれか変更があるだけで保存ボタンを有効化
            weightInvalid || bodyFatInvalid -> R.color.primary
            else -> R.color.gray_e0
        }
        // Grey tint and disabled state always go together, because both come from the same two
        // flags.
        binding.updateButton.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(requireContext(), resId))
        binding.updateButton.isEnabled = weightInvalid || bodyFatInvalid
    }

    /**
     * ダイアログ表示
     *
     * @param binding 体重を記録するダイアログのデータバインディング
     * @param weight 体重の入力欄
     * @param bodyFat 体脂肪率の入力欄
     * @param deleteButton 削除ボタンを表す
     * @param date 測定日時
     * @param initialValueWeight 体重の初期値
     * @param initialValueBodyFat 体脂肪率の初期値
     * @param deleteQuery 削除に使うクエリ
     * @param mapSelectedField 入力欄と項目の対応
     */
    private fun BottomSheetDialog.createBottomSheet(
        binding: EditWeightDataBinding,
        weight: TextInputEditText,
        bodyFat: TextInputEditText,
        deleteButton: MaterialButton,
        date: ZonedDateTime,
        initialValueWeight: String?,
        initialValueBodyFat: String?,
        deleteQuery: String?,
        mapSelectedField: Map<TextInputEditText, BloodPressureField>

    ) {
        //入力項目が変化することによって保存ボタンのレイアウトを変更
        val fields = listOf(weight, bodyFat)
        // Every change in either field, including setText and the replace calls below, recomputes
        // the save button.
        fields.forEach { editText ->
            editText.doOnTextChanged { _, _, _, _ ->
                updateSaveButton(binding, initialValueWeight, initialValueBodyFat)
            }
        }
        //指定桁数以上入力されないようにするための値の保持
        weight.doBeforeTextChanged { text, _, _, _ -> weightText = text?.toString() }
        // Runs after each weight change: a lone "." becomes "0.", then text rejected by
        // FormatUtils.isValidDecimal with limits 3 and 1 is reset to the value captured just
        // before the edit.
        weight.doAfterTextChanged { text ->
            //小数点のみが入力された場合は"0."に置き換える
            if (text?.toString() == ".") {
                // The replace fires this watcher again with "0.", which is not ".", so it does not
                // loop.
                text.replace(0, text.length, "0.")
            }
            //指定桁数を超えて入力された場合入力前の値に置き換える
            val inputPattern = text?.toString()?.let { FormatUtils.isValidDecimal(it, 3, 1) } ?: true
            // Restoring weightText fires the watchers again, so the restored text goes through the
            // same check and updateSaveButton.
            if (!inputPattern) text?.replace(0, text.length, weightText)
        }
        // Body fat keeps its own copy of the pre-edit text so the two fields never restore each
        // other's value.
        bodyFat.doBeforeTextChanged { text, _, _, _ ->
            bodyFatText = text?.toString()
        }
        //体脂肪率
        bodyFat.doAfterTextChanged { text ->
            //小数点のみが入力された場合は"0."に置き換える
            if (text?.toString() == ".") {
                text.replace(0, text.length, "0.")
            }
            //指定桁数を超えて入力された場合入力前の値に置き換える
            if (!(text?.toString()?.let { FormatUtils.isValidDecimal(it, 2, 1) } ?: true)) {
                // Same restore as for weight, but the check passes limits 2 and 1 to
                // isValidDecimal.
                text?.replace(0, text.length, bodyFatText)
            }
        }

        //入力欄を選択時にキーボード表示
        //体重
        weight.inputType = InputType.TYPE_NULL
        // TYPE_NULL stops the system keyboard from editing the field, which leaves text input to
        // the custom keyboard; focus changes go to VitalFocusChangeListener with the matching
        // field.
        weight.onFocusChangeListener = VitalFocusChangeListener(this@WeightDataEditSheet, BloodPressureField.WEIGHT, weight, 1)

        //体脂肪率
        bodyFat.inputType = InputType.TYPE_NULL
        bodyFat.onFocusChangeListener = VitalFocusChangeListener(this@WeightDataEditSheet, BloodPressureField.BODY_FAT, bodyFat, 1)

        //日付表示
        binding.sheetTitle.text = DateUtils.formatDateTime(date.toLocalDateTime())
        //前の画面で設定した初期値を入力欄に設定
        weight.setText(initialValueWeight)
        // The watchers are already attached, so this setText also sets the first button state:
        // text equal to the initial value leaves the button grey and disabled.
        bodyFat.setText(initialValueBodyFat)

        //close
        binding.sheetClose.setOnClickListener { dismiss() }
        //delete
        if (deleteQuery == null) {
            // With no delete query the button is labelled as cancel, but it still gets the same
            // listener below.
            deleteButton.text = getString(R.string.label_cancel_jp)
        } else {
            deleteButton.text = getString(R.string.label_delete_data)
        }
        // The listener receives deleteQuery even when it is null.
        deleteButton.setOnClickListener(
            DeleteClickListener(deleteQuery, this, this@WeightDataEditSheet, 2)
        )
        //update
        binding.updateButton.setOnClickListener(
            SheetClickListener(6, this@WeightDataEditSheet, date, binding)
        )
        //キーボードの各キー
        val keyboardKeys = inputViewModel.keyboardKeys()
        // Keys that findKeyByText cannot find return null and get no listener.
        for (keyboardKey in keyboardKeys) {
            val key = binding.customKeyboard.findKeyByText(keyboardKey)
            key?.setOnClickListener(
                MultiActionClickListener(2, mapSelectedField, this@WeightDataEditSheet, keyboardKey)
            )
        }

        //削除キー
        binding.customKeyboard.deleteCell?.setOnClickListener(
            ClickActionListener(mapSelectedField, 4, this@WeightDataEditSheet)
        )

        //登録結果の監視
        inputViewModel.saveResult.observe(this@WeightDataEditSheet) { response ->
            when (response) {
                is ApiResult.Success -> {
                    // On success the spinner is hidden, an empty Bundle is posted as a fragment
                    // result under "WeightDataEditSheet", and a toast is sent only if the view
                    // model holds a message.
                    binding.progressBar.visibility = View.GONE
                    // 結果を通知する
                    FragmentSheets.setResult(Bundle(), this@WeightDataEditSheet, "WeightDataEditSheet")
                    //完了メッセージ。
                    inputViewModel.toastMessage?.let { message ->
                        toastViewModel.sendCustomToast(R.drawable.ic_toast_record, message, null)
                    }
                    // The sheet closes only after the result and the toast have been sent.
                    dismiss()
                }
                is ApiResult.Empty -> {
                    //progressbarの回転しかない。
                    binding.progressBar.visibility = View.VISIBLE
                }
                is ApiResult.Error -> {
                    binding.progressBar.visibility = View.GONE

                    dismiss()//失敗しても閉じる。
                }
                else -> {
                    // Any other result hides the spinner and leaves the sheet open.
                    binding.progressBar.visibility = View.GONE
                }
            }
        }
        //エラー表示
        inputViewModel.errorEvent.observe(this@WeightDataEditSheet) {
            // Error events open a dialog without closing the sheet.
            DialogHelper.showErrorDialog(requireContext(), it)
        }

        //選択中の項目がある間だけキーボードを表示
        inputViewModel.selectedInput.map { it?.first }.observe(this@WeightDataEditSheet) { field ->
            binding.customKeyboard.setVisibility(if (field != null) View.VISIBLE else View.GONE)
            // The spacer above the buttons is shown only while the keyboard is shown.
            binding.buttonContainerMarginTop.setVisibility(if (field == null) View.GONE else View.VISIBLE)
            // The dot key is made visible on every emission, whichever field is selected.
            binding.customKeyboard.setDotVisible(true)
        }
        //選択中の項目の入力欄に値を反映
        inputViewModel.selectedInput.observe(this@WeightDataEditSheet) { selected ->
            mapSelectedField.entries.forEach { (key, value) ->
                if (selected?.first == value) {
                    // selectedInput pairs a field with text, and the text goes into the matching
                    // field; the watchers then apply the same decimal checks as to typed text.
                    key.setText(selected?.second)
                }
            }
        }

        // Attaches BottomSheetShowListener, created with 1, so its code runs each time the dialog
        // is shown.
        setOnShowListener(BottomSheetShowListener(1))
    }

    companion object {
        /**
         * These keys link newInstance, which writes the arguments, to onCreateDialog, which reads
         * them.
         */
        private const val KEY_MEASURED_AT = "key_measured_at"
        private const val KEY_WEIGHT = "key_weight"
        private const val KEY_BODY_FAT = "key_body_fat"
        private const val KEY_DELETE_QUERY = "key_delete_query"

        fun newInstance(
            measuredAt: ZonedDateTime,
            weight: String?,
            bodyFat: String?,
            deleteQuery: String?
        ): WeightDataEditSheet =
            WeightDataEditSheet().apply {
                // A null weight, body fat or delete query is stored as is and comes back as null
                // in onCreateDialog.
                arguments = Bundle().apply {
                    putSerializable(KEY_MEASURED_AT, measuredAt)
                    putString(KEY_WEIGHT, weight)
                    putString(KEY_BODY_FAT, bodyFat)
                    putString(KEY_DELETE_QUERY, deleteQuery)
                }
            }

        // 選択中の項目に対応する入力欄のテキストを返す
        fun findTextForSelectedType(
            map: Map<TextInputEditText, BloodPressureField>,
            fragment: WeightDataEditSheet
        ): String? {
            // Returns the text of the field whose mapped type equals the selected type, for
            // example the body-fat text when BODY_FAT is selected; with nothing selected no entry
            // matches and the result is null.
            map.forEach { (key, value) ->
                if (value == fragment.inputViewModel.selectedInput.value?.first) {
                    return key.text.toString()
                }
            }
            return null
        }
    }
}
