/*
 * Shows one month of daily bowel movement states as a line chart, with a calendar view, a legend
 * of state icons and a this-period and last-period header. onViewCreated first asks the view model
 * for the bowel movement month-daily range. It then binds QuateBexChartPresenter to the chart
 * through the view model's latestRecords and indexState flows, and the navigation buttons send
 * index requests. The presenter plots each record at its time index, using the state's code as the
 * height on a left axis fixed at 0 to 7. The same two flows drive the header texts, and the view
 * binding exists from onCreateView until onDestroyView.
 */
package app.graph

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.databinding.QuateBexGraphBinding
import app.flow.observeFlow
import app.mission2.GraphDataType
import app.mission2.GraphRange
import app.mission2.LifeHabitType
import app.mission2.QuateBex
import app.mylog.chart.ChartSelection
import chartview.SingleValueMarker
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.YAxis
import com.ixvano.android.dhealthcare.R
import com.ixvano.android.dhealthcare.ui.mylog.MyLogFragment
import com.ixvano.android.dhealthcare.ui.mylog.graph.ChartIndexCoordinator
import com.ixvano.android.dhealthcare.ui.mylog.graph.LineChartContainer
import com.ixvano.android.dhealthcare.ui.mylog.graph.LineChartPresenter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import java.time.LocalDate
import app.mylog2.MyLogGraph
import app.network.ApiResult

/**
 * Bowel movement graph page (third life-habit tab). Its values are kinds rather than condition
 * levels, so it shows the period summary of the header and each state's icon (legend, calendar)
 * without level labels.
 */
class QuateBexGraphFragment : HiltQuateBexGraphFragment() {

    /** The days of a month of bowel movements. */
    object MonthSelection : ChartSelection {
        /**
         * The data type and range are fixed, and they are the same pair that onViewCreated passes
         * to updateRange.
         */
        override val dataType: GraphDataType get() = GraphDataType.BOWEL_MOVEMENT
        override val range: GraphRange get() = GraphRange.MONTH_DAILY
    }

    /** Draws the state (its code) of each day; the marker shows the code and the day. */
    class QuateBexChartPresenter(refDate: LocalDate, resources: Resources) :
        LineChartPresenter<MonthSelection>(refDate, resources, "bowel_movement_data_set") {

        override fun addEntry(ctx: MonthSelection, timeIndex: Int, cell: MyLogGraph.Record, container: LineChartContainer) {
            // A day whose record has no state adds no entry and leaves a gap. Otherwise the point
            // is the time index against the state's code, so index 4 with code 3 becomes (4, 3).
            cell.quateBex?.also { container.entries += j5.m_2(timeIndex.toFloat(), it.code.toFloat()) }
        }

        override fun drawLimitLines(leftAxis: YAxis, rightAxis: YAxis, max: Float?, chartData: j5.k_2, container: LineChartContainer,
                                    ctx: MonthSelection) {
            // The right axis is reset instead of scaled to the data.
            resetAxis(rightAxis)
            // Both pairs fix the left axis at 0 to 7 whatever max holds, so every month is drawn
            // on the same scale.
            applyAxisValues(leftAxis, 0, 0f to 7f, 0f to 7f)
            addHorizontalLimitLines(leftAxis, 7)
        }

        override fun createMarker(chart: CombinedChart, coordinator: ChartIndexCoordinator,
                                  entries: LinkedHashMap<Int, MyLogGraph.Record>, context: MonthSelection) =
            SingleValueMarker(chart, entries) { index, record, box ->
                box?.markerPointLabel?.text = ""
                // A record without a state shows "--". The point and date labels are left blank,
                // so only the code and the formatted day remain.
                box?.markerPointValue?.text = record.quateBex?.code?.toString() ?: "--"
                box?.markerDateLabel?.text = ""
                // The day comes from the coordinator's date for this index, with the index itself
                // as the label position.
                box?.markerDateValue?.text = formatLabel(coordinator.dateAt(0, index), index.toFloat(), context, false)
            }
    }

    private var _binding: QuateBexGraphBinding? = null
    /**
     * Throws NullPointerException outside the span from onCreateView to onDestroyView, while
     * _binding is null.
     */
    private val binding get() = _binding!!

    override fun getDataType(): LifeHabitType = LifeHabitType.BOWEL_MOVEMENT

    override fun getDefaultIndex(): Int = 2

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = QuateBexGraphBinding.inflate(inflater, container)
        return binding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navigation = setupNavigationButtons(binding.graphDateSelectorForward, binding.graphDateSelectorBack)
        // Passes the same data type and range as MonthSelection before the presenter binds to the
        // view model's flows.
        getViewModel().updateRange(GraphDataType.BOWEL_MOVEMENT, GraphRange.MONTH_DAILY, 0f)
        // MonthSelection is passed as a one-value state flow. Each emission from the navigation
        // buttons becomes a null index request.
        QuateBexChartPresenter(getViewModel().baseDate, resources).bind(
            chart = binding.graphView,
            scrollview = binding.scrollView,
            selected = MutableStateFlow(MonthSelection),
            dataMapFlow = getViewModel().latestRecords,
            currentIndexFlow = getViewModel().indexState,
            indexRequestFlow = androidx.activity.s_2.Q(navigation).map { null },
            lifecycleOwner = viewLifecycleOwner,
        ).also {
            // Receives the result of bind, so the visible range follows the bound chart.
            observeVisibleRange(it)
        }
        // Calendar cells show the icon of the record's state, or resource 0 when the record has
        // none.
        bindCalendar(binding.graphSwitchButton, binding.calendarGroup, binding.graphView, binding.graphDateYear, binding.graphDateMonth,
            binding.calendarView, object : CalendarGridPresenter {
                override fun recordLabel(record: MyLogGraph.Record): Int = record.quateBex?.let { MyLogFragment.getQuateBexIconRes(it) } ?: 0
            })
        // The legend: the states' icons, none to watery.
        listOf(R.id.graph_legend_icon_1, R.id.graph_legend_icon_2, R.id.graph_legend_icon_3, R.id.graph_legend_icon_4,
            R.id.graph_legend_icon_5, R.id.graph_legend_icon_6, R.id.graph_legend_icon_7, R.id.graph_legend_icon_8)
            .zip(QuateBex.values()) { id, state -> binding.rootView.findViewById<ImageView>(id)?.setImageResource(MyLogFragment.getQuateBexIconRes(state)) }
        // The headers of the period shown (the current index), as the temperature page takes them.
        val shown = getViewModel().indexState.combine(getViewModel().latestRecords) { index, records -> index?.let { records[it] } }
        // Emits whenever the index or the records change. A null index, a missing period or a
        // result other than Success leaves graph null, and then all three texts are blank.
        shown.observeFlow(viewLifecycleOwner) { result ->
            val graph = (result as? ApiResult.Success)?.value
            val current = graph?.headers?.current?.quateBex
            val previous = graph?.headers?.previous?.quateBex
            binding.thisPeriodValue.text = current?.value.orEmpty()
            binding.lastPeriodValue.text = previous?.value.orEmpty()
            binding.lastPeriodValueDiff.text = current?.diff.orEmpty()
            // The difference icon shows only when the current period carries a non-empty diff. A
            // diff of "" or null hides it.
            binding.lastPeriodValueDiffIcon.visibility = if (current?.diff.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing releases the destroyed view hierarchy; binding throws again until the next
        // onCreateView.
        _binding = null
    }
}
