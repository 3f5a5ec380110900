/*
 * Fragment that shows the step count graph and its summary rows, driven by one state flow holding
 * the chosen range. The range spinner and createState write selectionFlow. Observers of that flow
 * toggle the month fields, tell the view model the new range and pick the analytics reference key.
 * StepChartPresenter binds the chart to the view model's records and current index, and
 * onGraphLaidOut combines the same two flows to fill the current, previous and average rows. Every
 * view is reached through a binding that exists only between onCreateView and onDestroyView.
 */
package app.mylog.graph

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.alarm.StepCountManager
import app.analytics2.AnalyticsTracker
import app.databinding.MyLogGraphStepBinding
import app.flow.observeFlow
import app.mylog.chart.ChartSelection
import chartview.SingleValueMarker
import com.github.mikephil.charting.components.YAxis
import com.ixvano.android.dhealthcare.ui.mylog.graph.LineChartContainer
import com.ixvano.android.dhealthcare.ui.mylog.graph.LineChartPresenter
import app.mission2.GraphDataType
import app.mission2.GraphRange
import app.mission2.LifeHabitType
import app.mylog2.MyLogGraph
import app.network.ApiResult
import chartview.RangeAxisRenderer
import com.github.mikephil.charting.charts.CombinedChart
import com.ixvano.android.dhealthcare.R
import com.ixvano.android.dhealthcare.ui.component.CustomSpinner
import com.ixvano.android.dhealthcare.ui.mylog.graph.ChartIndexCoordinator
import com.ixvano.android.dhealthcare.ui.mylog.graph.MyLogGraphViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import java.text.NumberFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.inject.Inject

/**
 * Step count graph page (first tab of the vital graphs): total, daily average, calories and
 * distance of the period against the previous period and the average, by day, week, month or
 * year.
 */
class StepGraphFragment : HiltStepGraphFragment() {

    /** Set by the graph's injector (FragmentInjectorImpl.injectStepGraphPage). */
    @Inject
    lateinit var helper: StepCountManager

    /** The range the page shows. */
    data class RangeSelection(override val range: GraphRange) : ChartSelection {
        /**
         * The data type is the same for every range, so each updateRange call from this page asks
         * for step data.
         */
        override val dataType: GraphDataType get() = GraphDataType.STEP_COUNT
    }

    /** Draws the step count of each slot; the marker shows the count and the slot's date. */
    class StepChartPresenter(refDate: LocalDate, resources: Resources, private val formatter: StepChartFormatter) :
        LineChartPresenter<RangeSelection>(refDate, resources, "step_data_set") {

        /**
         * For the day range the x value is wrapped into 0..23, so 25 gives 1 and -1 gives 23.
         * Other ranges pass the zero-based month, so March gives 2, which only the year format
         * uses.
         */
        override fun formatLabel(date: LocalDate, value: Float, context: RangeSelection, isLabel: Boolean): String =
            formatter.formatValueLabel(date,
                if (context.range == GraphRange.DAY_HOURLY) (value.toInt() % 24 + 24) % 24 else date.monthValue - 1, context, isLabel)

        override fun addEntry(ctx: RangeSelection, timeIndex: Int, cell: MyLogGraph.Record, container: LineChartContainer) {
            // A record whose step count is missing or not a number adds no entry, so the gap stays
            // empty rather than showing zero.
            cell.stepCount?.toFloatOrNull()?.also { container.entries += j5.m_2(timeIndex.toFloat(), it) }
        }

        override fun drawLimitLines(leftAxis: YAxis, rightAxis: YAxis, max: Float?, chartData: j5.k_2, container: LineChartContainer,
                                    ctx: RangeSelection) {
            resetAxis(rightAxis)
            // The max argument is not read. The left axis gets the entry count, the span from 0 to
            // the largest entry value (0 when there are no entries) and a fixed span of 0 to
            // 10000, and the right axis is reset.
            val most = container.entries.maxOfOrNull { it.c() } ?: 0f
            applyAxisValues(leftAxis, container.entries.size, 0f to most, 0f to 10000f, 0f)
            addHorizontalLimitLines(leftAxis, 2)
        }

        override fun createMarker(chart: CombinedChart, coordinator: ChartIndexCoordinator,
                                  entries: LinkedHashMap<Int, MyLogGraph.Record>, context: RangeSelection) =
            SingleValueMarker(chart, entries) { index, record, box ->
                box?.markerPointLabel?.text = ""
                // A count that is absent or not a whole number shows as --. Otherwise the digits
                // are grouped, so 12345 shows as 12,345 in an English locale.
                box?.markerPointValue?.text = record.stepCount?.toLongOrNull()?.let { formatter.numberFormat.format(it) } ?: "--"
                box?.markerDateLabel?.text = ""
                // isLabel is false here, so a year marker shows only the month and never the year
                // form.
                box?.markerDateValue?.text = formatLabel(coordinator.dateAt(0, index), index.toFloat(), context, false)
            }
    }

    /** Formats step counts (grouped digits) and the dates under markers and axis labels. */
    class StepChartFormatter {
        /**
         * Takes the device's default locale at the time the formatter is created.
         */
        val numberFormat: NumberFormat = NumberFormat.getIntegerInstance()

        /**
         * The date of a chart position: the hour for a day, the month for a year, the day
         * otherwise. The first label of a year also names the year.
         */
        fun formatValueLabel(date: LocalDate, index: Int, selection: RangeSelection, isLabel: Boolean): String =
            when (selection.range) {
                // The hour is not padded, so 7 gives 7:00.
                GraphRange.DAY_HOURLY -> "$index:00"
                // Through formatLabel, index 0 is January, so only that axis label names the year,
                // as in 2024/1. Every other year label, and every marker, reads like 3月.
                GraphRange.YEAR_MONTHLY ->
                    if (isLabel && index == 0) date.format(YEAR_MONTH) else "${date.monthValue}月"
                else -> date.format(MONTH_DAY)
            }
    }

    /** The x axis of the step chart; it keeps its own label face. */
    class LabelAxisRenderer(chart: CombinedChart) : RangeAxisRenderer(chart)

    private var _binding: MyLogGraphStepBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView. Code that may run at those times
     * reads _binding instead, as spinner does.
     */
    private val binding get() = _binding!!

    /**
     * Starts on the week range. A state flow does not emit a value equal to the current one, so
     * picking the range already shown triggers no reload.
     */
    private val selectionFlow = MutableStateFlow(RangeSelection(GraphRange.WEEK_DAILY))

    val formatter = StepChartFormatter()

    override val unitsArrayRes: Int = R.array.graph_units_long

    override val spinner: CustomSpinner? get() = _binding?.spinner

    override fun getDataType(): LifeHabitType = LifeHabitType.STEP_COUNT

    override fun getDefaultIndex(): Int = 0

    /** Logs the help click before the help page opens. */
    fun prepareHelpNavigation() {
        AnalyticsTracker.logClickTarget("log_vital_chart_step_count_help")
    }

    override fun createState(range: GraphRange): MyLogGraphViewModel.Index {
        // Keeps the page's selection in step with the state this method returns, whose coordinator
        // is anchored on today and starts at index 0.
        selectionFlow.value = RangeSelection(range)
        return MyLogGraphViewModel.Index(
            type = GraphDataType.STEP_COUNT,
            coordinator = ChartIndexCoordinator.create(range, LocalDate.now()),
            index = 0,
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = MyLogGraphStepBinding.inflate(inflater, container)
        return binding.rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navigation = setupNavigationButtons(binding.graphDateSelectorForward, binding.graphDateSelectorBack)
        // The callback's result decides whether the spinner accepts the choice, and false keeps
        // the old range. Only a selectionState of exactly false blocks the year; null lets it
        // through.
        setupRangeSpinner(binding.spinner, RANGES, selectionFlow.value.range) { range ->
            // The year is refused while the graph doesn't allow it (BodyTemperatureGraphPageFragment's rule).
            if (getViewModel().selectionState.value == false && range == GraphRange.YEAR_MONTHLY) {
                onRangeLimitReached()
                return@setupRangeSpinner false
            }
            selectionFlow.value = RangeSelection(range)
            true
        }

        selectionFlow.observeFlow(viewLifecycleOwner) { selection ->
            val isYear = selection.range == GraphRange.YEAR_MONTHLY
            // The month fields are hidden only for the year range.
            binding.graphDateMonth.visibility = if (isYear) View.GONE else View.VISIBLE
            binding.graphDateMonthLabel.visibility = if (isYear) View.GONE else View.VISIBLE
            binding.graphUnitLabelBottom.text = getRangeTitle(selection.range)
            // The view model hears of every distinct selection, including the first value, which
            // is emitted when observing starts.
            getViewModel().updateRange(selection.dataType, selection.range, 0f)
        }
        StepChartPresenter(getViewModel().baseDate, resources, formatter).bind(
            chart = binding.graphView,
            scrollview = binding.scrollView,
            selected = selectionFlow,
            dataMapFlow = getViewModel().latestRecords,
            currentIndexFlow = getViewModel().indexState,
            indexRequestFlow = androidx.activity.s_2.Q(navigation).map { null },
            lifecycleOwner = viewLifecycleOwner,
        ).also {
            observeVisibleRange(it)
        }
        getViewModel().dateFlow.observeFlow(viewLifecycleOwner) { date ->
            binding.graphDateYear.text = date?.year?.toString() ?: "----"
            // A null date leaves dashes in both the year and the month fields.
            binding.graphDateMonth.text = date?.monthValue?.toString() ?: "--"
        }
        // MONTH_WEEKLY has no key and maps to null. distinctUntilChanged passes a key to
        // setReferenceKey only when it differs from the last one.
        selectionFlow.map { REFERENCE_KEYS[it.range] }.distinctUntilChanged().observeFlow(viewLifecycleOwner) {
            setReferenceKey(it)
        }
    }

    override fun onGraphLaidOut() {
        // The headers of the period shown (the current index), as the temperature page takes them.
        val shown = getViewModel().indexState.combine(getViewModel().latestRecords) { index, records -> index?.let { records[it] } }
        shown.observeFlow(viewLifecycleOwner) { result ->
            val graph = (result as? ApiResult.Success)?.value
            val headers = graph?.headers
            bindPeriod(headers?.current)
            bindPrevious(headers?.previous)
            bindAverage(headers?.average)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that the fragment holds no view references after its view is gone; from here
        // on, binding throws.
        _binding = null
    }

    private fun bindPeriod(header: MyLogGraph.Header?) {
        binding.thisPeriodLabel.text = header?.type ?: "--"
        binding.thisPeriodDate.text = header?.description ?: "--"
        binding.thisPeriodTotalStepCount.text = header?.stepCount?.value ?: "--"
        binding.thisPeriodDailyStepCount.text = header?.stepCount?.subValue ?: "--"
        binding.thisPeriodCalorie.text = header?.burnedCalories?.value ?: "--"
        binding.thisPeriodDistance.text = header?.distance?.value ?: "--"
    }

    private fun bindPrevious(header: MyLogGraph.Header?) {
        binding.lastPeriodLabel.text = header?.type ?: "--"
        // The date is set as it comes, so a missing description leaves the field empty rather than
        // showing --. Comparison values are wrapped in parentheses, giving (--) when absent.
        binding.lastPeriodDate.text = header?.description
        binding.lastPeriodTotalStepCount.text = "(${header?.stepCount?.value ?: "--"})"
        binding.lastPeriodTotalStepCountDiff.text = header?.stepCount?.diff ?: "--"
        binding.lastPeriodCalorie.text = "(${header?.burnedCalories?.value ?: "--"})"
        binding.lastPeriodCalorieDiff.text = header?.burnedCalories?.diff ?: "--"
        binding.lastPeriodDistance.text = "(${header?.distance?.value ?: "--"})"
        binding.lastPeriodDistanceDiff.text = header?.distance?.diff ?: "--"
    }

    private fun bindAverage(header: MyLogGraph.Header?) {
        binding.averageLabel.text = header?.type ?: "--"
        // Same layout as bindPrevious: the raw description, then each value in parentheses beside
        // its diff.
        binding.averageTarget.text = header?.description
        binding.averageTotalStepCount.text = "(${header?.stepCount?.value ?: "--"})"
        binding.averageTotalStepCountDiff.text = header?.stepCount?.diff ?: "--"
        binding.averageCalorie.text = "(${header?.burnedCalories?.value ?: "--"})"
        binding.averageCalorieDiff.text = header?.burnedCalories?.diff ?: "--"
        binding.averageDistance.text = "(${header?.distance?.value ?: "--"})"
        binding.averageDistanceDiff.text = header?.distance?.diff ?: "--"
    }

    companion object {
        /** Kept for callers that read it; the page has no other use for it. */
        const val ZERO = 0

        /**
         * The choices the spinner offers; MONTH_WEEKLY is not among them.
         */
        private val RANGES = listOf(GraphRange.DAY_HOURLY, GraphRange.WEEK_DAILY, GraphRange.MONTH_DAILY, GraphRange.YEAR_MONTHLY)

        private val REFERENCE_KEYS = mapOf(
            GraphRange.DAY_HOURLY to "log_vital_chart_step_count_daily",
            GraphRange.WEEK_DAILY to "log_vital_chart_step_count_weekly",
            GraphRange.MONTH_DAILY to "log_vital_chart_step_count_monthly",
            GraphRange.YEAR_MONTHLY to "log_vital_chart_step_count_year",
        )

        /**
         * Neither pattern pads its numbers: January 2024 prints as 2024/1 and March 5 as 3/5.
         */
        private val YEAR_MONTH: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy/M")
        private val MONTH_DAY: DateTimeFormatter = DateTimeFormatter.ofPattern("M/d")
    }
}
