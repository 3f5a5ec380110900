/*
 * Drives a monthly list screen for one life-habit type, leaving the adapter to subclasses through
 * createAdapter. onCreateView inflates the binding, and onViewCreated then wires the buttons and
 * the list and collects four view-model flows. The selected date sets the month label and whether
 * that month may be edited. The list result shows progress, fills the list or hands off to the
 * upsell screen, and edit mode and editability drive button visibility and state. Analytics slugs
 * are chosen from dataType in several places, each covering the same four types.
 */
package app.quatebex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.alarm.DateUtils
import app.analytics2.AnalyticsTracker
import app.mission2.ConditionLevel
import app.mission2.LifeHabitType
import app.mylog.vitals.CyleNixListBaseFragment
import app.mylog2.MyLogDataList
import app.network.ApiResult
import app.flow.collectFlow
import com.google.android.gms.internal.ads.b90
import com.google.android.material.button.MaterialButton
import com.ixvano.android.dhealthcare.R
import mylog.navigation.LifeHabitsListFragmentDirections
import java.time.ZonedDateTime

abstract class LifeHabitDataListPageFragment : CyleNixListBaseFragment() {
    /**
     * Holds the inflated view binding; it stays null until onCreateView assigns it.
     */
    var viewBinding: b90? = null
    lateinit var adapter: ListAdapter<MyLogDataList.MyLogDataListRecord, *>

    /**
     * Reading this before onCreateView, while viewBinding is still null, throws a
     * NullPointerException from the !! operator.
     */
    val binding: b90
        get() = viewBinding!!

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must be set here because every later access in onViewCreated and the flow
        // collectors goes through binding.
        viewBinding = b90.a(inflater, container)
        return binding.a as ConstraintLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding.f as MaterialButton).setOnClickListener {
            AnalyticsTracker.trackTap(selectMonthKey)
            showMonthPicker(selectMonthKey)
        }
        // The tap is tracked before the edit mode changes, as the slug names the mode it leaves.
        (binding.c as MaterialButton).setOnClickListener {
            trackEditButtonClick()
            viewModel.setEditMode(true)
        }
        (binding.d as MaterialButton).setOnClickListener {
            trackEditButtonClick()
            viewModel.setEditMode(false)
        }
        (binding.h as RecyclerView).layoutManager = LinearLayoutManager(requireContext())
        // The adapter is built before the list result flow is collected, since that collector
        // calls submitList on this lateinit property.
        adapter = createAdapter()
        (binding.h as RecyclerView).adapter = adapter
        (binding.h as RecyclerView).addItemDecoration(createDividerDecoration())

        // Each new date fills the month button only when it has no text yet, then recomputes
        // whether the month can be edited.
        collectFlow(viewModel.selectedDate, viewLifecycleOwner) { date: ZonedDateTime ->
            val text = (binding.f as MaterialButton).text
            if (text.isNullOrEmpty()) {
                (binding.f as MaterialButton).text = DateUtils.formatYearMonth(date)
            }
            // 当月と前月のみ編集可能
            val limit = ZonedDateTime.now().withDayOfMonth(1).minusMonths(2L)
            // The limit is the first day of the month two months back, and only months after it
            // pass. If now is in May, the limit is March, so April and May are editable and March
            // is not. If now is in January, the limit is the prior November, and December passes
            // through the year check. Later months also pass.
            val isEditable = date.year > limit.year ||
                date.year == limit.year && date.monthValue > limit.monthValue
            viewModel.setEditable(isEditable)
        }

        collectFlow(viewModel.listResult, viewLifecycleOwner) { result: ApiResult<MyLogDataList>? ->
            when (result) {
                is ApiResult.Success -> {
                    (binding.g as ProgressBar).visibility = View.GONE
                    // A present upsellUrl replaces the list: the screen navigates away and the
                    // records are not submitted.
                    val upsellUrl = result.value.upsellUrl
                    if (upsellUrl != null) {
                        navigateToUpsell(upsellUrl)
                        // When previousMonth is set, it is written into the arguments under "date"
                        // as a hyphenated date; if arguments is null, nothing is stored.
                        val month = previousMonth
                        if (month != null) {
                            arguments?.putString("date", DateUtils.formatDateHyphenZoned(month))
                        }
                        // Returning here leaves the progress bar hidden and the month button text
                        // unchanged.
                        return@collectFlow
                    }
                    // After the records are shown, the month button text follows selectedMonth and
                    // is cleared when it is null.
                    adapter.submitList(result.value.records)
                    val month = selectedMonth
                    (binding.f as MaterialButton).text =
                        if (month != null) DateUtils.formatYearMonth(month) else null
                }
                is ApiResult.Loading -> {
                    (binding.g as ProgressBar).visibility = View.VISIBLE
                }
                else -> {
                    (binding.g as ProgressBar).visibility = View.GONE
                }
            }
        }

        collectFlow(viewModel.editMode, viewLifecycleOwner) { isEditMode: Boolean ->
            (binding.c as MaterialButton).visibility = if (!isEditMode) View.VISIBLE else View.GONE
            (binding.d as MaterialButton).visibility = if (isEditMode) View.VISIBLE else View.GONE
            (binding.e as TextView).visibility = if (!isEditMode) View.GONE else View.VISIBLE
            // Entering edit mode logs a screen view. Leaving it logs nothing here, and types
            // outside the four listed log nothing.
            if (isEditMode) {
                val key = when (dataType) {
                    LifeHabitType.SLEEPINESS -> "log_lifestyle_list_sleepy_edit"
                    LifeHabitType.MOOD -> "log_lifestyle_list_feeling_edit"
                    LifeHabitType.EXERCISE -> "log_lifestyle_list_exercise_edit"
                    LifeHabitType.MEAL -> "log_lifestyle_list_meal_edit"
                    else -> null
                }
                if (key != null) {
                    AnalyticsTracker.trackScreenView(key)
                }
            }
        }

        // Editability only touches the enter-edit button: it is dimmed to 0.2 alpha and stops
        // taking clicks when the month is locked.
        collectFlow(viewModel.isEditable, viewLifecycleOwner) { isEditable: Boolean ->
            (binding.c as MaterialButton).alpha = if (isEditable) 1.0f else 0.2f
            (binding.c as MaterialButton).isClickable = isEditable
        }
    }

    /**
     * アップセル画面へ遷移する。
     */
    final override fun navigateToUpsell(upsellUrl: String) {
        // The page address joins a fixed base, the upsell path string resource and the data type
        // key. The upsellUrl from the list result is passed separately alongside it.
        val url = "https://portal.example/health" +
            getString(R.string.path_my_log_upsell) + "?type=list_" + dataType.key
        val directions = LifeHabitsListFragmentDirections.actionToUpsell(url, upsellUrl, getScreenName())
        findNavController().navigate(directions)
    }

    /**
     * Unlike the other slug lookups, which fall back to null, any type outside these four throws
     * IllegalArgumentException here.
     */
    val selectMonthKey: String
        get() = when (dataType) {
            LifeHabitType.SLEEPINESS -> "log_lifestyle_list_sleepy_select_month"
            LifeHabitType.MOOD -> "log_lifestyle_list_feeling_select_month"
            LifeHabitType.EXERCISE -> "log_lifestyle_list_exercise_select_month"
            LifeHabitType.MEAL -> "log_lifestyle_list_meal_select_month"
            else -> throw IllegalArgumentException("Unknown dataType: $dataType")
        }

    /**
     * 編集ボタンタップ時にトラッキングを実行する。
     * viewModel.editMode の値を参照し、編集完了か否かでスラッグを切り替える。
     */
    fun trackEditButtonClick() {
        // A MOOD tap while editMode is true logs log_lifestyle_list_feeling_edit_edit_complete.
        // The same tap outside edit mode logs the plain edit slug, which matches the screen-view
        // key sent when edit mode starts.
        val key = when (dataType) {
            LifeHabitType.SLEEPINESS ->
                if (viewModel.editMode.value) "log_lifestyle_list_sleepy_edit_edit_complete"
                else "log_lifestyle_list_sleepy_edit"
            LifeHabitType.MOOD ->
                if (viewModel.editMode.value) "log_lifestyle_list_feeling_edit_edit_complete"
                else "log_lifestyle_list_feeling_edit"
            LifeHabitType.EXERCISE ->
                if (viewModel.editMode.value) "log_lifestyle_list_exercise_edit_edit_complete"
                else "log_lifestyle_list_exercise_edit"
            LifeHabitType.MEAL ->
                if (viewModel.editMode.value) "log_lifestyle_list_meal_edit_edit_complete"
                else "log_lifestyle_list_meal_edit"
            else -> null
        }
        if (key != null) {
            AnalyticsTracker.trackTap(key)
        }
    }

    /**
     * Called once per onViewCreated; the returned adapter receives the record lists from the list
     * result.
     */
    abstract fun createAdapter(): ListAdapter<MyLogDataList.MyLogDataListRecord, *>

    companion object {
        // Edit mode only switches the NORMAL and A_LITTLE_GOOD icons to their off variants; BAD
        // and A_LITTLE_BAD are always off and GOOD is always on.
        fun getRatingIconRes(condition: ConditionLevel, isEditMode: Boolean): Int = when (condition) {
            ConditionLevel.BAD -> R.drawable.rate1_filled_nopad_24_off
            ConditionLevel.A_LITTLE_BAD -> R.drawable.rate2_filled_nopad_24_off
            ConditionLevel.NORMAL ->
                if (isEditMode) R.drawable.rate3_filled_nopad_24_off else R.drawable.rate3_filled_nopad_24_on
            ConditionLevel.A_LITTLE_GOOD ->
                if (isEditMode) R.drawable.rate4_filled_nopad_24_off else R.drawable.rate4_filled_nopad_24_on
            ConditionLevel.GOOD -> R.drawable.rate5_filled_nopad_24_on
        }
    }

    object DiffCallback : DiffUtil.ItemCallback<MyLogDataList.MyLogDataListRecord>() {
        /**
         * Rows are matched by recordId, so a record whose fields change is treated as the same row
         * and updated rather than removed and reinserted.
         */
        override fun areItemsTheSame(
            oldItem: MyLogDataList.MyLogDataListRecord,
            newItem: MyLogDataList.MyLogDataListRecord
        ): Boolean = oldItem.recordId == newItem.recordId

        /**
         * Content change is judged by equals on the whole record, so any differing field triggers
         * a rebind.
         */
        override fun areContentsTheSame(
            oldItem: MyLogDataList.MyLogDataListRecord,
            newItem: MyLogDataList.MyLogDataListRecord
        ): Boolean = oldItem == newItem
    }
}
