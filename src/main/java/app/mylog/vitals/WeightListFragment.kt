/*
 * Shows one month of weight records in a RecyclerView and lets the user switch months, enter an
 * edit mode and open an edit sheet for a record. Button taps are passed to viewModel, and the
 * fragment collects its flows for the life of the view: selectedDateFlow and viewStateFlow set the
 * month label, progress bar and list, editableRequestFlow enables the edit button, and
 * editModeFlow switches between the normal and edit controls. Each list row also watches
 * editModeFlow to show its own edit button, which opens WeightDataEditSheet.
 */
package app.mylog.vitals

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.alarm.DateUtils
import app.alarm.orDefault
import app.analytics2.AnalyticsTracker
import app.databinding.FragmentMyLogDataListWeightBinding
import app.databinding.MyLogWeightItemBinding
import app.flow.collectWithLifecycle
import app.mission2.LifeHabitType
import app.mylog2.MyLogDataList.MyLogDataListRecord
import app.network.ApiResult
import app.dialog.showDialogIfAbsent
import com.ixvano.android.dhealthcare.ui.mylog.list.MyLogCyleNixListViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 体重リスト画面
 */
@AndroidEntryPoint
class WeightListFragment : HiltWeightDataListPageFragment() {
    private var _binding: FragmentMyLogDataListWeightBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; at any other time _binding is null and
     * checkNotNull throws IllegalStateException.
     */
    private val binding get() = checkNotNull(_binding)

    /**
     * Returned by getScreenName, while upsellScreenId is exposed as screenName2.
     */
    private val screenId = "log_vital_list_weight"
    private val vitalType = LifeHabitType.WEIGHT
    private val upsellScreenId = "log_vital_list_weight_dropdown_month_upsell"

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to stop holding the
        // destroyed view hierarchy.
        _binding = null
    }

    /**
     * Assigned in onViewCreated; the viewStateFlow collector uses it, and touching it before that
     * point throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: WeightAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentMyLogDataListWeightBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.monthButton.setOnClickListener {
            openMonthDropdown()
        }

        binding.myLogVitalListEdit.setOnClickListener {
            viewModel.selectEditMode()
        }

        binding.myLogVitalListEditDone.setOnClickListener {
            viewModel.setEditMode(false)
        }

        val recyclerView = binding.recyclerView

        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter = WeightAdapter(
            viewModel,
            layoutInflater,
            viewLifecycleOwner,
        ) {
            // Weight and body fat are null when the record has no activity; the sheet also gets
            // the record's delete query.
            val sheet = WeightDataEditSheet.newInstance(it.measuredAt.value, it.activity?.weight, it.activity?.bodyFat, it.deleteQuery)
            sheet.showDialogIfAbsent(childFragmentManager, "WeightDataEditSheet")
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(createDividerDecoration())

        viewModel.selectedDateFlow.collectWithLifecycle(viewLifecycleOwner) {
            // The label is filled from this flow only while it is empty, so it does not overwrite
            // a month that the viewStateFlow collector has already written.
            if (binding.monthButton.text.isNullOrEmpty()) {
                binding.monthButton.text = DateUtils.formatDateJpYM(it)
            }
        }

        // 編集ボタンの表示
        viewModel.editableRequestFlow.collectWithLifecycle(viewLifecycleOwner) { isVisible ->
            binding.myLogVitalListEdit.alpha = if (isVisible) 1.0f else 0.2f
            // When editing is not allowed, the button stays on screen but is dimmed to 0.2 alpha
            // and ignores taps.
            binding.myLogVitalListEdit.isClickable = isVisible
        }

        // リストの表示を更新する
        viewModel.viewStateFlow.collectWithLifecycle(viewLifecycleOwner) { result ->
            when (result) {
                is ApiResult.Success -> {
                    binding.progressBar.visibility = View.GONE

                    val upsellUrl = result.value.upsellUrl
                    // A non-null upsell URL takes priority over the records: the list and month
                    // label are not updated at all.
                    if (upsellUrl != null) {
                        navigateToUpsell(upsellUrl)

                        // If previousMonth is set and arguments exist, the "date" argument is
                        // rewritten to that month; if there are no arguments, nothing is stored.
                        previousMonth?.let { previousMonth ->
                            arguments?.putString("date", DateUtils.formatDateHyphenZoned(previousMonth))
                        }
                        return@collectWithLifecycle
                    }

                    // ListAdapter diffs the new list against the current one using
                    // WeightDiffCallback, so only rows that changed are rebound.
                    adapter.submitList(result.value.records)

                    // A null selectedMonth clears the label, and the selectedDateFlow collector
                    // then refills it on its next emission because the text is empty.
                    binding.monthButton.text = selectedMonth?.let {
                        DateUtils.formatDateJpYM(it)
                    }
                }

                is ApiResult.Empty -> {
                    // Empty is treated as loading. Any other result only hides the spinner and
                    // leaves the current list in place.
                    binding.progressBar.visibility = View.VISIBLE
                }

                else -> {
                    binding.progressBar.visibility = View.GONE
                }
            }
        }

        viewModel.editModeFlow.collectWithLifecycle(viewLifecycleOwner) {
            // The edit and done controls are mutually exclusive, and the header edit view appears
            // only in edit mode; a screen view is logged each time edit mode turns on.
            binding.myLogVitalListEdit.visibility = if (!it) View.VISIBLE else View.GONE
            binding.myLogVitalListEditDone.visibility = if (it) View.VISIBLE else View.GONE
            binding.myLogVitalListEditDoneLabel.visibility = if (it) View.VISIBLE else View.GONE
            binding.cyleNixListHeaderEdit.visibility = if (!it) View.GONE else View.VISIBLE

            if (it) {
                AnalyticsTracker.logScreenView("log_vital_list_weight_edit")
            }
        }
    }

    private fun openMonthDropdown() {
        AnalyticsTracker.logClickTarget("log_vital_list_weight_dropdown_month")
        showMonthPicker("log_vital_list_weight_select_month")
    }

    override fun getScreenName(): String {
        return screenId
    }

    override val dataType: LifeHabitType
        get() = vitalType

    override val screenName2: String
        get() = upsellScreenId

    /**
     * Each view holder receives the view model and lifecycle owner so it can follow edit mode
     * itself, without a rebind from the adapter.
     */
    class WeightAdapter(
        private val viewModel: MyLogCyleNixListViewModel,
        private val inflater: LayoutInflater,
        private val lifecycleOwner: LifecycleOwner,
        private val onItemClick: (MyLogDataListRecord) -> Unit,
    ) : ListAdapter<MyLogDataListRecord, WeightAdapter.WeightViewHolder>(WeightDiffCallback) {
        class WeightViewHolder(
            val binding: MyLogWeightItemBinding,
            val viewModel: MyLogCyleNixListViewModel,
            val lifecycleOwner: LifecycleOwner,
            val onClick: (MyLogDataListRecord) -> Unit,
        ) : RecyclerView.ViewHolder(binding.root) {
            private val context: Context = binding.itemWeightDate.context

            init {
                // The collection starts once per created holder, not per bind, and lasts for the
                // fragment view's lifecycle; recycled holders keep their collector.
                viewModel.editModeFlow.collectWithLifecycle(lifecycleOwner) {
                    binding.editButton.visibility = if (it) View.VISIBLE else View.GONE
                }
            }
        }

        override fun onBindViewHolder(
            holder: WeightViewHolder,
            position: Int,
        ) {
            bindItem(holder, position)
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): WeightViewHolder {
            return WeightViewHolder(
                MyLogWeightItemBinding.inflate(inflater, parent, false),
                viewModel,
                lifecycleOwner,
                onItemClick,
            )
        }

        private fun bindItem(
            holder: WeightViewHolder,
            position: Int,
        ) {
            val item = getItem(position)

            val measuredAtOffsetDateTime = item.measuredAt.value

            holder.binding.itemWeightDate.text = DateUtils.formatDateJpD(measuredAtOffsetDateTime)
            holder.binding.day.text = DateUtils.formatDateJpE(measuredAtOffsetDateTime)

            // Missing activity or missing values are shown as "-".
            holder.binding.weightValue.text = item.activity?.weight.orDefault("-")
            holder.binding.fatValue.text = item.activity?.bodyFat.orDefault("-")
            holder.binding.bmiValue.text = item.activity?.bmi.orDefault("-")

            // The listener is replaced on every bind so that a recycled holder opens the record it
            // currently shows, not the one it showed before.
            holder.binding.editButton.setOnClickListener {
                holder.onClick(item)
            }
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

    object WeightDiffCallback : DiffUtil.ItemCallback<MyLogDataListRecord>() {
        override fun areItemsTheSame(
            oldItem: MyLogDataListRecord,
            newItem: MyLogDataListRecord,
        ): Boolean {
            // Rows count as the same item when their recordId matches, even if their values
            // changed.
            return oldItem.recordId == newItem.recordId
        }

        override fun areContentsTheSame(
            oldItem: MyLogDataListRecord,
            newItem: MyLogDataListRecord,
        ): Boolean {
            // Any difference under equals, such as a changed weight, marks the row for rebinding.
            return oldItem == newItem
        }
    }
}
