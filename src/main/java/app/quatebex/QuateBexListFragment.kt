/*
 * Shows one month of bowel movement records as a list, with a month picker and an edit mode.
 * onViewCreated wires the taps, which log analytics and then open the month picker or toggle the
 * view model's edit mode. It then collects four view-model flows, each tied to the view lifecycle:
 * the selected date, the list result, the edit mode and whether editing is allowed. RowAdapter
 * draws each record, and its edit button opens QuateBexEditSheet with that record's time, state
 * and delete query.
 */
package app.quatebex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.alarm.DateUtils
import app.alarm.formatDateJpD
import app.alarm.formatDateJpE
import app.analytics2.AnalyticsTracker
import app.databinding.DialogConfirmBinding
import app.dialog.showDialogIfAbsent
import app.flow.collectFlow
import app.mission2.LifeHabitType
import app.mylog2.MyLogDataList
import app.network.ApiResult
import com.google.android.gms.internal.ads.b90
import com.google.android.material.button.MaterialButton
import com.ixvano.android.dhealthcare.R

/**
 * 便通リストページ. Written from its callers (the life-habit tab list and HiltListFragment): the
 * same page as its sibling lists, on the life-habit list layout and the shared row layout.
 */
class QuateBexListFragment : HiltListFragment() {
    /**
     * Set in onCreateView; binding unwraps it with !!, so reading binding before that throws.
     */
    private var viewBinding: b90? = null
    private val binding: b90 get() = viewBinding!!

    override fun getScreenName(): String = "log_lifestyle_list_bowel_movement"
    override val dataType: LifeHabitType = LifeHabitType.BOWEL_MOVEMENT
    override val screenName2: String = "log_lifestyle_list_bowel_movement_dropdown_month_upsell"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = b90.a(inflater, container)
        return binding.a
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.txtTypeName.text = getString(R.string.label_bowel_movement)
        val month = binding.f as MaterialButton
        month.setOnClickListener {
            AnalyticsTracker.trackTap("log_lifestyle_list_bowel_movement_dropdown_month")
            showMonthPicker("log_lifestyle_list_bowel_movement_select_month")
        }
        // Both this listener and the next toggle the same edit mode and differ only in the tap
        // they log; the editMode collector below decides which of the two views is visible.
        binding.c.setOnClickListener {
            AnalyticsTracker.trackTap("log_lifestyle_list_bowel_movement_edit")
            viewModel.toggleEditMode()
        }
        binding.d.setOnClickListener {
            AnalyticsTracker.trackTap("log_lifestyle_list_bowel_movement_edit_edit_complete")
            viewModel.toggleEditMode()
        }
        val adapter = RowAdapter()
        (binding.h as RecyclerView).layoutManager = LinearLayoutManager(requireContext())
        (binding.h as RecyclerView).adapter = adapter
        (binding.h as RecyclerView).addItemDecoration(createDividerDecoration())

        // Writes the label only while it is empty, so later date emissions do not replace the
        // month that a successful list result writes.
        collectFlow(viewModel.selectedDate, viewLifecycleOwner) { date ->
            if (month.text.isNullOrEmpty()) month.text = DateUtils.formatYearMonth(date)
        }
        // The progress bar is visible only while the result is Loading; it is hidden for Success,
        // Error and null.
        collectFlow(viewModel.listResult, viewLifecycleOwner) { result: ApiResult<MyLogDataList>? ->
            (binding.g as ProgressBar).visibility = if (result is ApiResult.Loading) View.VISIBLE else View.GONE
            if (result is ApiResult.Success) {
                val upsellUrl = result.value.upsellUrl
                // With an upsell URL the page navigates away and returns before submitList, so the
                // list and the month label keep their previous contents. previousMonth, when set,
                // is stored in the arguments under "date".
                if (upsellUrl != null) {
                    navigateToUpsell(upsellUrl)
                    previousMonth?.let { arguments?.putString("date", DateUtils.formatDateHyphenZoned(it)) }
                    return@collectFlow
                }
                adapter.submitList(result.value.records)
                month.text = selectedMonth?.let { DateUtils.formatYearMonth(it) }
            }
        }
        // In edit mode, binding.d and binding.e are shown and binding.c is hidden; outside edit
        // mode it is the reverse.
        collectFlow(viewModel.editMode, viewLifecycleOwner) { editMode: Boolean ->
            binding.c.isVisible = !editMode
            binding.d.isVisible = editMode
            binding.e.isVisible = editMode
            if (editMode) AnalyticsTracker.trackScreenView("log_lifestyle_list_bowel_movement_edit")
        }
        // When editing is not allowed, binding.c is dimmed to 0.2 alpha and cannot be clicked.
        collectFlow(viewModel.isEditable, viewLifecycleOwner) { editable: Boolean ->
            binding.c.alpha = if (editable) 1.0f else 0.2f
            binding.c.isClickable = editable
        }
    }

    /** Rows: date, weekday and the recorded state's code; the edit button opens the edit sheet. */
    inner class RowAdapter : ListAdapter<MyLogDataList.MyLogDataListRecord, RecyclerView.ViewHolder>(
        LifeHabitDataListPageFragment.DiffCallback
    ) {
        /**
         * Each new holder starts its own collector on editModeFlow, bound to the view lifecycle
         * rather than to the holder. The row binding is kept in the item view's tag so that
         * onBindViewHolder can read it back.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val row = DialogConfirmBinding.inflateMoodItem(layoutInflater, parent as RecyclerView)
            viewModel.editModeFlow.collectFlow(viewLifecycleOwner) { row.moodEditButton.isVisible = it }
            return object : RecyclerView.ViewHolder(row.root) {}.also { it.itemView.tag = row }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val record = getItem(position)
            val row = holder.itemView.tag as DialogConfirmBinding
            val quateBex = record.activity?.quateBex
            row.itemMoodDate.text = record.measuredAt.value.formatDateJpD()
            row.itemMoodDay.text = record.measuredAt.value.formatDateJpE()
            // When the record has no activity or no quateBex, the row shows label_no_data, and
            // null is passed as the sheet's bowel movement argument.
            row.itemMoodText.text = quateBex?.code?.toString() ?: getString(R.string.label_no_data)
            row.moodEditButton.setOnClickListener {
                QuateBexEditSheet().apply {
                    arguments = Bundle().apply {
                        putSerializable(QuateBexEditSheet.KEY_MEASURED_AT, record.measuredAt.value)
                        putSerializable(QuateBexEditSheet.KEY_BOWEL_MOVEMENT, quateBex)
                        putString(QuateBexEditSheet.KEY_DELETE_QUERY, record.deleteQuery)
                    }
                }.showDialogIfAbsent(childFragmentManager, "QuateBexDataEditSheet")
            }
        }
    }
}
