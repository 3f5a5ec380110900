/*
 * Shows one vital reading at a time (weight, body fat or BMI) as a line chart, with header rows
 * for the current period, the previous period and the average. The range spinner writes rangeFlow
 * and the display buttons write modeFlow. Both are combined into one WeightSelection that
 * WeightChartPresenter renders from the view model's records. rangeFlow also passes each range to
 * the view model and shows or hides the month labels. Once the graph is laid out, the header rows
 * follow the record at the view model's current index.
 */
package app.mylog.graph

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.databinding.WeightGraphBinding
import app.flow.observeFlow
import app.mylog.chart.ChartSelection
import chartview.SingleValueMarker
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.YAxis
import app.mission2.GraphDataType
import app.mission2.GraphRange
import app.mission2.LifeHabitType
import app.mylog2.MyLogGraph
import app.network.ApiResult
import com.ixvano.android.dhealthcare.R
import com.ixvano.android.dhealthcare.ui.component.CustomSpinner
import com.ixvano.android.dhealthcare.ui.mylog.graph.ChartIndexCoordinator
import com.ixvano.android.dhealthcare.ui.mylog.graph.LineChartContainer
import com.ixvano.android.dhealthcare.ui.mylog.graph.LineChartPresenter
import com.ixvano.android.dhealthcare.ui.mylog.graph.MyLogGraphViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import cn.m0_2
import cn.n0_2
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import androidx.lifecycle.lifecycleScope
import java.time.LocalDate

/**
 * Weight graph page (second tab of the vital graphs): weight, body fat and BMI of the period
 * against the previous period and the average, by month or year. The display buttons pick which
 * of the three the page shows.
 */
class WeightGraphPageFragment : HiltWeightGraphFragment() {

    /** Which reading the page shows. */
    enum class DisplayMode { WEIGHT, BODY_FAT, BMI }

    /** The range and the reading the chart shows. */
    data class WeightSelection(override val range: GraphRange, val mode: DisplayMode) : ChartSelection {
        /**
         * Fixed at WEIGHT for every mode, so the three modes share one data type and differ only
         * in which field of a record is read.
         */
        override val dataType: GraphDataType get() = GraphDataType.WEIGHT
    }

    /**
     * Draws the shown reading of each slot and gives the marker its value and date
     * ([WeightMarkerViewBinder]).
     */
    class WeightChartPresenter(refDate: LocalDate, resources: Resources) :
        LineChartPresenter<WeightSelection>(refDate, resources, "weight_data_set") {

        /** The selection of the last render; the marker's dates follow its range. */
        private var lastSelection: WeightSelection? = null

        /**
         * Returns the record's text for the chosen mode, or null when the record has no value for
         * it.
         */
        fun reading(record: MyLogGraph.Record, mode: DisplayMode): String? = when (mode) {
            DisplayMode.WEIGHT -> record.weight
            DisplayMode.BODY_FAT -> record.bodyFat
            DisplayMode.BMI -> record.bmi
        }

        /**
         * Marker text of a point: the reading as given, or "--" when it is missing.
         */
        fun pointText(record: MyLogGraph.Record, mode: DisplayMode): String = reading(record, mode) ?: "--"

        /**
         * Uses the range of the last render, so the marker's date matches the chart; before any
         * marker is created it falls back to MONTH_DAILY.
         */
        fun dateText(date: LocalDate, index: Int, mode: DisplayMode, dateAxisEnabled: Boolean): String =
            formatLabel(date, index.toFloat(), WeightSelection(lastSelection?.range ?: GraphRange.MONTH_DAILY, mode), dateAxisEnabled)

        override fun addEntry(ctx: WeightSelection, timeIndex: Int, cell: MyLogGraph.Record, container: LineChartContainer) {
            // Only readings that parse as numbers become entries: "62.4" adds an entry built from
            // timeIndex and 62.4, while a missing or non-numeric reading adds nothing, leaving a
            // gap at that slot.
            reading(cell, ctx.mode)?.toFloatOrNull()?.also { container.entries += j5.m_2(timeIndex.toFloat(), it) }
        }

        override fun drawLimitLines(leftAxis: YAxis, rightAxis: YAxis, max: Float?, chartData: j5.k_2, container: LineChartContainer,
                                    ctx: WeightSelection) {
            // Only the left axis is fitted to the data; the right axis is reset on every draw.
            resetAxis(rightAxis)
            val values = container.entries.map { it.c() }
            // The axis is fitted to the smallest and largest drawn values, with 0 for both when
            // the container holds no entries; for entries 60.5 and 62.0 the pair passed is 60.5 to
            // 62.0.
            applyAxisValues(leftAxis, values.size, (values.minOrNull() ?: 0f) to (values.maxOrNull() ?: 0f), 0f to 100f)
            addHorizontalLimitLines(leftAxis, 2)
        }

        override fun createMarker(chart: CombinedChart, coordinator: ChartIndexCoordinator,
                                  entries: LinkedHashMap<Int, MyLogGraph.Record>, context: WeightSelection): SingleValueMarker {
            lastSelection = context
            // Unit shown with the marker value; BMI has none, so its value shows bare.
            val unit = when (context.mode) {
                DisplayMode.WEIGHT -> "kg"
                DisplayMode.BODY_FAT -> "%"
                DisplayMode.BMI -> ""
            }
            val binder = WeightMarkerViewBinder(coordinator, unit, this, context.mode)
            // When the marker has no box to fill, nothing is bound for that point.
            return SingleValueMarker(chart, entries) { index, record, box -> box?.let { binder(index, record, it) } }
        }
    }

    /**
     * Backing field for binding; null before onCreateView and after onDestroyView.
     */
    private var _binding: WeightGraphBinding? = null

    /** Valid between onCreateView and onDestroyView. */
    val binding: WeightGraphBinding get() = _binding!!

    /**
     * Range shown by the page; the spinner and createState write it, and its observer below
     * updates the month labels and the view model.
     */
    private val rangeFlow = MutableStateFlow(GraphRange.MONTH_DAILY)

    /**
     * Current display mode; button clicks write it, and the highlight and the combined selection
     * read it.
     */
    @JvmField val modeFlow: m0_2<DisplayMode> = n0_2.a(DisplayMode.WEIGHT)

    override val unitsArrayRes: Int = R.array.graph_units_short

    /**
     * Null once the view is destroyed, so no spinner is offered then.
     */
    override val spinner: CustomSpinner? get() = _binding?.spinner

    override fun getDataType(): LifeHabitType = LifeHabitType.WEIGHT

    override fun getDefaultIndex(): Int = 1

    /**
     * Also stores the range in rangeFlow, so the month labels and the view model's range follow
     * any state created here; the index always starts at 0 and the coordinator is built on the
     * view model's base date.
     */
    override fun createState(range: GraphRange): MyLogGraphViewModel.Index {
        rangeFlow.value = range
        return MyLogGraphViewModel.Index(
            type = GraphDataType.WEIGHT,
            coordinator = ChartIndexCoordinator.create(range, getViewModel().baseDate),
            index = 0,
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = WeightGraphBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Kept for the presenter below, where every value of the flow built from it becomes a null
        // index request.
        val monthNavigation = setupNavigationButtons(binding.graphDateSelectorForward, binding.graphDateSelectorBack)
        binding.helpButton.setOnClickListener { showMyLogHelpForCurrentTab() }
        // The callback returns false to refuse a choice and true to accept it; only an accepted
        // range reaches rangeFlow.
        setupRangeSpinner(binding.spinner, RANGES, rangeFlow.value) { range ->
            // The year is refused while the graph doesn't allow it (BodyTemperatureGraphPageFragment's rule).
            if (getViewModel().selectionState.value == false && range == GraphRange.YEAR_MONTHLY) {
                // Reached only when selectionState is exactly false; a null value lets the year
                // through.
                onRangeLimitReached()
                return@setupRangeSpinner false
            }
            rangeFlow.value = range
            true
        }

        val modeButtons = mapOf(
            DisplayMode.WEIGHT to binding.displayWeight,
            DisplayMode.BODY_FAT to binding.displayBodyFat,
            DisplayMode.BMI to binding.displayBmi,
        )
        // A click only writes modeFlow; the highlight and the chart react through the flows.
        modeButtons.forEach { (mode, button) -> button.setOnClickListener { modeFlow.value = mode } }
        // Highlights the current mode's button among all three.
        modeFlow.observeFlow(viewLifecycleOwner) { mode ->
            modeButtons[mode]?.let { GraphPageFragment.highlightButton(it, modeButtons.values.toSet()) }
        }

        rangeFlow.observeFlow(viewLifecycleOwner) { range ->
            val isYear = range == GraphRange.YEAR_MONTHLY
            // The year range shows only the year, so the month and its label are hidden.
            binding.graphDateMonth.visibility = if (isYear) View.GONE else View.VISIBLE
            binding.graphDateMonthLabel.visibility = if (isYear) View.GONE else View.VISIBLE
            binding.graphUnitLabelBottom.text = getRangeTitle(range)
            getViewModel().updateRange(GraphDataType.WEIGHT, range, 0f)
        }
        // A change in either flow yields a new selection; stateIn with Eagerly and an initial
        // selection built from the current values gives the presenter a selection from the start,
        // scoped to the view's lifecycle.
        val selection = rangeFlow.combine(modeFlow) { range, mode -> WeightSelection(range, mode) }
            .stateIn(viewLifecycleOwner.lifecycleScope, SharingStarted.Eagerly, WeightSelection(rangeFlow.value, modeFlow.value))
        WeightChartPresenter(getViewModel().baseDate, resources).bind(
            chart = binding.graphView,
            scrollview = binding.scrollView,
            selected = selection,
            dataMapFlow = getViewModel().latestRecords,
            currentIndexFlow = getViewModel().indexState,
            indexRequestFlow = androidx.activity.s_2.Q(monthNavigation).map { null },
            lifecycleOwner = viewLifecycleOwner,
        ).also {
            observeVisibleRange(it)
        }
        getViewModel().dateFlow.observeFlow(viewLifecycleOwner) { date ->
            binding.graphDateYear.text = date?.year?.toString() ?: "----"
            binding.graphDateMonth.text = date?.monthValue?.toString() ?: "--"
        }
    }

    override fun onGraphLaidOut() {
        val viewModel = getViewModel()
        // The header rows follow the record at the current index. A null index, a missing record
        // or any result other than ApiResult.Success all give null headers, which bindHeaders
        // shows as "--".
        viewModel.indexState
            .combine(viewModel.latestRecords) { index, records -> index?.let { records[it] } }
            .observeFlow(viewLifecycleOwner) { result ->
                bindHeaders((result as? ApiResult.Success)?.value?.headers)
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, the binding getter throws, so nothing may touch the views once the view is
        // gone.
        _binding = null
    }

    private fun bindHeaders(headers: MyLogGraph.HeaderSet?) = with(binding) {
        val current = headers?.current
        // Each current-period value falls back to "--" on its own, so a header with only some
        // fields shows placeholders for the rest.
        thisPeriodLabel.text = current?.type ?: "--"
        thisPeriodDate.text = current?.description ?: "--"
        thisPeriodWeight.text = current?.weight?.value ?: "--"
        thisPeriodBodyFat.text = current?.bodyFat?.value ?: "--"
        thisPeriodBmi.text = current?.bmi?.value ?: "--"

        val previous = headers?.previous
        lastPeriodLabel.text = previous?.type ?: "--"
        // Unlike the other texts, the date lines are set to null rather than "--" when no header
        // is present.
        lastPeriodStartDate.text = previous?.description
        bindCompared(lastPeriodWeight, lastPeriodWeightDiff, lastPeriodWeightDiffIcon, previous?.weight)
        bindCompared(lastPeriodBodyFat, lastPeriodBodyFatDiff, lastPeriodBodyFatDiffIcon, previous?.bodyFat)
        // The BMI rows pass no icon, so only their value and difference are set.
        bindCompared(lastPeriodBmi, lastPeriodBmiDiff, null, previous?.bmi)

        val average = headers?.average
        averageLabel.text = average?.type ?: "--"
        averageTarget.text = average?.description
        bindCompared(averageWeight, averageWeightDiff, averageWeightDiffIcon, average?.weight)
        bindCompared(averageBodyFat, averageBodyFatDiff, averageBodyFatDiffIcon, average?.bodyFat)
        bindCompared(averageBmi, averageBmiDiff, null, average?.bmi)
    }

    /** A compared value: "(value)", its difference and, where the row has one, the trend icon. */
    private fun bindCompared(value: TextView, diff: TextView, icon: ImageView?, item: MyLogGraph.Header.Item?) {
        // Example: an item with value "62.0" and diff "-0.4" shows "(62.0)" and "-0.4". With no
        // item, both show "--" and the icon still gets trendIconRes(null).
        value.text = "(${item?.value ?: "--"})"
        diff.text = item?.diff ?: "--"
        icon?.setImageResource(GraphPageFragment.trendIconRes(item?.diff))
    }

    companion object {
        /**
         * Only the month and year ranges are offered in the spinner.
         */
        private val RANGES = listOf(GraphRange.MONTH_DAILY, GraphRange.YEAR_MONTHLY)
    }
}
