/*
 * Shows one month of body-temperature records in a list and lets the user change the month, switch
 * edit mode and open an edit sheet for a record. onViewCreated wires the buttons and builds
 * DataAdapter. It then starts collecting the view model's flows with viewLifecycleOwner, so every
 * collector stops when the view is destroyed. Each list result goes through handleResult, which
 * either hands off to an upsell screen or submits the records to the adapter. Edit mode is one
 * view-model flag, read both by setEditMode for the header controls and by each row holder for its
 * own edit button.
 */
package app.mylog.vitals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvano.android.dhealthcare.ui.mylog.list.MyLogCyleNixListViewModel

import app.databinding.MyLogBodyTemperatureItemBinding
import app.databinding.ScreenBinding
import app.flow.collectWith
import app.mylog2.MyLogDataList
import app.mylog2.MyLogDataListRecord
import app.network.ApiResult
import app.analytics2.AnalyticsTracker
import app.ui.dialog.ActionClickListener
import app.alarm.DateUtils
import app.alarm.FormatUtils
import app.mission2.LifeHabitType
import app.dialog.showDialogIfAbsent

/**
 * Gives the base class its screen name, data type and upsell screen name; viewModel,
 * previousMonth, selectedMonth and the navigation and picker helpers used below are not declared
 * here and come from that base.
 */
class BodyTemperatureListFragment : HiltBodyTemperatureListFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws a
     * NullPointerException if it is read outside that window.
     */
    private var _binding: ScreenBinding? = null
    private val binding get() = _binding!!

    /**
     * Assigned in onViewCreated before any flow collection starts, which handleResult relies on
     * when it calls submitList.
     */
    private lateinit var adapter: DataAdapter

    override fun getScreenName(): String = "log_vital_list_body_temperature"
    override val dataType: LifeHabitType = LifeHabitType.TEMPERATURE
    override val screenName2: String =
        "log_vital_list_body_temperature_dropdown_month_upsell"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = ScreenBinding.inflateVitalList(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be collected while the fragment instance
        // itself lives on, for example on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.selectMonth.setOnClickListener(this::onClickSelectMonth)
        binding.myLogVitalListEdit.setOnClickListener(this::onClickToEditMode)
        binding.myLogVitalListEditDone.setOnClickListener {
            onEditFinished()
        }

        // 出力
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        // The lambda takes a row's record and opens TemperatureEditSheet under a fixed tag,
        // passing the measurement time, the temperature text (possibly null) and the delete query
        // as arguments.
        adapter = DataAdapter(viewModel, layoutInflater, viewLifecycleOwner) { record ->
            val measuredAt = record.measuredAt.value
            val data = record.activity?.temperature
            val deleteQuery = record.deleteQuery
            val sheet = TemperatureEditSheet().apply {
                arguments = Bundle().apply {
                    putSerializable("key_measured_at", measuredAt)
                    putString("key_temperature", data)
                    putString("key_delete_query", deleteQuery)
                }
            }
            sheet.showDialogIfAbsent(childFragmentManager, "BodyTemperatureDataEditSheet")
        }
        binding.list.adapter = adapter

        // divider設定
        binding.list.addItemDecoration(createDividerDecoration())

        // 選択した日付->ボタンの月日ラベル更新
        viewModel.selectedDateFlow.collectWith(viewLifecycleOwner) { date ->
            binding.selectMonth.run {
                // Fills the label only while it is empty, so only the first emitted date sets it
                // here; later month changes reach the label through handleResult.
                if (text.isNullOrEmpty()) text = DateUtils.formatDateJpYM(date)
            }
        }

        // 編集可能な場合のみbuttonを有効化
        viewModel.editableRequestFlow.collectWith(viewLifecycleOwner) { show ->
            binding.myLogVitalListEdit.run {
                // When editing is not allowed, the button stays visible at 20% opacity and ignores
                // clicks instead of being hidden.
                alpha = if (show) 1.0f else 0.2F
                isClickable = show
            }
        }

        // APIのレスポンス(リスト)処理
        viewModel.viewStateFlow.collectWith(viewLifecycleOwner, ::handleResult)

        // 編集モードの切り替え
        viewModel.editModeFlow.collectWith(viewLifecycleOwner, ::setEditMode)
    }

    private fun handleResult(result: ApiResult<MyLogDataList>?) {
        with(binding.progressBar) {
            // Only Empty shows the progress bar; Success, a null result and every other result
            // hide it.
            when (result) {
                is ApiResult.Success -> {
                    visibility = View.GONE

                    val data = result.value
                    // A non-null upsellUrl means the list is not shown. The fragment navigates
                    // away, stores previousMonth as the "date" argument if arguments exist, and
                    // returns before submitList, so the adapter keeps its old rows.
                    data.upsellUrl?.let { url ->
                        navigateToUpsell(url)
                        previousMonth?.let { date ->
                            arguments?.putString("date", DateUtils.formatDateHyphenZoned(date))
                        }
                        return
                    }

                    adapter.submitList(data.records)
                    // If selectedMonth is null, the label text is cleared to null.
                    binding.selectMonth.text = selectedMonth?.let { date -> DateUtils.formatDateJpYM(date) }
                }

                is ApiResult.Empty -> visibility = View.VISIBLE
                else -> visibility = View.GONE
            }
        }
    }

    private fun onClickSelectMonth(view: View) {
        AnalyticsTracker.logClickTarget("log_vital_list_body_temperature_dropdown_month")
        showMonthPicker("log_vital_list_body_select_month")
    }

    private fun onClickToEditMode(view: View) = viewModel.toggleEditMode()

    private fun onEditFinished() {
        AnalyticsTracker.logClickTarget("log_vital_list_body_edit_edit_complete")
        viewModel.toggleEditMode()
    }

    private fun setEditMode(editMode: Boolean) {
        with(binding) {
            // The edit button is shown only outside edit mode, while the done button, its label
            // and the header are shown only in edit mode.
            myLogVitalListEdit.visibility = if (!editMode) View.VISIBLE else View.GONE
            myLogVitalListEditDone.visibility = if (editMode) View.VISIBLE else View.GONE
            myLogVitalListEditDoneLabel.visibility = if (editMode) View.VISIBLE else View.GONE
            cyleNixListHeaderEdit.visibility = if (editMode) View.VISIBLE else View.GONE
            if (editMode) {
                // Logs the screen on each switch into edit mode, but not when leaving it.
                AnalyticsTracker.trackScreen("log_vital_list_body_edit")
            }
        }
    }

    /**
     * Adapter
     */
    class DataAdapter(
        private val viewModel: MyLogCyleNixListViewModel,
        private val inflater: LayoutInflater,
        private val lifecycleOwner: LifecycleOwner,
        private val onClick: (MyLogDataListRecord) -> Unit,
    ) : ListAdapter<MyLogDataListRecord, DataAdapter.ItemViewHolder>(DiffCallback) {

        class ItemViewHolder(
            @JvmField val binding: MyLogBodyTemperatureItemBinding,
            @JvmField val viewModel: MyLogCyleNixListViewModel,
            @JvmField val lifecycleOwner: LifecycleOwner,
            @JvmField val onClick: (MyLogDataListRecord) -> Unit
        ) : RecyclerView.ViewHolder(binding.root) {
            init {
                binding.itemBodyTemperatureDate.context
                // Each holder starts its own collector on the fragment's view lifecycle owner. Its
                // edit button therefore follows edit mode even while recycled, but the collectors
                // last until the view is destroyed, not until the holder is.
                viewModel.editModeFlow.collectWith(lifecycleOwner) {
                    binding.editButton.visibility = if (it) View.VISIBLE else View.GONE
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val binding = MyLogBodyTemperatureItemBinding.inflate(inflater, parent)
            return ItemViewHolder(binding, viewModel, lifecycleOwner, onClick)
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            bindItem(holder, position)
        }

        /**
         * The click listener is rebuilt on every bind, so it always carries the record currently
         * at this position. A null temperature is passed to orDefault with "-" as the default.
         */
        fun bindItem(holder: ItemViewHolder, position: Int) {
            val record = position.let(::getItem)
            val date = record.measuredAt.value
            with(holder.binding) {
                itemBodyTemperatureDate.text = DateUtils.formatDateJpD(date)
                day.text = DateUtils.formatDateJpE(date)
                value.text = FormatUtils.orDefault(record.activity?.temperature, "-")
                editButton.setOnClickListener(ActionClickListener(holder, 5, record))
            }
        }
    }

    /**
     * Rows are matched by recordId and compared with ==. For example, a record with the same
     * recordId and a changed temperature keeps its row and is rebound in place.
     */
    object DiffCallback : DiffUtil.ItemCallback<MyLogDataListRecord>() {
        override fun areItemsTheSame(
            oldItem: MyLogDataListRecord,
            newItem: MyLogDataListRecord,
        ): Boolean = oldItem.recordId == newItem.recordId

        override fun areContentsTheSame(
            oldItem: MyLogDataListRecord,
            newItem: MyLogDataListRecord,
        ): Boolean = oldItem == newItem
    }

    companion object {
        const val INITIAL_POS = 0
    }
}
