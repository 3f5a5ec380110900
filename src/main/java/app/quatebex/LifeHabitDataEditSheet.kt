/*
 * Shows a bottom sheet for editing one day's sleepiness, mood, exercise or meal entry on a
 * five-level scale, configured entirely from the arguments bundle that newInstance fills and
 * onCreateDialog reads back. onCreateDialog builds the dialog, wires the close, delete/cancel,
 * update and five rating buttons, and fills titles and labels according to the habit type. A
 * MutableStateFlow of the selected level is shared by the rating buttons, the update button and a
 * collector that redraws every rating button on each emission. The input view model's saveResult
 * stream drives the progress bar, and on success it reports back under a per-type request key and
 * closes the sheet.
 */
package app.quatebex

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import app.alarm.DateUtils
import app.alarm.getSerializableCompat
import app.analytics2.AnalyticsTracker
import app.databinding.LifeHabitEditBinding
import app.dialog.ActionClickListener
import app.flow.collectFlow
import app.injected.SwitchClickListener
import app.mission2.ConditionLevel
import app.mission2.LifeHabitType
import app.network.ApiResult
import app.result.sendResult
import app.cylenix.DialogShowListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixvano.android.dhealthcare.R
import com.ixvano.android.dhealthcare.ui.mylog.input.MyLogInputViewModel
import com.ixvano.android.dhealthcare.ui.toast.CustomToastViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import java.time.ZonedDateTime

class LifeHabitDataEditSheet : HiltGenericLifeHabitEditSheet() {

    /**
     * Scoped to this fragment by viewModels; onCreateDialog observes its saveResult stream and
     * reads its toastMessage after a successful save.
     */
    val inputViewModel by viewModels<MyLogInputViewModel>()
    private val toastViewModel by viewModels<CustomToastViewModel>()

    companion object {
        // These keys are shared between newInstance and onCreateDialog, so a key renamed in only
        // one place makes the sheet read null for that argument.
        private const val KEY_DATE_TIME = "key_measured_at"
        private const val KEY_VALUE = "key_sleepiness"
        private const val KEY_LOG_QUERY = "key_delete_query"
        private const val KEY_VALUE_TYPE = "key_value_type"
        // value and deleteQuery may be null and are stored as null; onCreateDialog then starts
        // with no level selected and labels the delete button as cancel.
        fun newInstance(
            measuredAt: ZonedDateTime,
            type: LifeHabitType,
            value: ConditionLevel?,
            deleteQuery: String?
        ): LifeHabitDataEditSheet {
            val args = Bundle()
            args.putSerializable(KEY_DATE_TIME, measuredAt)
            args.putSerializable(KEY_VALUE, value)
            args.putString(KEY_LOG_QUERY, deleteQuery)
            args.putSerializable(KEY_VALUE_TYPE, type)
            return LifeHabitDataEditSheet().apply {
                arguments = args
            }
        }

        // Each of the four habit types gets its own tag, which onCreateDialog also uses as the
        // request key for sendResult; any other type, including null, gets an empty string.
        fun getEditSheetTag(type: LifeHabitType?): String = when (type) {
            LifeHabitType.SLEEPINESS -> "SleepinessDataEditSheet"
            LifeHabitType.MOOD -> "MoodHabitDataEditSheet"
            LifeHabitType.EXERCISE -> "ExerciseDataEditSheet"
            LifeHabitType.MEAL -> "MealDataEditSheet"
            else -> ""
        }

        // The event name ends with the level's key, so one type produces a separate event per
        // level; an unmatched or null type logs nothing.
        fun logRegistrationLevel(type: LifeHabitType?, habitType: ConditionLevel) {
            val key = when (type) {
                LifeHabitType.SLEEPINESS -> "log_lifestyle_list_sleepy_registration_level_${habitType.key}"
                LifeHabitType.MOOD -> "log_lifestyle_list_feeling_registration_level_${habitType.key}"
                LifeHabitType.EXERCISE -> "log_lifestyle_list_exercise_registration_level_${habitType.key}"
                LifeHabitType.MEAL -> "log_lifestyle_list_meal_registration_level_${habitType.key}"
                else -> null
            }
            if (key != null) {
                AnalyticsTracker.events.logClickTarget(key)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = layoutInflater.inflate(R.layout.dialog_my_log_edit_generic_life_habit_data, null, false)
        val binding = LifeHabitEditBinding.bind(view)
        (view as ConstraintLayout).also {
            val dialog = super.onCreateDialog(savedInstanceState)
            dialog.setContentView(it)
            val measuredAt =
                arguments?.getSerializableCompat<ZonedDateTime>(KEY_DATE_TIME, ZonedDateTime::class.java)
                    ?: ZonedDateTime.now()
            val lastValue = arguments?.getSerializableCompat<ConditionLevel>(KEY_VALUE, ConditionLevel::class.java)
            val deleteQuery = arguments?.getString(KEY_LOG_QUERY)
            val type = arguments?.getSerializableCompat<LifeHabitType>(KEY_VALUE_TYPE, LifeHabitType::class.java)
            val requestKey = getEditSheetTag(type)
            // Holds the currently selected level, starting from the stored value or null; the
            // rating buttons, the update button and the collector below all share this one
            // instance.
            val flow: MutableStateFlow<ConditionLevel?> = MutableStateFlow(lastValue)

            val eventType = when (type) {
                LifeHabitType.SLEEPINESS -> "log_lifestyle_list_sleepy_registration"
                LifeHabitType.MOOD -> "log_lifestyle_list_feeling_registration"
                LifeHabitType.EXERCISE -> "log_lifestyle_list_exercise_registration"
                LifeHabitType.MEAL -> "log_lifestyle_list_meal_registration"
                else -> null
            }
            if (eventType != null) {
                // The screen-view event is logged each time the dialog is created, and only for
                // the four known types.
                AnalyticsTracker.events.logScreenView(eventType)
            }

            val title = DateUtils.formatDateJpYMDE(measuredAt)
            binding.sheetTitle.text = title

            binding.sheetClose.setOnClickListener(EditDialogClickListener(this, type, dialog, 0))

            // A null deleteQuery means there is no saved entry to remove, so the button reads as
            // cancel instead of delete.
            binding.deleteButton.text = getString(if (deleteQuery == null) R.string.label_cancel_jp else R.string.label_delete_data)
            // This cast throws a ClassCastException unless the superclass dialog is a
            // BottomSheetDialog.
            binding.deleteButton.setOnClickListener(LifeHabitDeleteListener(this, type, deleteQuery, dialog as BottomSheetDialog))
            binding.updateButton.setOnClickListener(
                SwitchClickListener(this, type, flow, measuredAt, 1)
            )

            val buttons = mapOf(
                ConditionLevel.BAD to binding.rateButton1,
                ConditionLevel.A_LITTLE_BAD to binding.rateButton2,
                ConditionLevel.NORMAL to binding.rateButton3,
                ConditionLevel.A_LITTLE_GOOD to binding.rateButton4,
                ConditionLevel.GOOD to binding.rateButton5,
            )

            // Every emission redraws all five buttons, so the button for the newly chosen level
            // and the one for the previous level are both updated from the same value.
            flow.collectFlow(this) {
                val updateState = ButtonStateUpdater(this, it)
                buttons.forEach { (i, v) ->
                    updateState.invoke(i, v)
                }
            }

            // A local extension lets each map entry attach a listener that knows both its own
            // level and the shared flow.
            fun Map.Entry<ConditionLevel, Button>.setInputClicked() = this.value.setOnClickListener(
                ActionClickListener(this@LifeHabitDataEditSheet, type, this.key, flow, 3)
            )

            buttons.forEach {
                it.setInputClicked()
            }
            // Empty is handled as the in-progress state and shows the spinner; Success and Error
            // both hide it and close the sheet, but only Success sends a result and a toast.
            inputViewModel.saveResult.collectFlow(this) { result ->
                when (result) {
                    is ApiResult.Success -> {
                        binding.progressBar.visibility = View.GONE
                        val resultBundle = Bundle()
                        // The bundle is empty, so the listener registered under requestKey learns
                        // only that the save succeeded; with an unknown type the key is an empty
                        // string.
                        sendResult(resultBundle, this, requestKey)
                        inputViewModel.toastMessage?.let { message ->
                            toastViewModel.sendCustomToast(R.drawable.ic_toast_record, message, null)
                        }
                        dialog.dismiss()
                    }

                    is ApiResult.Empty -> {
                        binding.progressBar.visibility = View.VISIBLE
                    }

                    is ApiResult.Error -> {
                        binding.progressBar.visibility = View.GONE
                        dialog.dismiss()
                    }

                    else -> {
                        binding.progressBar.visibility = View.GONE
                    }
                }
            }

            dialog.setOnShowListener(DialogShowListener(1))
            // Sorting by each level's key fixes which label goes to which button: index 0 of
            // buttonLabels goes to the level with the smallest key, index 4 to the largest.
            val keyButtonMap = buttons.keys.sortedBy { it.key }
            // An unmatched or null type yields null labels, which leaves the edit title and all
            // five button texts null.
            val labels = when (type) {
                LifeHabitType.SLEEPINESS -> {
                    Labels(
                        title = getString(R.string.label_edit_sleepiness),
                        buttonLabels = listOf(
                            getString(R.string.label_sleepiness_value_1),
                            getString(R.string.label_sleepiness_value_2),
                            getString(R.string.label_sleepiness_value_3),
                            getString(R.string.label_sleepiness_value_4),
                            getString(R.string.label_sleepiness_value_5)
                        )
                    )
                }

                LifeHabitType.MOOD -> {
                    Labels(
                        title = getString(R.string.label_edit_mood),
                        buttonLabels = listOf(
                            getString(R.string.label_mood_value_1),
                            getString(R.string.label_mood_value_2),
                            getString(R.string.label_mood_value_3),
                            getString(R.string.label_mood_value_4),
                            getString(R.string.label_mood_value_5)
                        )
                    )
                }

                LifeHabitType.EXERCISE -> {
                    Labels(
                        title = getString(R.string.label_edit_exercise),
                        buttonLabels = listOf(
                            getString(R.string.label_exercise_value_1),
                            getString(R.string.label_exercise_value_2),
                            getString(R.string.label_exercise_value_3),
                            getString(R.string.label_exercise_value_4),
                            getString(R.string.label_exercise_value_5)
                        )
                    )
                }

                LifeHabitType.MEAL -> {
                    Labels(
                        title = getString(R.string.label_edit_meal),
                        buttonLabels = listOf(
                            getString(R.string.label_meal_value_1),
                            getString(R.string.label_meal_value_2),
                            getString(R.string.label_meal_value_3),
                            getString(R.string.label_meal_value_4),
                            getString(R.string.label_meal_value_5)
                        )
                    )
                }

                else -> null
            }

            binding.editTitle.text = labels?.title
            // Each label list has five entries, matching the five keys in buttons, so get(index)
            // stays within 0 to 4.
            keyButtonMap.forEachIndexed { index, key ->
                buttons[key]?.text = labels?.buttonLabels?.get(index)
            }
            return dialog
        }
    }

    /**
     * Holds the edit title and the five button texts, listed in ascending level-key order.
     */
    data class Labels(val title: String, val buttonLabels: List<String>)
}
