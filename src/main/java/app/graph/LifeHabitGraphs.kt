package app.graph

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import app.databinding.LifeHabitsGraphBinding
import app.flow.observeFlow
import androidx.lifecycle.lifecycleScope
import app.mission2.GraphRange
import app.mylog.chart.ChartSelection
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.YAxis
import com.ixvano.android.dhealthcare.ui.mylog.graph.ChartIndexCoordinator
import com.ixvano.android.dhealthcare.ui.mylog.graph.LineChartContainer
import com.ixvano.android.dhealthcare.ui.mylog.graph.LineChartPresenter
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.mission2.ConditionLevel
import app.mission2.GraphDataType
import app.mission2.LifeHabitType
import app.mylog2.MyLogGraph
import app.network.ApiResult
import java.time.LocalDate

/**
 * Base of the life-habit graph pages whose values are condition levels (sleepiness, mood,
 * exercise, meal). A page names its habit and how to read it from a header and a record; this
 * class shows the legend (icon and label per level), the period summary of the header and the
 * display mode (daily graph, weekly graph or calendar).
 */
abstract class LifeHabitGraphs : LifeHabitGraphBaseFragment() {

    /** How the page shows its records. */
    enum class GraphType { GRAPH_DAILY, GRAPH_WEEKLY, CALENDAR }

    /** The display mode together with the first day of the period shown. */
    data class GraphKey(val type: GraphType, val date: LocalDate) {
        /** A copy with another display mode and the same period. */
        fun withType(type: GraphType): GraphKey = copy(type = type)

        data class GraphKeyPair(val type: GraphType, val date: LocalDate)

        companion object {
            /** Period titles already shown, by mode and first day; filled by [periodTitle]. */
            @JvmField
            val strings: MutableMap<GraphKeyPair, String> = HashMap()
        }
    }

    /** Reads a record's level and text and formats the date under a marker or axis label. */
    interface GraphPresenter {
        fun recordLookup(record: MyLogGraph.Record): Pair<ConditionLevel, String>?

        fun formatValue(date: LocalDate?, x: Float, period: GraphKey, isLabel: Boolean): String?
    }

    /** The habit and display mode the chart shows: daily points by month, or weekly averages. */
    data class HabitSelection(override val dataType: GraphDataType, val key: GraphKey) : ChartSelection {
        override val range: GraphRange
            get() = if (key.type == GraphType.GRAPH_WEEKLY) GraphRange.MONTH_WEEKLY else GraphRange.MONTH_DAILY
    }

    /** Draws the page's level of each slot; the marker ([MarkerViewRenderer]) shows its text and date. */
    class HabitChartPresenter(refDate: LocalDate, resources: Resources, private val page: LifeHabitGraphs) :
        LineChartPresenter<HabitSelection>(refDate, resources, "life_habit_data_set"), GraphPresenter {

        override fun recordLookup(record: MyLogGraph.Record): Pair<ConditionLevel, String>? =
            page.getRecordValue(record)?.let { it.kind to it.string }

        override fun formatValue(date: LocalDate?, x: Float, period: GraphKey, isLabel: Boolean): String? =
            date?.let { formatLabel(it, x, HabitSelection(page.graphType, period), isLabel) }

        override fun addEntry(ctx: HabitSelection, timeIndex: Int, cell: MyLogGraph.Record, container: LineChartContainer) {
            page.getRecordValue(cell)?.also { container.entries += j5.m_2(timeIndex.toFloat(), it.value) }
        }

        override fun drawLimitLines(leftAxis: YAxis, rightAxis: YAxis, max: Float?, chartData: j5.k_2, container: LineChartContainer,
                                    ctx: HabitSelection) {
            resetAxis(rightAxis)
            // The levels run from 1 to 5 whatever the records hold.
            applyAxisValues(leftAxis, 0, 1f to 5f, 1f to 5f)
            addHorizontalLimitLines(leftAxis, 4)
        }

        override fun createMarker(chart: CombinedChart, coordinator: ChartIndexCoordinator,
                                  entries: LinkedHashMap<Int, MyLogGraph.Record>, context: HabitSelection) =
            RoundingAxisFormatter(chart, entries, context.key.type == GraphType.GRAPH_WEEKLY,
                MarkerViewRenderer(coordinator, this, context.key))
    }

    private var _binding: LifeHabitsGraphBinding? = null

    /** Valid between onCreateView and onDestroyView. */
    val binding: LifeHabitsGraphBinding get() = _binding!!

    /** The tab position of the page, handed to the data list. */
    abstract val position: Int

    abstract val graphType: GraphDataType

    abstract val category: LifeHabitType

    /** The ideal band, lowest and highest level; null when the page marks none. */
    open val defaultLevels: Pair<ConditionLevel, ConditionLevel>? get() = null

    abstract fun getHeaderValue(header: MyLogGraph.Header): MyLogGraph.Header.Item?

    abstract fun getRecordValue(record: MyLogGraph.Record): MyLogGraph.LifeHabitValue?

    abstract fun getLegendLabel(value: ConditionLevel): String

    @DrawableRes
    abstract fun getIconRes(value: ConditionLevel): Int

    /** Fills the page's level-to-icon table; needs the binding. */
    abstract fun loadIcons()

    override fun getDataType(): LifeHabitType = category

    override fun getDefaultIndex(): Int = position

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = LifeHabitsGraphBinding.inflate(inflater, container)
        return binding.rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadIcons()
        bindLegend()

        binding.displayDaily.setOnClickListener { changeSelection(GraphType.GRAPH_DAILY) }
        binding.displayWeeklyAverage.setOnClickListener { changeSelection(GraphType.GRAPH_WEEKLY) }
        selectionFlow.observeFlow(viewLifecycleOwner) { key ->
            binding.displayDaily.isSelected = key.type == GraphType.GRAPH_DAILY
            binding.displayWeeklyAverage.isSelected = key.type == GraphType.GRAPH_WEEKLY
        }

        // Each display mode fetches its range: days of the month (graph and calendar) or its weeks.
        val navigation = setupNavigationButtons(binding.graphDateSelectorForward, binding.graphDateSelectorBack)
        selectionFlow.map { HabitSelection(graphType, it).range }.distinctUntilChanged().observeFlow(viewLifecycleOwner) { range ->
            binding.graphUnitLabelBottom.text = getRangeTitle(range)
            getViewModel().updateRange(graphType, range, 0f)
        }
        HabitChartPresenter(getViewModel().baseDate, resources, this).bind(
            chart = binding.graphView,
            scrollview = binding.scrollView,
            selected = selectionFlow.map { HabitSelection(graphType, it) }
                .stateIn(viewLifecycleOwner.lifecycleScope, SharingStarted.Eagerly, HabitSelection(graphType, selectionFlow.value)),
            dataMapFlow = getViewModel().latestRecords,
            currentIndexFlow = getViewModel().indexState,
            indexRequestFlow = androidx.activity.s_2.Q(navigation).map { null },
            lifecycleOwner = viewLifecycleOwner,
        ).also {
            observeVisibleRange(it)
        }
        bindCalendar(binding.graphSwitchButton, binding.calendarGroup, binding.graphView, binding.graphDateYear, binding.graphDateMonth,
            binding.calendarView, object : CalendarGridPresenter {
                override fun recordLabel(record: MyLogGraph.Record): Int = getRecordValue(record)?.let { getIconRes(it.kind) } ?: 0
            })

        // The headers of the period shown (the current index), as the temperature page takes them.
        val shown = getViewModel().indexState.combine(getViewModel().latestRecords) { index, records -> index?.let { records[it] } }
        shown.observeFlow(viewLifecycleOwner) { result ->
            val graph = (result as? ApiResult.Success)?.value
            graph?.headers?.let { bindHeader(it) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun bindLegend() {
        val icons: List<ImageView> = listOf(
            binding.graphLegendIcon1, binding.graphLegendIcon2, binding.graphLegendIcon3,
            binding.graphLegendIcon4, binding.graphLegendIcon5,
        )
        val labels: List<TextView> = listOf(
            binding.graphLegendLabel1, binding.graphLegendLabel2, binding.graphLegendLabel3,
            binding.graphLegendLabel4, binding.graphLegendLabel5,
        )
        ConditionLevel.values().forEachIndexed { i, level ->
            if (i < icons.size) {
                icons[i].setImageResource(getIconRes(level))
                labels[i].text = getLegendLabel(level)
            }
        }
        // The ideal band is marked only for pages that name one.
        binding.legendTargetForm.visibility = if (defaultLevels != null) View.VISIBLE else View.GONE
    }

    /** Shows this period's and the previous period's values of the habit. */
    private fun bindHeader(headers: MyLogGraph.HeaderSet) {
        val current = headers.current?.let { getHeaderValue(it) }
        val previous = headers.previous?.let { getHeaderValue(it) }
        binding.thisPeriodValue.text = current?.value.orEmpty()
        binding.lastPeriodValue.text = previous?.value.orEmpty()
        binding.lastPeriodValueDiff.text = current?.diff.orEmpty()
        binding.lastPeriodValueDiffIcon.visibility = if (current?.diff.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
