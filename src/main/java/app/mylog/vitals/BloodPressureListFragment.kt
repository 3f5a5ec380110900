/*
 * Shows a month of blood-pressure records in a RecyclerView, with an edit mode and an edit sheet
 * for each record. The fragment inflates its view binding, wires the month picker and edit buttons
 * to the view model, and reacts to its flows. The selected date fills the month label, and the
 * view state drives the progress bar, the upsell redirect or a new list. The edit mode flow
 * switches the header controls. BloodPressureAdapter draws DAILY aggregates differently from other
 * records, and each bound row also watches the edit mode flow, while BloodPressureDiffCallback
 * matches rows by recordId.
 */
package app.mylog.vitals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.alarm.DateUtils
import app.analytics2.AnalyticsTracker
import app.databinding.BloodPressureItemBinding
import app.databinding.FragmentMyLogDataListBloodPressureBinding
import app.dialog.showDialogIfAbsent
import app.flow.observe
import app.mission2.AggregatePeriod
import app.mission2.LifeHabitType
import app.mylog2.MyLogDataList
import app.network.ApiResult
import com.ixvano.android.dhealthcare.R
import com.ixvano.android.dhealthcare.ui.mylog.list.MyLogCyleNixListViewModel

class BloodPressureListFragment : HiltBloodPressureListBase() {

    override fun getScreenName(): String = "log_vital_list_blood_pressure"
    override val dataType: LifeHabitType
        get() = LifeHabitType.BLOOD_PRESSURE

    private var _binding: FragmentMyLogDataListBloodPressureBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so it may only be used while the
     * view exists.
     */
    private val binding get() = _binding!!

    private lateinit var adapter: BloodPressureAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            FragmentMyLogDataListBloodPressureBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment, which outlives its view, does not keep the
        // destroyed view hierarchy.
        _binding = null
    }

    override val screenName2: String
        get() = "log_vital_list_blood_pressure_dropdown_month_upsell"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.monthButton.setOnClickListener {
            showMonthPicker("log_vital_list_blood_pressure_select_month")
        }

        // These buttons only send the request to the view model; the views change later, in the
        // editModeFlow observer below.
        binding.myLogVitalListEdit.setOnClickListener { viewModel.requestEdit(true) }
        binding.myLogVitalListEditDone.setOnClickListener { viewModel.requestEdit(false) }

        val recycler = binding.recyclerView
        recycler.layoutManager = LinearLayoutManager(requireContext())

        // The click handler picks the sheet by record kind: a DAILY row opens it with only its
        // date and time, while any other row also passes the stored high, low and heart rate and
        // its delete query. When activity is null those three values are passed as null.
        val adptr = BloodPressureAdapter(
            viewModel, layoutInflater, viewLifecycleOwner
            , onClick = { record ->
                val (unit, dateTime) = record.dataUnit to record.measuredAt.value
                val newDialog =
                    if (unit == AggregatePeriod.DAILY) {
                        BloodPressureEditSheet.factory.newInstance(
                            dateTime
                        )
                    } else {
                        BloodPressureEditSheet.factory.newInstance(
                            dateTime,
                            record.activity?.bloodPressureHi,
                            record.activity?.bloodPressureLo,
                            record.activity?.heartRate,
                            record.deleteQuery)
                    }
                newDialog.showDialogIfAbsent(childFragmentManager, "BloodPressureDataEditSheet")
            }

        )
        adapter = adptr
        recycler.adapter = adapter

        /** selectedDate updates, update view */
        observe(viewModel.selectedDateFlow, viewLifecycleOwner) {
            // Only fills an empty label, so the first selected date gives it a value; a successful
            // load overwrites it, and a null selectedMonth there clears it so this observer can
            // fill it again.
            if (binding.monthButton.text.isNullOrEmpty()) {
                binding.monthButton.text = DateUtils.formatDateJpYM(it)
            }
        }

        observe(viewModel.editableRequestFlow, viewLifecycleOwner) {
            binding.myLogVitalListEdit.apply {
                // When editing is not allowed, the button is dimmed to 20% opacity and also stops
                // taking clicks.
                alpha = if (it) 1.0f else 0.2f
                isClickable = it
            }
        }

        // Data list
        observe(viewModel.viewStateFlow, viewLifecycleOwner) { state ->
            when (state) {
                is ApiResult.Empty -> { binding.progressBar.isVisible = true }
                is ApiResult.Success<MyLogDataList> -> {
                    binding.progressBar.isVisible = false
                    // An upsell URL takes priority over the records: the user is sent to the
                    // upsell, the previous month is stored in the arguments under "date", and the
                    // return skips submitList, so the list keeps its earlier contents.
                    state.value.upsellUrl?.let { cta ->
                        navigateToUpsell(cta)
                        previousMonth?.let {
                            arguments?.putString("date", DateUtils.formatDateHyphenZoned(it))
                        }
                        return@observe
                    }
                    // ListAdapter diffs this list against the current one on a background thread,
                    // using BloodPressureDiffCallback.
                    adapter.submitList(state.value.records)
                    binding.monthButton.text =
                        selectedMonth?.let { DateUtils.formatDateJpYM(it) }
                }
                else -> { binding.progressBar.isVisible = false }
            }
        }

        // editModeChanged
        observe(viewModel.editModeFlow, viewLifecycleOwner) { requested ->
            binding.myLogVitalListEdit.isVisible = !requested
            // Edit mode swaps the edit button for the done button and its label, and shows the
            // edit header.
            binding.myLogVitalListEditDone.isVisible = requested
            binding.myLogVitalListEditDoneLabel.isVisible = requested
            binding.cyleNixListHeaderEdit.isVisible = requested
            if (requested) {
                // capture analytics event for entering "edit_mode"
                AnalyticsTracker.AnalyticsEvents.logScreenView("log_vital_list_blood_pressure_edit")
            }
        }
    }

    /**
     * blood pressure record list
     */
    class BloodPressureAdapter(
        private val viewModel: MyLogCyleNixListViewModel,
        private val inflater: LayoutInflater,
        private val lifecycleOwner: LifecycleOwner,
        private val onClick: (MyLogDataList.MyLogDataListRecord) -> Unit,
    ) : ListAdapter<MyLogDataList.MyLogDataListRecord, BloodPressureAdapter.ViewHolder>(BloodPressureDiffCallback) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = BloodPressureItemBinding.inflate(inflater, parent, false)
            return ViewHolder(binding, viewModel, lifecycleOwner, onClick)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = getItem(position)
            val (unit, dateTime) = item.dataUnit to item.measuredAt.value
            // DAILY rows act as day headers with the date and weekday; every other row is a single
            // reading with a time-of-day label.
            val isDaily = unit == AggregatePeriod.DAILY

            // set up item background color
            val itemBgId = if (isDaily) R.color.background else R.color.white
            val binding = holder.binding

            binding.root.setBackgroundResource(itemBgId)

            // The first row has no top border or divider, so the list does not start with a line.
            binding.topBorder.isVisible = position != 0
            binding.viewWithBorder.isVisible = position != 0
            val lineColor = if (isDaily) R.color.gray_9e else R.color.gray_e0

            binding.topBorder.setBackgroundColor(
                ContextCompat.getColor(holder.context, lineColor)
            )

            // set up item date+time
            val formattedDate = DateUtils.formatDateJpD(dateTime)
            binding.itemBloodPressureDate.text = formattedDate
            // set up item weekday
            val formattedWeekday = DateUtils.formatDateJpE(dateTime)
            binding.itemBloodPressureDay.text = formattedWeekday

            binding.itemBloodPressureDate.isVisible = isDaily
            binding.itemBloodPressureDay.isVisible = isDaily

            binding.itemTiming.text = if (!isDaily) {
                // Hour ranges map to labels: 7:30 gives morning and 21:00 gives night, while 14:00
                // or 2:00 falls to a single space. A blank space is used rather than an empty
                // string.
                when (dateTime.hour) {
                    in 4..11 -> holder.context.getString(R.string.label_morning)
                    in 19..23 -> holder.context.getString(R.string.label_night)
                    else -> " "
                }
            } else " "

            with (holder.viewModel) {
                // A new observer is added on every bind and lives as long as the fragment's view
                // lifecycle. So a recycled holder can carry observers from earlier binds, each
                // holding its old item.
                observe(editModeFlow, holder.lifecycleOwner) { editModeVerbose ->
                    // Skip emissions once this row shows a different record.
                    val boundPosition = holder.bindingAdapterPosition
                    // Stale observers stop here: the row must still have a position, and the
                    // record at that position must equal the item this observer captured.
                    if (boundPosition == RecyclerView.NO_POSITION ||
                        currentList.getOrNull(boundPosition) != item) return@observe
                    holder.binding.editButton.apply {
                        isVisible = editModeVerbose
                    }
                    val editMode = editModeVerbose

                    // Non-DAILY rows show an edit icon and DAILY rows show a plus icon, as both
                    // open the same sheet with different arguments.
                    val icon = if (!isDaily) R.drawable.ic_edit_24 else R.drawable.ic_plus_circle_24
                    holder.binding.editButton.setIconResource(icon)

                    listOf(
                        binding.systolicText, binding.itemTiming, binding.diastolicText,
                        binding.pulseText, binding.pulseUnitText, binding.bloodPressureUnitText
                    ).forEach { view ->
                        // daily rows hide their values while editing
                        view.isVisible = !(isDaily && editMode)
                    }

                    // The binder is posted to the item view's queue, so it runs after this
                    // observer returns and not inside it.
                    holder.itemView.post(BloodPressureItemBinder(holder
                        , isDaily, dateTime, item))
                }
            }

            // Initialize edit button
            binding.editButton.setOnClickListener {
                // Passes the item captured at bind time; the next bind replaces this listener, so
                // a reused row never reports an old record.
                holder.onClick(item)
            }
        }

        /**
         * record contained in list item
         */

        class ViewHolder(
            val binding: BloodPressureItemBinding,
            val viewModel: MyLogCyleNixListViewModel,
            val lifecycleOwner: LifecycleOwner,
            val onClick: (MyLogDataList.MyLogDataListRecord) -> Unit,
        ) : RecyclerView.ViewHolder(binding.root) {
            /**
             * Taken from a view in the item, so resources and colours resolve against the item's
             * inflated context.
             */
            val context = binding.itemBloodPressureDate.context
        }
    }

    /**
     * Diff callback
     */
    object BloodPressureDiffCallback : DiffUtil.ItemCallback<MyLogDataList.MyLogDataListRecord>() {
        override fun areItemsTheSame(
            oldItem: MyLogDataList.MyLogDataListRecord, newItem: MyLogDataList.MyLogDataListRecord
        ): Boolean {
            // Rows count as the same record when recordId matches, so an edited record updates its
            // row in place and is not removed and inserted again.
            return oldItem.recordId == newItem.recordId
        }

        override fun areContentsTheSame(
            oldItem: MyLogDataList.MyLogDataListRecord, newItem: MyLogDataList.MyLogDataListRecord
        ): Boolean {
            // Uses the record's equals, so any field that equals compares triggers a rebind.
            return oldItem == newItem
        }
    }
}
