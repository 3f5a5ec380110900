/*
 * Builds a bottom sheet where one day's vital signs and habit ratings are entered, loaded and
 * saved through MyLogInputViewModel. onCreateDialog inflates the binding, pairs each input with a
 * mirror TextView and a BloodPressureField, attaches text watchers and click listeners, and
 * subscribes to the view model's load, save, validation and field-change streams. Snapshot
 * watchers record each decimal or time field before an edit, and limit watchers roll the field
 * back to that text when the edit fails its rule. Every edit of a mirrored value field reruns
 * updateDoneButton, which compares inputs and selections against the loaded record cyleNix to
 * enable the register button. The binding exists only from onCreateDialog until onDestroyView, and
 * the companion helpers reach it through the sheet they are given.
 */
package app.cylenix

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import app.alarm.formatDateHyphenZoned
import app.alarm.formatDateJpYMD
import app.alarm.isValidDecimal
import app.alarm.toTokyoTime
import app.analytics2.AnalyticsTracker.AnalyticsEvents
import app.analytics2.DialogHelper
import app.databinding.VitalInputBinding
import app.flow.observe
import app.injected.DialogDismissClickListener
import app.injected.EditTextFocusListener
import app.injected.FieldTouchListener
import app.listeners.ActionClickListener as HelpClickListener
import app.listeners.ClickDispatcher
import app.listeners.MultiActionClickListener as MapClickListener
import app.listeners.ViewClickHandler
import app.mission2.BloodPressureField
import app.mission2.QuateBex
import app.mission2.ConditionLevel
import app.mylog2.MyLogTop
import app.network.ApiResult
import app.mission.MultiActionClickListener as SelectionClickListener
import app.ui.base.ViewClickDispatcher
import app.ui.dialog.ActionClickListener
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.ixvano.android.dhealthcare.R
import com.ixvano.android.dhealthcare.ui.MainActivity
import com.ixvano.android.dhealthcare.ui.mylog.input.MyLogInputViewModel
import com.ixvano.android.dhealthcare.ui.toast.CustomToastViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.map
import java.io.Serializable
import java.time.ZonedDateTime

/**
 * バイタルデータを入力するための BottomSheetDialogFragment。
 * 体重、体脂肪、血圧などの複数のバイタルデータを一括で入力できる。
 */
class VitalInputSheet : HiltBottomSheetFragment() {
    /**
     * Backing reference for the view binding, set in onCreateDialog and set back to null in
     * onDestroyView.
     */
    private var _binding: VitalInputBinding? = null
    /**
     * Throws NullPointerException when read before onCreateDialog inflates the layout or after
     * onDestroyView clears it, so watchers, observers and companion helpers must run only while
     * the view exists.
     */
    val binding get() = _binding!!
    /**
     * Java callers see this getter as getViewModel. The companion helpers read fieldChanges and
     * call clearSelection through it.
     */
    @get:JvmName("getViewModel")
    val myLogViewModel: MyLogInputViewModel by viewModels()
    /**
     * Used only for the toast sent after a successful save.
     */
    private val toastViewModel: CustomToastViewModel by viewModels()

    // 選択中の日付
    lateinit var date: ZonedDateTime

    // 現在のバイタルデータ
    private var cyleNix: MyLogTop? = null

    // 各種入力値のスナップショット（入力制限のために使用）
    private var weightSnapshot: String? = null
    /**
     * Each snapshot holds a field's text as it was just before its latest edit. A snapshot watcher
     * writes it in beforeTextChanged, and the matching limit watcher writes it back when the edit
     * is rejected.
     */
    private var bodyFatSnapshot: String? = null
    private var temperatureSnapshot: String? = null
    /**
     * The main and the added time fields share the hour and minute snapshots. This works because a
     * snapshot is taken right before the edit of the same field that the limit watcher then
     * checks.
     */
    private var hourSnapshot: String? = null
    private var minuteSnapshot: String? = null

    // 各種選択中のステータス
    @JvmField var sleepinessSelection: ConditionLevel? = null
    /**
     * A selection is null when nothing is chosen. updateDoneButton compares each selection with
     * the matching value of cyleNix, so null against a null stored value counts as unchanged.
     */
    @JvmField var moodSelection: ConditionLevel? = null
    @JvmField var quateBexSelection: QuateBex? = null
    @JvmField var exerciseSelection: ConditionLevel? = null
    @JvmField var mealSelection: ConditionLevel? = null

    // 各種ボタンとステータスのマッピング
    lateinit var sleepinessMap: Map<MaterialButton, ConditionLevel>
    /**
     * These maps are lateinit and are assigned in onCreateDialog. resetSelections and the load
     * observer throw UninitializedPropertyAccessException if they run before that.
     */
    lateinit var moodMap: Map<MaterialButton, ConditionLevel>
    lateinit var quateBexMap: Map<MaterialButton, QuateBex>
    lateinit var exerciseMap: Map<MaterialButton, ConditionLevel>
    lateinit var mealMap: Map<MaterialButton, ConditionLevel>

    // 各種値が変更されたか
    @JvmField var weightChanged = false
    /**
     * Every updateDoneButton call clears these flags first and then sets only those for groups
     * whose input differs. They therefore describe the latest check, not all edits made so far.
     */
    @JvmField var bloodPressureChanged = false
    @JvmField var temperatureChanged = false
    @JvmField var bodyFatChanged = false
    @JvmField var heartRateChanged = false
    @JvmField var selectionChanged = false

    // 選択状態解除
    fun resetSelections() {
        // Clears the five selections and shows every mapped button as unselected, but leaves
        // cyleNix untouched. A later updateDoneButton therefore counts any non-null stored rating
        // as a change.
        sleepinessSelection = null
        moodSelection = null
        quateBexSelection = null
        exerciseSelection = null
        mealSelection = null
        listOf(
            sleepinessMap,
            moodMap,
            quateBexMap,
            exerciseMap,
            mealMap
        ).forEach { map ->
            map.keys.forEach { btn ->
                setButtonSelected(btn, false)
            }
        }
    }

    // 入力項目の変更を追跡（解析用）
    fun trackInputField(source: TextInputEditText) {
        // Only the main vital fields have an analytics key. The added blood pressure and heart
        // rate fields, and any other view, give null and log nothing. The hour and minute fields
        // share one key.
        val target = when (source) {
            binding.weight -> "log_input_weight"
            binding.bodyFat -> "log_input_body_fat"
            binding.bloodPressureHi -> "log_input_blood_pressure_systolic"
            binding.bloodPressureLo -> "log_input_blood_pressure_diastolic"
            binding.heartRate -> "log_input_blood_pressure_tachycardia"
            binding.temperature -> "log_input_body_temperature"
            binding.bloodPressureHour, binding.bloodPressureMinute -> "log_input_blood_pressure_time"
            else -> null
        }

        if(target != null) {
            AnalyticsEvents.logClickTarget(target)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Logged each time the dialog is created, including when it is recreated.
        AnalyticsEvents.logScreenView("log_input")
        // The binding is inflated here and set as the dialog's content, so every view reference
        // used below exists only after this method has run.
        _binding = VitalInputBinding.inflate(layoutInflater)
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.apply {
            setContentView(binding.root)
            // Seconds and nanoseconds are dropped before conversion, so 09:41:27.5 becomes
            // 09:41:00. This one value feeds the date button, the load request and the initial
            // hour and minute below.
            val currentDate = ZonedDateTime.now()
                .withSecond(0)
                .withNano(0)
                .toTokyoTime()

            // showDatePicker later opens on this date.
            date = currentDate

            // 日付ボタンの表示を現在日時で設定
            binding.dateButton.text = date.formatDateJpYMD()

            // 現在日からバイタルデータをロード
            myLogViewModel.loadLogData(date.formatDateHyphenZoned())

            // 各入力欄の値を表示用のTextViewにミラーリング
            val inputPairs: Map<TextInputEditText, TextView> = mapOf(
                binding.weight to binding.weightDisplay,
                binding.bodyFat to binding.bodyFatDisplay,
                binding.bloodPressureHi to binding.bloodPressureHiDisplay,
                binding.bloodPressureLo to binding.bloodPressureLoDisplay,
                binding.heartRate to binding.heartRateDisplay,
                binding.bloodPressureHiAdd to binding.bloodPressureHiAddDisplay,
                binding.bloodPressureLoAdd to binding.bloodPressureLoAddDisplay,
                binding.heartRateAdd to binding.heartRateAddDisplay,
                binding.temperature to binding.temperatureDisplay
            )

            // 各入力欄とフィールドのマッピング
            val inputLayoutPairs: Map<TextInputEditText, BloodPressureField> = mapOf(
                binding.weight to BloodPressureField.WEIGHT,
                binding.bodyFat to BloodPressureField.BODY_FAT,
                binding.bloodPressureHour to BloodPressureField.BLOOD_PRESSURE_HOUR,
                binding.bloodPressureMinute to BloodPressureField.BLOOD_PRESSURE_MINUTE,
                binding.bloodPressureHi to BloodPressureField.BLOOD_PRESSURE_HI,
                binding.bloodPressureLo to BloodPressureField.BLOOD_PRESSURE_LO,
                binding.heartRate to BloodPressureField.HEART_RATE,
                binding.bloodPressureHourAdd to BloodPressureField.BLOOD_PRESSURE_HOUR_ADD,
                binding.bloodPressureMinuteAdd to BloodPressureField.BLOOD_PRESSURE_MINUTE_ADD,
                binding.bloodPressureHiAdd to BloodPressureField.BLOOD_PRESSURE_HI_ADD,
                binding.bloodPressureLoAdd to BloodPressureField.BLOOD_PRESSURE_LO_ADD,
                binding.heartRateAdd to BloodPressureField.HEART_RATE_ADD,
                binding.temperature to BloodPressureField.TEMPERATURE
            )

            // 日付ボタン
            binding.dateButton.setOnClickListener(ActionClickListener(this@VitalInputSheet, 4, inputPairs))

            // 入力欄外のタッチ
            binding.container.setOnTouchListener(CustomKeyboardTouchListener(this@VitalInputSheet, inputLayoutPairs))

            /**
             * 各EditTextごとにリスナーを紐付ける（タッチイベントとテキスト変更監視）
             */
            fun TextInputEditText.bindWatcher(display: TextView) {
                // Registered on every mirrored field, including the added blood pressure and heart
                // rate fields, which have no limit watcher.
                setOnTouchListener(
                    FieldTouchListener(this@VitalInputSheet, 1, this)
                )
                // This watcher also reruns updateDoneButton on each change. Text written here by
                // the custom keyboard or the load observer therefore updates the register button
                // too.
                addTextChangedListener(InputMirrorWatcher(this@VitalInputSheet, display))

                // フィールドごとに特定のスナップショットWatcherを登録
                when (this) {
                    // The snapshot watcher acts in beforeTextChanged and the limit watcher in
                    // afterTextChanged. The snapshot therefore holds the text from before the edit
                    // that the limit watcher checks, whatever order they are added in.
                    binding.weight -> {
                        addTextChangedListener(WeightSnapshotWatcher(this@VitalInputSheet))
                        addTextChangedListener(WeightLimitWatcher(this@VitalInputSheet))
                    }
                    binding.bodyFat -> {
                        addTextChangedListener(BodyFatSnapshotWatcher(this@VitalInputSheet))
                        addTextChangedListener(BodyFatLimitWatcher(this@VitalInputSheet))
                    }
                    binding.temperature -> {
                        addTextChangedListener(TemperatureSnapshotWatcher(this@VitalInputSheet))
                        addTextChangedListener(TemperatureLimitWatcher(this@VitalInputSheet))
                    }
                }
            }

            // Only fields in inputPairs get the mirror and decimal watchers. The hour and minute
            // fields are handled by bindTimelineWatcher instead.
            inputPairs.forEach { (input, display) ->
                input.bindWatcher(display)
            }

            // Covers every field in inputLayoutPairs, including the four hour and minute fields
            // that inputPairs lacks.
            inputLayoutPairs.forEach { (input, layoutId) ->
                layoutId?.let { field ->
                    input.apply {
                        // TYPE_NULL keeps the system soft keyboard from editing the field. Text
                        // arrives through the sheet's own keyboard keys and the fieldChanges
                        // observer below, or from the load observer.
                        inputType = InputType.TYPE_NULL
                        onFocusChangeListener = EditTextFocusListener(this@VitalInputSheet, field, this, 1)
                    }
                }
            }

            // 血圧測定時間（時・分）のタッチリスナー
            listOf(
                binding.bloodPressureHour, binding.bloodPressureMinute,
                binding.bloodPressureHourAdd, binding.bloodPressureMinuteAdd
            ).forEach { input ->
                input.setOnTouchListener(TextFieldTouchListener(this@VitalInputSheet, input))
            }

            // TimeMirrorWatcher never calls updateDoneButton, and updateDoneButton does not read
            // these fields, so editing only a time leaves the register button as it was.
            val inputTimelinePairs: Map<TextInputEditText, TextView> = mapOf(
                binding.bloodPressureHour to binding.bloodPressureHourDisplay,
                binding.bloodPressureMinute to binding.bloodPressureMinuteDisplay,
                binding.bloodPressureHourAdd to binding.bloodPressureHourAddDisplay,
                binding.bloodPressureMinuteAdd to binding.bloodPressureMinuteAddDisplay
            )

            /**
             * 血圧・脈拍時間入力欄の監視設定
             */
            fun TextInputEditText.bindTimelineWatcher(display: TextView) {
                // ミラーリングのみ追加
                addTextChangedListener(TimeMirrorWatcher(display))

                // フィールドごとに特定のスナップショットWatcherを登録
                when (this) {
                    // The main and added hour fields share one snapshot and the 0 to 23 rule. The
                    // minute fields share theirs with the 0 to 59 rule.
                    binding.bloodPressureHour,
                    binding.bloodPressureHourAdd -> {
                        addTextChangedListener(HourSnapshotWatcher(this@VitalInputSheet))
                        addTextChangedListener(HourLimitWatcher(this@VitalInputSheet))
                    }
                    binding.bloodPressureMinute,
                    binding.bloodPressureMinuteAdd -> {
                        addTextChangedListener(MinuteSnapshotWatcher(this@VitalInputSheet))
                        addTextChangedListener(MinuteLimitWatcher(this@VitalInputSheet))
                    }
                }
            }

            // Watchers are attached before the initial setText below. The current hour and minute
            // therefore reach their display views and pass through the limit watchers.
            inputTimelinePairs.forEach { (input, display) ->
                input.bindTimelineWatcher(display)
            }

            // 初期値を現在時刻で設定
            binding.bloodPressureHour.setText("${currentDate.hour}")
            // Both values are written without zero padding, so 09:05 gives "9" and "5". The load
            // observer overwrites both fields when the record has a measured time.
            binding.bloodPressureMinute.setText("${currentDate.minute}")

            // ヘルプボタンリスナー設定
            binding.helpButton.setOnClickListener(HelpClickListener(9, this@VitalInputSheet))

            // 閉じるボタン
            binding.closeButton.setOnClickListener(DialogDismissClickListener(dialog, 1))

            // 完了ボタン
            binding.registerButton.setOnClickListener(ClickDispatcher(3, this@VitalInputSheet))

            // 各キー入力ボタンのリスナー設定
            myLogViewModel.keysToShow().forEach { key ->
                binding.keyboard.findKeyByText(key)?.setOnClickListener(
                    MultiActionClickListener(1, inputLayoutPairs as Serializable, this@VitalInputSheet, key)
                )
            }

            // 削除キー
            binding.keyboard.deleteCell?.setOnClickListener(
                MapClickListener(inputLayoutPairs, 2, this@VitalInputSheet)
            )

            // 生活習慣編集画面の表示ボタン
            binding.showHabitDetailsButton.setOnClickListener(ViewClickDispatcher(this@VitalInputSheet, 3))

            // 眠気記録用ボタン
            sleepinessMap = mapOf(
                binding.lifeHabitsSleepinessRate1 to ConditionLevel.BAD,
                binding.lifeHabitsSleepinessRate2 to ConditionLevel.A_LITTLE_BAD,
                binding.lifeHabitsSleepinessRate3 to ConditionLevel.NORMAL,
                binding.lifeHabitsSleepinessRate4 to ConditionLevel.A_LITTLE_GOOD,
                binding.lifeHabitsSleepinessRate5 to ConditionLevel.GOOD
            )

            // 気分記録用ボタン
            moodMap = mapOf(
                binding.lifeHabitsMoodRate1 to ConditionLevel.BAD,
                binding.lifeHabitsMoodRate2 to ConditionLevel.A_LITTLE_BAD,
                binding.lifeHabitsMoodRate3 to ConditionLevel.NORMAL,
                binding.lifeHabitsMoodRate4 to ConditionLevel.A_LITTLE_GOOD,
                binding.lifeHabitsMoodRate5 to ConditionLevel.GOOD
            )

            // 便通状態記録用ボタン
            quateBexMap = mapOf(
                binding.lifeHabitsFecesValue1 to QuateBex.NOTHING,
                binding.lifeHabitsFecesValue2 to QuateBex.ROLL_ROLL,
                binding.lifeHabitsFecesValue3 to QuateBex.HARD,
                binding.lifeHabitsFecesValue4 to QuateBex.A_LITTLE_HARD,
                binding.lifeHabitsFecesValue5 to QuateBex.NORMAL,
                binding.lifeHabitsFecesValue6 to QuateBex.A_LITTLE_SOFT,
                binding.lifeHabitsFecesValue7 to QuateBex.MUDDY,
                binding.lifeHabitsFecesValue8 to QuateBex.WATERY
            )

            // 運動記録用ボタン
            exerciseMap = mapOf(
                binding.lifeHabitsExerciseRate1 to ConditionLevel.BAD,
                binding.lifeHabitsExerciseRate2 to ConditionLevel.A_LITTLE_BAD,
                binding.lifeHabitsExerciseRate3 to ConditionLevel.NORMAL,
                binding.lifeHabitsExerciseRate4 to ConditionLevel.A_LITTLE_GOOD,
                binding.lifeHabitsExerciseRate5 to ConditionLevel.GOOD
            )

            // 食事記録用ボタン
            mealMap = mapOf(
                binding.lifeHabitsDietRate1 to ConditionLevel.BAD,
                binding.lifeHabitsDietRate2 to ConditionLevel.A_LITTLE_BAD,
                binding.lifeHabitsDietRate3 to ConditionLevel.NORMAL,
                binding.lifeHabitsDietRate4 to ConditionLevel.A_LITTLE_GOOD,
                binding.lifeHabitsDietRate5 to ConditionLevel.GOOD
            )

            // 各ボタンの選択処理
            for((btn, status) in sleepinessMap) {
                // Each rating group gets its own listener class and numeric argument. Every
                // listener receives the button, its value and this sheet.
                btn.setOnClickListener(ButtonClickListener(status, this@VitalInputSheet, btn, 0))
            }

            for((btn, status) in moodMap) {
                btn.setOnClickListener(SelectionClickListener(1, status, this@VitalInputSheet, btn))
            }

            for((btn, status) in quateBexMap) {
                btn.setOnClickListener(ClickActionListener(status, this@VitalInputSheet, btn, 0))
            }

            for((btn, status) in exerciseMap) {
                btn.setOnClickListener(MultiActionClickListener(0, status, this@VitalInputSheet, btn))
            }

            for((btn, status) in mealMap) {
                // Sleepiness and meal use the same listener class and differ only in the last
                // argument.
                btn.setOnClickListener(ButtonClickListener(status, this@VitalInputSheet, btn, 1))
            }

            // 血圧測定時間を入力表示ボタン
            binding.createBloodPressureButton.setOnClickListener(ViewClickHandler(8, this@VitalInputSheet))

            // バイタルデータ取得結果
            myLogViewModel.myLogState.observe(this@VitalInputSheet) { apiResult ->
                when (apiResult) {
                    is ApiResult.Success -> {
                        binding.progressBar.visibility = View.GONE

                        // 取得したバイタルデータを表示用変数にセットし、UIを更新する
                        cyleNix = apiResult.value

                        // cyleNix is assigned before any setText because each setText triggers
                        // updateDoneButton through the mirror watcher, which must compare against
                        // the new record. For example, a stored weight of "60.5" written back into
                        // the field counts as unchanged.
                        binding.weight.setText(cyleNix?.weight)

                        binding.bodyFat.setText(cyleNix?.bodyFat)

                        // When the record has a measured time, it goes into the fixed labels and
                        // the editable hour and minute fields, replacing the current time set
                        // earlier. Without one, the fields keep the current time.
                        cyleNix?.bloodPressureMeasuredAt?.let {
                            binding.bloodPressureHourFix.text = it.value.toTokyoTime().hour.toString()
                            binding.bloodPressureMinuteFix.text = it.value.toTokyoTime().minute.toString()

                            binding.bloodPressureHour.setText(it.value.toTokyoTime().hour.toString())
                            binding.bloodPressureMinute.setText(it.value.toTokyoTime().minute.toString())
                        }

                        // The editable and fixed time groups are mutually exclusive, chosen by
                        // whether bloodPressureMeasuredAt is null.
                        binding.bloodPressureTimeGroup.visibility =
                            if (cyleNix?.bloodPressureMeasuredAt == null) View.VISIBLE else View.GONE

                        binding.bloodPressureTimeFixGroup.visibility =
                            if (cyleNix?.bloodPressureMeasuredAt != null) View.VISIBLE else View.GONE

                        binding.bloodPressureHi.setText(cyleNix?.bloodPressureHi)

                        binding.bloodPressureLo.setText(cyleNix?.bloodPressureLo)

                        // The button that shows the extra time entry is offered only when a
                        // measured time already exists.
                        binding.createBloodPressureButton.visibility =
                            if (cyleNix?.bloodPressureMeasuredAt != null) View.VISIBLE else View.GONE

                        binding.heartRate.setText(cyleNix?.heartRate)

                        binding.temperature.setText(cyleNix?.temperature)

                        // 眠気データを表示用変数にセットし、表示更新を行う
                        sleepinessSelection = cyleNix?.sleepiness

                        // 各眠気ボタンの状態を更新
                        sleepinessMap.forEach { (btn, status) ->
                            setButtonSelected(btn, status == sleepinessSelection)
                        }

                        // 気分データを表示用変数にセットし、表示更新を行う
                        moodSelection = cyleNix?.mood

                        // Map values within a group are distinct, so at most one button per group
                        // ends up selected. A null stored value leaves the whole group unselected.
                        moodMap.forEach { (btn, status) ->
                            setButtonSelected(btn, status == moodSelection)
                        }

                        // 便通状態データを表示用変数にセットし、表示更新を行う
                        quateBexSelection = cyleNix?.quateBex

                        // quateBexMap has eight buttons, where the other rating groups have five.
                        quateBexMap.forEach { (btn, status) ->
                            setButtonSelected(btn, status == quateBexSelection)
                        }

                        // 運動状態データを表示用変数にセットし、表示更新を行う
                        exerciseSelection = cyleNix?.exercise

                        exerciseMap.forEach { (btn, status) ->
                            setButtonSelected(btn, status == exerciseSelection)
                        }

                        // 食事状態データを表示用変数にセットし、表示更新を行う
                        mealSelection = cyleNix?.meal

                        mealMap.forEach { (btn, status) ->
                            setButtonSelected(btn, status == mealSelection)
                        }

                        // フラグに応じて生活習慣ボタンをクリック
                        val showLiftHabitFlag = arguments?.getBoolean("key_show_lift_habit") ?: false
                        // The flag is read on every Success, so the habit details button is
                        // clicked again each time a load succeeds. Missing arguments read as
                        // false.
                        if(showLiftHabitFlag)
                            binding.showHabitDetailsButton.callOnClick()

                    }

                    is ApiResult.Empty -> {
                        // Empty is treated as loading and shows the progress bar.
                        binding.progressBar.visibility = View.VISIBLE
                    }

                    else -> {
                        // Any other result, such as an error, only hides the progress bar and
                        // leaves the fields as they are.
                        binding.progressBar.visibility = View.GONE
                    }
                }
            }

            // 登録結果
            myLogViewModel.saveResult.observe(this@VitalInputSheet) { result ->
                when(result) {
                    is ApiResult.Success -> {
                        binding.progressBar.visibility = View.GONE

                        // Listeners registered under the key "VitalInputSheet" get an empty
                        // bundle. It carries no data, only the signal that a save succeeded.
                        setFragmentResult("VitalInputSheet", Bundle())

                        // カスタムトーストを表示
                        myLogViewModel.toastMessage?.let {
                            // No toast is shown when toastMessage is null. The sheet is dismissed
                            // either way.
                            toastViewModel.sendCustomToast(
                                R.drawable.ic_toast_record,
                                it,
                                null
                            )
                        }

                        dismiss()
                    }
                    is ApiResult.Empty -> {
                        // Empty shows the progress bar while the save is pending.
                        binding.progressBar.visibility = View.VISIBLE
                    }
                    is ApiResult.Error -> {
                        binding.progressBar.visibility = View.GONE
                        // A failed save closes the sheet without setting the fragment result, so
                        // nothing registered under "VitalInputSheet" is notified.
                        dismiss()
                    }
                    else -> {
                        binding.progressBar.visibility = View.GONE
                    }
                }
            }


            // エラーを処理する
            myLogViewModel.validationErrors.observe(this@VitalInputSheet) {
                // Each emitted value opens a dialog through DialogHelper. requireContext throws if
                // this runs while the fragment is detached.
                DialogHelper.showErrorDialog(requireContext(), it)
            }


            // 入力フォーカス変更の監視
            myLogViewModel.fieldChanges
                .map { it?.first }
                .observe(this@VitalInputSheet) { type ->
                    binding.keyboard.isVisible = type != null

                    // dotButton を必要に応じて表示/非表示
                    binding.keyboard.setDotVisible(
                        when (type) {
                            // The keyboard above is visible while any field is active, meaning the
                            // pair's first value is non-null. The dot key is offered only for
                            // these three fields, which are also the only ones with decimal limit
                            // watchers.
                            BloodPressureField.WEIGHT,
                            BloodPressureField.BODY_FAT,
                            BloodPressureField.TEMPERATURE -> true

                            else -> false
                        }
                    )
                }

            // Writes the emitted text into the input whose BloodPressureField matches the active
            // field, and a null emission matches none. The write goes through that input's
            // watchers, so limits, mirroring and, for value fields, updateDoneButton apply to
            // keyboard input too.
            myLogViewModel.fieldChanges
                .observe(this@VitalInputSheet) { map ->
                    inputLayoutPairs.forEach { (input, field) ->
                        if (map?.first == field) input.setText(map?.second)
                    }
                }

        }

        dialog.setOnShowListener(DialogShowListener(0))

        return dialog
    }
    override fun onDestroyView() {
        // Turns off the host's background overlay only when the host is MainActivity.
        super.onDestroyView()
        (requireActivity() as? MainActivity)?.showBackgroundOverlay = false
        // From here on binding throws, so updateDoneButton, scrollToBloodPressureTime and the
        // companion helpers must not run after the view is destroyed.
        _binding = null
    }

    // すべてのEditTextのテキストの変更状態をもとに完成ボタンの有効可否を設定する処理
    fun updateDoneButton(show: Boolean?) {
        // Rebuilds every flag from scratch. A text group counts as changed when any of its fields
        // is non-empty and differs from the loaded value, so emptying a field never counts. Before
        // a record loads, cyleNix is null and any non-empty text counts.
        weightChanged = false
        bloodPressureChanged = false
        temperatureChanged = false
        bodyFatChanged = false
        heartRateChanged = false
        selectionChanged = false
        var hasChanges = false

        // 体重
        listOf(binding.weight to cyleNix?.weight).forEach { (editText, original) ->
            val currentText = editText.text?.toString()
            // Values are compared as raw strings, so a typed "60" against a stored "60.0" counts
            // as a change. Typing "60.0" again does not.
            if (!currentText.isNullOrEmpty() && currentText != original) {
                weightChanged = true
                hasChanges = true
            }
        }

        // 体脂肪
        listOf(binding.bodyFat to cyleNix?.bodyFat).forEach { (editText, original) ->
            val currentText = editText.text?.toString()
            if (!currentText.isNullOrEmpty() && currentText != original) {
                bodyFatChanged = true
                hasChanges = true
            }
        }

        // 血圧
        listOf(
            binding.bloodPressureHi to cyleNix?.bloodPressureHi,
            binding.bloodPressureLo to cyleNix?.bloodPressureLo,
            binding.bloodPressureHiAdd to "",
            binding.bloodPressureLoAdd to "",
        ).forEach { (editText, original) ->
            val currentText = editText.text?.toString()
            // The added blood pressure fields are compared with "", so any text in them counts as
            // a change.
            if (!currentText.isNullOrEmpty() && currentText != original) {
                bloodPressureChanged = true
                hasChanges = true
            }
        }

        // 心拍
        listOf(
            binding.heartRate to cyleNix?.heartRate,
            binding.heartRateAdd to ""
        ).forEach { (editText, original) ->
            val currentText = editText.text?.toString()
            // heartRateAdd is likewise compared with "", so any entry in it marks the heart rate
            // as changed.
            if (!currentText.isNullOrEmpty() && currentText != original) {
                heartRateChanged = true
                hasChanges = true
            }
        }

        // 体温
        listOf(
            binding.temperature to cyleNix?.temperature
        ).forEach { (editText, original) ->
            val currentText = editText.text?.toString()
            if (!currentText.isNullOrEmpty() && currentText != original) {
                temperatureChanged = true
                hasChanges = true
            }
        }

        // 生活習慣
        listOf(
            sleepinessSelection to cyleNix?.sleepiness,
            moodSelection to cyleNix?.mood,
            quateBexSelection to cyleNix?.quateBex,
            exerciseSelection to cyleNix?.exercise,
            mealSelection to cyleNix?.meal
        ).forEach { (editText, original) ->
            if(editText != original) {
                // Selections are compared including null. Both clearing a stored rating and
                // choosing one where the record has none count as changes.
                selectionChanged = true
                hasChanges = true
            }
        }

        // A null show leaves doneContainer as it is. InputMirrorWatcher always passes null.
        show?.let {
            binding.doneContainer.visibility = if(it) View.VISIBLE else View.GONE
        }

        // Colour and enabled state both follow hasChanges: primary with an enabled button, gray_e0
        // with a disabled one.
        binding.registerButton.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                requireContext(),
                if (hasChanges) R.color.primary else R.color.gray_e0
            )
        )

        binding.registerButton.isEnabled = hasChanges
    }

    // 体重入力制限
    private class WeightLimitWatcher(
        private val sheet: VitalInputSheet
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        /**
         * Replacing the Editable here fires the watchers again in a nested round. When the
         * restored text passes the check, that round ends without another replacement.
         */
        override fun afterTextChanged(s: Editable?) {
            // 先頭に"."のみの場合は補完
            if (s?.toString() == ".") {
                // A lone "." becomes "0." before validation, so typing the dot first is checked as
                // "0." rather than as ".".
                s.replace(0, s.length, "0.")
            }

            // Read after the possible replacement, so it sees "0." rather than ".".
            val text = s?.toString()

            // スナップショットを利用して、前の有効な値に戻す
            if (s != null && text != null && !isValidDecimal(text, 3, 1)) {
                // The whole field returns to the text captured just before this edit. The nested
                // replace fires WeightSnapshotWatcher again, so weightSnapshot holds the rejected
                // text until the next edit overwrites it.
                s.replace(0, s.length, sheet.weightSnapshot)
            }
        }
    }

    // 体脂肪入力制限
    private class BodyFatLimitWatcher(
        private val sheet: VitalInputSheet
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        /**
         * Same flow as the weight watcher, but isValidDecimal receives 2 and 1 and the field falls
         * back to bodyFatSnapshot.
         */
        override fun afterTextChanged(s: Editable?) {
            // 先頭に"."のみの場合は補完
            if (s?.toString() == ".") {
                s.replace(0, s.length, "0.")
            }

            val text = s?.toString()

            // スナップショットを利用して、前の有効な値に戻す
            if (s != null && text != null && !isValidDecimal(text, 2, 1)) {
                s.replace(0, s.length, sheet.bodyFatSnapshot)
            }
        }
    }

    // 体温入力制限
    private class TemperatureLimitWatcher(
        private val sheet: VitalInputSheet
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        /**
         * Same flow as the weight watcher, but isValidDecimal receives 2 and 2 and the field falls
         * back to temperatureSnapshot.
         */
        override fun afterTextChanged(s: Editable?) {
            // 先頭に"."のみの場合は補完
            if (s?.toString() == ".") {
                s.replace(0, s.length, "0.")
            }

            val text = s?.toString()

            // スナップショットを利用して、前の有効な値に戻す
            if (s != null && text != null && !isValidDecimal(text, 2, 2)) {
                s.replace(0, s.length, sheet.temperatureSnapshot)
            }
        }
    }

    // 入力前スナップショットを取得（体重）
    private class WeightSnapshotWatcher(
        private val sheet: VitalInputSheet
    ) : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {}
        /**
         * beforeTextChanged runs before the edit is applied, so this copy is the text that
         * WeightLimitWatcher falls back to.
         */
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // toString gives a String, so later changes to the Editable do not alter the snapshot.
            sheet.weightSnapshot = s?.toString()
        }
    }

    // 入力前スナップショットを取得（体脂肪）
    private class BodyFatSnapshotWatcher(
        private val sheet: VitalInputSheet
    ) : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {}
        /**
         * Same role as the weight snapshot, for the body fat field.
         */
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            sheet.bodyFatSnapshot = s?.toString()
        }
    }

    // 入力前スナップショットを取得（体温）
    private class TemperatureSnapshotWatcher(
        private val sheet: VitalInputSheet
    ) : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {}
        /**
         * Same role as the weight snapshot, for the temperature field.
         */
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            sheet.temperatureSnapshot = s?.toString()
        }
    }

    // 入力前スナップショットを取得（時）
    private class HourSnapshotWatcher(
        private val sheet: VitalInputSheet
    ) : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {}
        /**
         * Fires for both the main and the added hour field, so hourSnapshot holds the pre-edit
         * text of whichever was edited last.
         */
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            sheet.hourSnapshot = s?.toString()
        }
    }

    // 入力前スナップショットを取得（分）
    private class MinuteSnapshotWatcher(
        private val sheet: VitalInputSheet
    ) : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {}
        /**
         * Fires for both minute fields, sharing minuteSnapshot the same way the hour fields share
         * hourSnapshot.
         */
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            sheet.minuteSnapshot = s?.toString()
        }
    }

    // 入力制限（時）
    private class HourLimitWatcher(
        private val sheet: VitalInputSheet
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        /**
         * Empty or non-numeric text reads as 0 and is kept. Only a parsed value above 23 is rolled
         * back: snapshot "2" plus a typed "5" gives "25", which returns to "2".
         */
        override fun afterTextChanged(s: Editable?) {
            // 24時以上は入力不可
            val value = s?.toString()?.toIntOrNull() ?: 0

            if(value > 23) {
                // This replace re-enters the watchers, so HourSnapshotWatcher records the rejected
                // "25". The restored "2" passes, so no further replace happens.
                s?.replace(0, s.length, sheet.hourSnapshot)
            }
        }
    }

    // 入力制限（分）
    private class MinuteLimitWatcher(
        private val sheet: VitalInputSheet
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        /**
         * Same rule with 59 as the highest kept value. "6" followed by "5" gives "65", which
         * returns to "6", while "59" and an empty field are kept.
         */
        override fun afterTextChanged(s: Editable?) {
            // 60分以上は入力不可
            val value = s?.toString()?.toIntOrNull() ?: 0

            if(value > 59) {
                s?.replace(0, s.length, sheet.minuteSnapshot)
            }
        }
    }

    // 入力テキストの変化に合わせて表示テキストを変更するためのウォッチャー
    private class InputMirrorWatcher(
        private val sheet: VitalInputSheet,
        private val display: TextView
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        /**
         * Runs on every change, including one a limit watcher later rolls back. The rollback is
         * itself a change, so updateDoneButton runs again on the restored text.
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            sheet.updateDoneButton(null)
            display.text = s
        }
        override fun afterTextChanged(s: Editable?) {}
    }

    // 入力テキストの変化に合わせて表示テキストを変更するためのウォッチャー
    private class TimeMirrorWatcher(
        private val display: TextView
    ) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        /**
         * Only mirrors the text into the display and never touches the register button.
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            display.text = s
        }

        override fun afterTextChanged(s: Editable?) { }
    }


    // スクロール位置調整用関数。
    suspend fun scrollToBloodPressureTime() {
        // 少し待ってからスクロール
        delay(200)

        // Must be called from a coroutine. binding is read after the 200 ms wait, so the view must
        // still exist when the delay ends.
        val scrollView = binding.scrollView
        val targetView = binding.lifeHabitsLayout

        // 対象ビューの位置までスクロール
        val targetY = targetView.y.toInt()
        // Scrolls vertically to lifeHabitsLayout's y as read after the delay, animating over 400
        // ms.
        scrollView.smoothScrollTo(0, targetY, 400)
    }

    companion object {
        @JvmStatic
        fun getTextForValue(sheet: VitalInputSheet, input: Map<TextInputEditText, BloodPressureField>): String? {
            // Returns the text of the first input whose field equals the active field in
            // fieldChanges, such as the weight text while WEIGHT is active. It returns null when
            // no field is active or none matches.
            for ((editText, field) in input) {
                if (field == sheet.myLogViewModel.fieldChanges.value?.first) {
                    return editText.text.toString()
                }
            }
            return null
        }

        @JvmStatic
        fun hideKeyboard(sheet: VitalInputSheet, inputs: Map<TextInputEditText, BloodPressureField>) {
            // Gets InputMethodManager from the activity. requireActivity throws if the sheet is
            // detached.
            val imm = sheet.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(sheet.binding.contentLayout.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)

            sheet.binding.title.requestFocus()
            // Clears the active field in the view model with two nulls. The fieldChanges observers
            // then react to whatever the view model emits.
            sheet.myLogViewModel.clearSelection(null, null)

            // Focus is removed from every input passed in, whichever one held it.
            inputs.keys.forEach {
                it.clearFocus()
            }
        }

        @JvmStatic
        fun showDatePicker(sheet: VitalInputSheet, inputs: Map<TextInputEditText, TextView>) {
            // java.time months run 1 to 12, but DatePickerDialog expects 0 to 11, hence the minus
            // 1. May, value 5, opens as month 4.
            DatePickerDialog(
                sheet.requireActivity(),
                DateSetListener(sheet, inputs),
                sheet.date.year,
                sheet.date.month.value - 1,
                sheet.date.dayOfMonth
            ).apply {
                // The earliest selectable day is the first day of last month at the current time
                // of day in the default zone. On 15 May at 10:30, that is 1 April at 10:30.
                datePicker.minDate = ZonedDateTime.now()
                    .minusMonths(1)
                    .withDayOfMonth(1)
                    .toInstant()
                    .toEpochMilli()

                // The latest selectable moment is now, so future days cannot be picked.
                datePicker.maxDate = ZonedDateTime.now()
                    .toInstant()
                    .toEpochMilli()
            }.show()
        }

        /**
         * 選択状態にあわせてボタンのUIを変更するヘルパーメソッド
         * 選択時はテキストスタイルが切り替わる
         */
        @JvmStatic
        fun setButtonSelected(button: MaterialButton, isSelected: Boolean) {
            // isActivated sets the activated view state that state-list resources can react to.
            // The text appearance switches between the bold and regular small gray label styles.
            button.isActivated = isSelected
            button.setTextAppearance(
                if (isSelected) R.style.AppLabel_Gray_Bold_Small_Fix else R.style.AppLabel_Gray_Small_Fix
            )
        }
    }
}
