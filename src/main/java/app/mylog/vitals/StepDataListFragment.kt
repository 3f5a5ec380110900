/*
 * Shows one month of step-count records in a RecyclerView and lets the user open an edit sheet for
 * a record. onCreateView inflates the binding, and onViewCreated wires the buttons to the view
 * model's edit mode and the month picker, builds the adapter, then collects four view-model flows
 * against the view lifecycle. A successful view state either redirects to an upsell URL or submits
 * the records and relabels the month. Each row derives calories and distance from its step count
 * through StepCountManager, and its edit button passes the record back to open StepDataEditSheet.
 * The binding exists only between onCreateView and onDestroyView.
 */
package app.mylog.vitals

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.alarm.DateUtils
import app.alarm.StepCountManager
import app.alarm.format
import app.alarm.formatOnePlace
import app.alarm.orDefault
import app.analytics2.AnalyticsTracker
import app.databinding.MyLogStepItemBinding
import app.dialog.showDialogIfAbsent
import app.flow.collectWithLifecycle
import app.mission2.LifeHabitType
import app.mylog2.MyLogDataList
import app.network.ApiResult
import com.google.android.gms.internal.ads.p80
import com.google.android.material.button.MaterialButton
import com.ixvano.android.dhealthcare.R
import com.ixvano.android.dhealthcare.ui.mylog.list.MyLogCyleNixListViewModel
import javax.inject.Inject

class StepDataListFragment : HiltStepDataListPageFragment() {
    private var _binding: p80? = null

    /**
     * `_binding` is set in onCreateView and nulled in onDestroyView, so this getter throws outside
     * that window and must only be read while the view exists.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var stepCountHelper: StepCountManager

    override fun getScreenName(): String = "log_vital_list_steps"

    override val dataType: LifeHabitType = LifeHabitType.STEP_COUNT

    override val screenName2: String = "log_vital_list_steps_dropdown_month_upsell"

    private lateinit var adapter: StepDataAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = p80.b(inflater, container)
        return binding.A as ConstraintLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding.E as MaterialButton).setOnClickListener { navigateToMonthSelection() }
        (binding.B as MaterialButton).setOnClickListener { viewModel.updateEditMode(true) }
        (binding.C as MaterialButton).setOnClickListener { viewModel.updateEditMode(false) }
        (binding.G as RecyclerView).layoutManager = LinearLayoutManager(requireContext())
        // The adapter is rebuilt for every view with viewLifecycleOwner, which each holder uses to
        // collect edit mode.
        adapter = createAdapter(viewModel, stepCountHelper)
        (binding.G as RecyclerView).adapter = adapter
        (binding.G as RecyclerView).addItemDecoration(createDividerDecoration())
        // The month label is filled from the selected date only while it is still empty. After
        // that, successful loads set it from selectedMonth.
        collectWithLifecycle(viewModel.selectedDateFlow, viewLifecycleOwner) { date ->
            if ((binding.E as MaterialButton).text.isNullOrEmpty()) {
                (binding.E as MaterialButton).text = DateUtils.formatDateJpYM(date)
            }
        }
        // With no edit request the button is dimmed to 0.2 alpha and stops taking clicks rather
        // than being hidden.
        collectWithLifecycle(viewModel.editableRequestFlow, viewLifecycleOwner) { hasEditRequest ->
            (binding.B as MaterialButton).apply {
                alpha = if (hasEditRequest) 1f else 0.2f
                isClickable = hasEditRequest
            }
        }
        collectWithLifecycle(viewModel.viewStateFlow, viewLifecycleOwner) {
            // Success hides the progress bar, Empty is treated as loading and shows it, and any
            // other result hides it without touching the list.
            when (it) {
                is ApiResult.Success -> {
                    (binding.F as ProgressBar).visibility = View.GONE

                    // An upsell URL means the month cannot be shown; keep the previous month as the argument
                    val upsellUrl = it.value.upsellUrl
                    if (upsellUrl != null) {
                        navigateToUpsell(upsellUrl)
                        // When previousMonth is set, it is written back as the "date" argument in
                        // hyphenated zoned form, so the arguments hold the earlier month rather
                        // than the upsold one.
                        previousMonth?.let { month ->
                            arguments?.putString(
                                "date",
                                DateUtils.formatDateHyphenZoned(month)
                            )
                        }
                        // Returning here skips submitList and the label update, so the list and
                        // label keep the previous month's content.
                        return@collectWithLifecycle
                    }

                    adapter.submitList(it.value.records)
                    (binding.E as MaterialButton).text = selectedMonth?.let { date -> DateUtils.formatDateJpYM(date) }
                }
                is ApiResult.Empty -> {
                    (binding.F as ProgressBar).visibility = View.VISIBLE
                }
                else -> {
                    (binding.F as ProgressBar).visibility = View.GONE
                }
            }
        }
        // Edit mode hides the button from B and shows the button from C plus two further views.
        // Leaving edit mode reverses this.
        collectWithLifecycle(viewModel.editModeFlow, viewLifecycleOwner) {
            (binding.B as MaterialButton).visibility = if (it) View.GONE else View.VISIBLE
            (binding.C as MaterialButton).visibility = if (it) View.VISIBLE else View.GONE
            (binding.D as TextView).visibility = if (it) View.VISIBLE else View.GONE
            (binding.J as Space).visibility = if (it) View.VISIBLE else View.GONE

            // The edit screen view is logged each time the flow emits true, not once per fragment.
            if (it) {
            AnalyticsTracker.events.logScreenView("log_vital_list_steps_edit")
        }
        }
    }

    override fun onDestroyView() {
        (binding.G as RecyclerView).adapter = null
        // The adapter is detached first so the RecyclerView drops its reference to an adapter
        // holding the view lifecycle owner. The binding is then cleared before the superclass
        // call.
        _binding = null
        super.onDestroyView()
    }

    private fun navigateToMonthSelection() = showMonthPicker("log_vital_list_steps_select_month")

    /**
     * The list is diffed by StepDataDiffCallback, so submitList only rebinds rows whose record
     * changed.
     */
    class StepDataAdapter(
        private val viewModel: MyLogCyleNixListViewModel,
        private val stepCountHelper: StepCountManager,
        private val inflater: LayoutInflater,
        private val lifecycleOwner: LifecycleOwner,
        private val onClick: (MyLogDataList.MyLogDataListRecord) -> Unit
    ) : ListAdapter<MyLogDataList.MyLogDataListRecord, StepDataAdapter.StepDataViewHolder>(StepDataAdapter.StepDataDiffCallback) {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): StepDataViewHolder {
            // Each new holder starts its own collection of editModeFlow, so its edit button
            // follows edit mode for the holder's lifetime instead of being set in
            // onBindViewHolder.
            return StepDataViewHolder(
                MyLogStepItemBinding.inflate(inflater, parent),
                viewModel,
                stepCountHelper,
                lifecycleOwner,
                onClick
            ).also { holder ->
                collectWithLifecycle(holder.viewModel.editModeFlow, holder.lifecycleOwner) {
                    holder.binding.editButton.visibility = if (it) View.VISIBLE else View.GONE
                }
            }
        }

        override fun onBindViewHolder(holder: StepDataViewHolder, position: Int) {
            val data = getItem(position)
            // The step count arrives as text and is parsed as a Float, then truncated. For
            // example, "1234.9" gives 1234, while missing or unparsable text gives null, which
            // every field below shows as "-".
            val steps = data.activity?.stepCount?.toFloatOrNull()?.toLong()

            holder.binding.date.text = DateUtils.formatDateJpD(data.measuredAt.value)
            holder.binding.day.text = DateUtils.formatDateJpE(data.measuredAt.value)
            holder.binding.stepValue.text = steps?.format().orDefault("-")

            // A null kilocalorie result shows as "-".
            val kcal = StepCountManager.stepsToKilocalories(steps)
            holder.binding.calorieValue.text = kcal?.format().orDefault("-")

            // Distances of 10 km or more are shown in kilometres
            val distanceInMeter = StepCountManager.stepsToDistance(steps)
            holder.binding.distanceValue.text = distanceInMeter?.let {
                // Below 10,000 m the metre value is formatted as is. For example, 12,345 m becomes
                // 12.345 and goes to formatOnePlace.
                if (it < 10_000) it.format() else (it / 1000.0).formatOnePlace()
            } ?: "-"
            // The unit uses the same 10,000 threshold as the value. A null distance falls to
            // metres beside the "-" placeholder.
            val unitRes = if (distanceInMeter != null && distanceInMeter >= 10_000) {
                R.string.unit_km
            } else {
                R.string.unit_m
            }

            holder.binding.distanceUnit.text = holder.context.getString(unitRes)

            // The listener is reassigned on every bind so a reused holder reports the record now
            // at this position.
            holder.binding.editButton.setOnClickListener { holder.onClick(data) }
        }

        class StepDataViewHolder(
            val binding: MyLogStepItemBinding,
            val viewModel: MyLogCyleNixListViewModel,
            val stepCountHelper: StepCountManager,
            val lifecycleOwner: LifecycleOwner,
            val onClick: (MyLogDataList.MyLogDataListRecord) -> Unit
        ) : RecyclerView.ViewHolder(binding.root) {
            /**
             * The holder takes its context from a child view so bind can resolve string resources.
             */
            val context: Context = binding.date.context
        }

        object StepDataDiffCallback :
            DiffUtil.ItemCallback<MyLogDataList.MyLogDataListRecord>() {
            override fun areItemsTheSame(
                oldItem: MyLogDataList.MyLogDataListRecord,
                newItem: MyLogDataList.MyLogDataListRecord
            ): Boolean {
                // Rows are matched by recordId, so a record whose fields change is updated in
                // place rather than removed and re-added.
                return oldItem.recordId == newItem.recordId
            }

            override fun areContentsTheSame(
                oldItem: MyLogDataList.MyLogDataListRecord,
                newItem: MyLogDataList.MyLogDataListRecord
            ): Boolean {
                // Content equality relies on the record's equals, so any changed field triggers a
                // rebind.
                return oldItem == newItem
            }
        }
    }

    private fun createAdapter(
        viewModel: MyLogCyleNixListViewModel,
        stepCountHelper: StepCountManager
    ): StepDataAdapter {
        // The click callback builds a fresh StepDataEditSheet for the tapped record and shows it
        // with the "StepDataEditSheet" tag.
        return StepDataAdapter(viewModel, stepCountHelper, layoutInflater, viewLifecycleOwner) { data ->
            val dialog = StepDataEditSheet().apply {
                arguments = Bundle().apply {
                    putSerializable("key_measured_at", data.measuredAt.value)
                    // The step count is parsed and truncated the same way as in the row. The
                    // "key_step_count" entry is omitted entirely when the count is missing or
                    // unparsable, while "key_measured_at" is always set.
                    data.activity?.stepCount?.toFloatOrNull()?.toLong()?.let { steps ->
                        putLong("key_step_count", steps)
                    }
                }
            }
            dialog.showDialogIfAbsent(childFragmentManager, "StepDataEditSheet")
        }
    }
}
