/*
 * Shows a bottom sheet where the user edits one day's step count on an in-app keypad,
 * recalculating calorie and distance estimates on every text change and enabling the update button
 * only when the entry exceeds the original count. onCreateDialog builds the view binding, reads
 * the date and original count from the arguments, wires listeners and subscribes to the view
 * model's update-result, error and keyboard-input flows. Key presses go to the view model, whose
 * keyboardInput flow writes text back into the step field, whose text watcher reformats it and
 * calls updateDisplay. On a successful update it sends an empty result bundle and dismisses
 * itself.
 */
package app.mylog.vitals

import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.r_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.alarm.BundleUtils
import app.alarm.DateUtils
import app.alarm.FormatUtils
import app.alarm.StepCountManager
import app.analytics2.AnalyticsTracker
import app.analytics2.DialogHelper
import app.databinding.StepDataEditBinding
import app.flow.collectFlow
import app.injected.EditTextFocusListener
import app.injected.MultiActionClickListener
import app.injected.SheetDismissClickListener
import app.listeners.LifestyleClickListener
import app.mission2.BloodPressureField
import app.network.ApiResult
import app.result.sendResult as sendResultToFragment
import app.ui.base.ViewClickDispatcher
import app.ui.dialog.BottomSheetExpandListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.ixvano.android.dhealthcare.R
import com.ixvano.android.dhealthcare.R.id as Ids
import com.ixvano.android.dhealthcare.ui.component.CustomKeyboard
import com.ixvano.android.dhealthcare.ui.mylog.input.MyLogInputViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.flow.map

/**
 * 歩数データ編集用の Bottom Sheet です。
 *
 * 引数で指定された日付と元の歩数を受け取り、カスタムキーボードを使って新しい歩数を入力・更新します。
 *
 * 入力された歩数に応じて、リアルタイムで消費カロリーと移動距離の概算値を計算・表示し、
 * 元の歩数よりも増加した場合のみ更新ボタンを有効化するロジックを含みます。
 *
 * このクラスは [MyLogInputViewModel] を使用して、更新結果・エラー・キーボード入力を監視します。
 *
 * **主な機能:**
 * - 引数から日付と元の歩数を受け取る。
 * - 歩数、消費カロリー、移動距離の表示・計算。
 * - 入力値と元の値の比較による「更新」ボタンの有効・無効制御。
 * - 更新成功時の結果受け渡しとシートのクローズ。
 *
 * **主なUIコンポーネント:**
 * - 編集される歩数を表示するテキストフィールド ([TextInputEditText])。
 * - 計算された情報を表示するTextViews。
 * - カスタムキーボード ([CustomKeyboard])。
 * - 更新/キャンセルボタン。
 *
 * **「更新」ボタンの有効化条件:**
 * 入力された歩数データが null でなく、かつ、元の歩数よりも大きい場合に有効化されます。
 */

@AndroidEntryPoint
class StepDataEditSheet : HiltStepDataEditSheetFragment() {
    @Inject
    lateinit var stepCountHelper: StepCountManager

    /**
     * Non-null only between onCreateDialog and onDestroyView, so the sheet does not keep its view
     * tree after the view is destroyed.
     */
    private var binding: StepDataEditBinding? = null
    /**
     * Fragment-scoped view model supplying the keypad keys, delete handling, keyboard input,
     * update result and error events used below.
     */
    val viewModel: MyLogInputViewModel by viewModels()
    /**
     * Baseline for the enable rule in updateDisplay; it is assigned in onCreateDialog before the
     * first updateDisplay call, and null is treated there as zero.
     */
    var originalStepCount: Long? = null  // 元の歩数（nullの場合はデータがない状態）

    /**
     * Exposed to Java as getBinding; it throws NullPointerException if reached before
     * onCreateDialog or after onDestroyView, for example from a late flow emission or text
     * callback.
     */
    @get:JvmName("getBinding")
    val getBinding get() = binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        //画面表示のログ送信
        AnalyticsTracker.AnalyticsEvents.logScreenView("log_vital_list_steps_dialog")
        // レイアウトを生成し、必須ビューを取得してバインディングを作成する（見つからないビューがあれば例外）
        val view = layoutInflater.inflate(
            R.layout.dialog_my_log_edit_step_data,
            null,
            false
        )
        // Reassigned before each lookup, so when the block below gives up it still holds the ID of
        // the view that was not found, and the thrown message names that resource.
        var missingId = Ids.button_container
        // Any lookup yielding null exits the labelled block with null. The container, the three
        // edit rows and the unit label are only checked for presence and are not passed to the
        // binding.
        val binding = run bind@{
            if (r_2.r(view, Ids.button_container) as LinearLayout? == null) return@bind null
            missingId = Ids.cancel_button
            val cancelButton = r_2.r(view, Ids.cancel_button) as MaterialButton? ?: return@bind null
            missingId = Ids.custom_keyboard
            val customKeyboard = r_2.r(view, Ids.custom_keyboard) as CustomKeyboard? ?: return@bind null
            missingId = Ids.edit_row1
            if (r_2.r(view, Ids.edit_row1) as LinearLayout? == null) return@bind null
            missingId = Ids.edit_row2
            if (r_2.r(view, Ids.edit_row2) as LinearLayout? == null) return@bind null
            missingId = Ids.edit_row3
            if (r_2.r(view, Ids.edit_row3) as LinearLayout? == null) return@bind null
            missingId = Ids.item_step_value_calorie
            val itemStepValueCalorie = r_2.r(view, Ids.item_step_value_calorie) as TextView? ?: return@bind null
            missingId = Ids.item_step_value_distance
            val itemStepValueDistance = r_2.r(view, Ids.item_step_value_distance) as TextView? ?: return@bind null
            missingId = Ids.item_step_value_distance_unit
            val itemStepValueDistanceUnit =
                r_2.r(view, Ids.item_step_value_distance_unit) as TextView? ?: return@bind null
            missingId = Ids.progressBar
            val progressBar = r_2.r(view, Ids.progressBar) as ProgressBar? ?: return@bind null
            missingId = Ids.sheet_close
            val sheetClose = r_2.r(view, Ids.sheet_close) as ImageButton? ?: return@bind null
            missingId = Ids.sheet_title
            val sheetTitle = r_2.r(view, Ids.sheet_title) as TextView? ?: return@bind null
            missingId = Ids.step_count
            val stepCount = r_2.r(view, Ids.step_count) as TextInputEditText? ?: return@bind null
            missingId = Ids.step_count_unit
            if (r_2.r(view, Ids.step_count_unit) as TextView? == null) return@bind null
            missingId = Ids.update_button
            val updateButton = r_2.r(view, Ids.update_button) as MaterialButton? ?: return@bind null
            // The layout root must be a ConstraintLayout; any other root type fails this cast with
            // ClassCastException.
            StepDataEditBinding(
                view as ConstraintLayout,
                cancelButton,
                customKeyboard,
                itemStepValueCalorie,
                itemStepValueDistance,
                itemStepValueDistanceUnit,
                progressBar,
                sheetClose,
                sheetTitle,
                stepCount,
                updateButton
            )
        } ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
        this.binding = binding

        // The dialog returned by super is later cast to BottomSheetDialog, so the base fragment
        // must create that dialog type.
        return super.onCreateDialog(savedInstanceState).apply {
            this.setContentView(getBinding.root)

            // 1. 編集対象の日付の取得
            var measuredAt = ZonedDateTime.now() // デフォルト値
            arguments?.let {
                // A missing argument, or one that does not come back as a ZonedDateTime, leaves
                // the current time as the date.
                measuredAt = BundleUtils.getSerializableCompat(it, "key_measured_at", ZonedDateTime::class.java) ?: measuredAt
            }

            // 2. 編集対象の歩数データを取得する（-1 はデータなし）
            var originalStepCount: Long? = arguments?.getLong("key_step_count", -1)
            // getLong returns the -1 default both when the key is absent and when -1 was passed,
            // and both cases become null; with no arguments at all the value is already null.
            if (originalStepCount == -1L) {
                originalStepCount = null
            }
            // Copied to the field so updateDisplay, which reads the field rather than this local,
            // sees it.
            this@StepDataEditSheet.originalStepCount = originalStepCount

            // 3. 取得したデータでUIを更新
            // タイトルを日付に
            binding.sheetTitle.text = DateUtils.formatDateJpYMDE(measuredAt)

            // 歩数EditTextの表示内容変更リスナ作成
            binding.stepCount.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable?) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val inputString = s?.toString()
                    // Unparseable or empty text gives a null value, so the formatted string is
                    // empty and the display is cleared rather than an error raised.
                    val longValue = inputString?.let { FormatUtils.parseIntegerWithCommas(it) }?.toLong()
                    val formattedString = longValue?.let { FormatUtils.formatLong(it) } ?: ""
                    // 整形後の文字列と異なる場合のみ書き換える
                    if (s.toString() != formattedString) {
                        FormatUtils.setAutoSizeEditText(getBinding.stepCount, formattedString)
                        // Keeps the cursor at the end after reformatting, since inserted
                        // separators would otherwise leave it mid-number.
                        getBinding.stepCount.setSelection(formattedString.length)
                    }
                    // Runs on every change, including the nested one, so the estimates and the
                    // button state always follow the parsed value.
                    updateDisplay(longValue)
                }
            })
            binding.stepCount.post(androidx.appcompat.widget.t1_2(7, this@StepDataEditSheet))

            // 元の歩数で表示を更新
            updateDisplay(originalStepCount)

            // 閉じるボタン:ボトムシートを閉じる
            val sheetDialog = this as BottomSheetDialog
            getBinding.sheetClose.setOnClickListener(SheetDismissClickListener(sheetDialog, 1))

            // 戻るボタン:ボトムシートを閉じる
            getBinding.cancelButton.setOnClickListener(ViewClickDispatcher(this, 5))

            // 更新ボタン
            getBinding.updateButton.setOnClickListener(LifestyleClickListener(this@StepDataEditSheet, 5, measuredAt))

            //ソフトキーボードを消す
            val weightEdit = getBinding.stepCount
            val field = BloodPressureField.STEP_COUNT
            // TYPE_NULL keeps the system soft keyboard from opening; digits arrive only through
            // the custom keypad and the keyboardInput flow.
            weightEdit.inputType = InputType.TYPE_NULL
            weightEdit.onFocusChangeListener = EditTextFocusListener(this@StepDataEditSheet, field, weightEdit, 2)

            // キーボードのキーにクリックリスナーを設定する
            val keys = viewModel.keyboardKeys()
            // Keys with no matching view on the custom keyboard are skipped without a listener.
            keys.forEach {
                // キーが見つかった場合のみリスナーを設定
                getBinding.customKeyboard.findKeyByText(it)?.apply {
                    setOnClickListener(MultiActionClickListener(this@StepDataEditSheet, 3, it))
                }
            }
            // 削除ボタン
            getBinding.customKeyboard.deleteCell?.setOnClickListener { viewModel.deleteKey(getBinding.stepCount.text.toString()) }

            // ViewModelのイベントに応じてローディング表示/非表示を変更する
            collectFlow(viewModel.updateResult, this@StepDataEditSheet) { result ->
                when (result) {
                    // 成功時はローディングを消し、結果を渡してシートを閉じる
                    is ApiResult.Success -> {
                        getBinding.progressBar.visibility = View.GONE
                        // The bundle is empty, so the listener under the "StepDataEditSheet" key
                        // learns only that an update succeeded.
                        sendResultToFragment(Bundle(), this@StepDataEditSheet, "StepDataEditSheet")
                        this.dismiss() // 成功イベントを受け取ったので、ボトムシートを閉じる
                    }

                    is ApiResult.Empty -> getBinding.progressBar.visibility = View.VISIBLE
                    else -> getBinding.progressBar.visibility = View.GONE
                }
            }

            // ViewModelのエラーイベントに応じてダイアログ表示を実行する
            collectFlow(viewModel.errorEvent, this@StepDataEditSheet) { errCode ->
                DialogHelper.showErrorDialog(requireContext(), errCode)
            }

            // 入力対象のフィールドに応じてカスタムキーボードの表示を切り替える
            collectFlow(viewModel.keyboardInput.map { it?.first }, this@StepDataEditSheet) { kind ->
                // 入力対象のフィールドがある場合のみキーボードを表示する
                getBinding.customKeyboard.apply {
                    // The keypad is visible only while some field is targeted, and the dot key is
                    // hidden on every emission.
                    visibility = if (kind != null) View.VISIBLE else View.GONE
                    setDotVisible(false)
                }
            }

            // ViewModelでの入力内容変化の通知を検知して画面に表示する
            collectFlow(viewModel.keyboardInput, this@StepDataEditSheet) {
                // Null emissions and input aimed at other fields leave the step field untouched.
                it?.let { field ->
                    // 歩数フィールドへの入力のみ反映する
                    when (field.first) {
                        // setText fires the text watcher above, which reformats the value and
                        // refreshes the estimates and button.
                        BloodPressureField.STEP_COUNT -> getBinding.stepCount.setText(field.second as CharSequence)
                        else -> {}
                    }
                }
            }

            // ボトムシート表示時のリスナー
            this.setOnShowListener(BottomSheetExpandListener(2))
        }
    }

    /**
     * Recomputes the calorie and distance labels and the update button state from one step value;
     * a null step is passed straight to the conversions, and a null result clears the matching
     * label.
     */
    private fun updateDisplay(step: Long?) {
        // ③ 消費カロリーの計算
        val cal = StepCountManager.stepsToKilocalories(step)
        // カロリー表示用
        getBinding.itemStepValueCalorie.text = cal?.let {
            FormatUtils.formatInt(it)
        }

        // ④ 移動距離の計算
        val dist = StepCountManager.stepsToDistance(step)
        // 実際の移動距離表示用文字列（10000m以上はkm表示）
        val numberText: String? = dist?.let {
            // The distance is switched to kilometres from 10000 upward: 12345 becomes 12.345 and
            // is shown to one decimal place, while 9999 stays a whole number of metres.
            if (it >= 10000) {
                val km = it / 1000.0
                FormatUtils.formatDecimalOnePlace(km)
            } else {
                FormatUtils.formatInt(it)
            }
        }
        // numberText を使ってTextViewに設定
        getBinding.itemStepValueDistance.text = numberText
        // 単位表示（m / km）
        getBinding.itemStepValueDistanceUnit.text =
            context?.getString(
                if (dist != null && dist >= 10000) R.string.unit_km else R.string.unit_m
            )

        // ⑤ 更新ボタンのUI設定
        // 条件を満たしているか判定
        val isEnabled = (step != null && step > (originalStepCount ?: 0L))

        // 色セットの設定
        // 実際の色(primary色とgray色)の設定
        val colorRes = if (isEnabled) R.color.primary else R.color.gray_e0
        // 背景色(TintList)をセット
        getBinding.updateButton.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(requireContext(), colorRes))
        // ボタン自体の有効化切り替え
        getBinding.updateButton.isEnabled = isEnabled
    }

    companion object
}
