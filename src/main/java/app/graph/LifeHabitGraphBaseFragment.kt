package app.graph

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.flow.observeFlow
import app.graph.LifeHabitGraphs.GraphKey
import app.graph.LifeHabitGraphs.GraphType
import app.alarm.DateUtils
import app.analytics2.AnalyticsTracker
import app.mission2.GraphDataType
import app.mission2.GraphRange
import app.mylog.chart.LifeHabitsGraphFragmentDirections
import app.mylog.graph.GraphPageFragment
import app.mylog2.MyLogGraph
import app.network.ApiResult
import com.ixvano.android.dhealthcare.R
import com.ixvano.android.dhealthcare.ui.mylog.graph.ChartIndexCoordinator
import com.ixvano.android.dhealthcare.ui.mylog.graph.MyLogGraphViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import java.time.LocalDate

abstract class LifeHabitGraphBaseFragment : GraphPageFragment() {

    /** The display mode and period; daily from the current month until a button changes it. */
    val selectionFlow = MutableStateFlow(GraphKey(GraphType.GRAPH_DAILY, LocalDate.now().withDayOfMonth(1)))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onRangeLimitReached needs title2, with the page's type as the vital pages give it.
        title2 = "https://health.example/health${getString(R.string.path_my_log_upsell)}?type=graph_${getDataType().key}"
    }

    /** Switches the display mode and keeps the period. */
    fun changeSelection(type: GraphType) {
        selectionFlow.value = selectionFlow.value.withType(type)
    }

    /** The month title of the key's period, cached in [GraphKey.strings]. */
    fun periodTitle(key: GraphKey): String =
        GraphKey.strings.getOrPut(GraphKey.GraphKeyPair(key.type, key.date)) { key.date.monthValue.toString() }

    /**
     * Shows the calendar (each day's icon from [presenter]) or the chart as the display mode says,
     * and the year and month of the period; the switch toggles the calendar and the daily graph.
     */
    fun bindCalendar(switch: View, calendarGroup: View, chart: View, year: TextView, month: TextView,
                     calendarView: RecyclerView, presenter: CalendarGridPresenter) {
        switch.setOnClickListener {
            changeSelection(if (selectionFlow.value.type == GraphType.CALENDAR) GraphType.GRAPH_DAILY else GraphType.CALENDAR)
        }
        selectionFlow.observeFlow(viewLifecycleOwner) { key ->
            val calendar = key.type == GraphType.CALENDAR
            calendarGroup.visibility = if (calendar) View.VISIBLE else View.GONE
            chart.visibility = if (calendar) View.GONE else View.VISIBLE
            year.text = key.date.year.toString()
            month.text = periodTitle(key)
        }
        getViewModel().dateFlow.filterNotNull().observeFlow(viewLifecycleOwner) { date ->
            selectionFlow.value = selectionFlow.value.copy(date = date.withDayOfMonth(1))
        }
        val calendar = CalendarAdapter(selectionFlow.value.date, layoutInflater, presenter)
        calendarView.layoutManager = GridLayoutManager(requireContext(), 7)
        calendarView.adapter = calendar
        getViewModel().indexState.filterNotNull()
            .combine(getViewModel().latestRecords) { index, records ->
                index to records.mapNotNull { (key, result) -> result?.let { key to it } }.toMap()
            }
            .observeFlow(viewLifecycleOwner) { CalendarBindAction(calendar)(it) }
    }

    /**
     * Only logs the click; the range and type arguments are not used.
     */
    override fun selectRange(range: GraphRange, type: GraphDataType) {
        try {
            AnalyticsTracker.logClickTarget("log_lifestyle_data_list")
        } catch (e: ArrayIndexOutOfBoundsException) {
        }
    }

    override fun openDataList() {
        try {
            val type = getDefaultIndex()

            val lifeHabitPlanCodeState = getViewModel().indexState
            val lifeHabitPlanCode = lifeHabitPlanCodeState?.value as MyLogGraphViewModel.Index?
            val date = lifeHabitPlanCode?.date
            // dateStr is set only when an index with a date exists; otherwise lifeHabitsList
            // receives null.
            val dateStr = if (lifeHabitPlanCode != null && date != null) DateUtils.formatDateHyphen(date) else null

            val dir = try {
                LifeHabitsGraphFragmentDirections.lifeHabitsList(dateStr, type)
            } catch (e: LifeHabitsGraphFragmentDirections.ParseException) {
                null
            }
            findNavController().navigate(dir!!)
        } catch (e: ArrayIndexOutOfBoundsException) {
        }
    }

    override fun onRangeLimitReached() {
        // Opens the upsell overlay with the first upsell URL found in the latest records
        val range = title2 ?: return
        val recordsState = getViewModel().latestRecords
        val records = recordsState?.value as Map<*, *>
        val values = records.values
        // Takes the first successful result whose record carries an upsell URL; failures and
        // records without one are skipped.
        val data = values.firstNotNullOfOrNull { value ->
            (value as ApiResult<*>?)
            ((value as? ApiResult.Success<*>)?.value as MyLogGraph?)?.upsellUrl
        }
        val upsellUrl = data ?: return
        // A null referenceKey gives a null path; otherwise "_previous_upsell" is appended to the
        // key.
        val pathUri = referenceKey?.plus("_previous_upsell")
        val nav = findNavController()
        val direction = try {
            LifeHabitsGraphFragmentDirections.actionToUpsellOverlay(range, upsellUrl, pathUri)
        } catch (e: LifeHabitsGraphFragmentDirections.ParseException) {
            null
        }
        nav.navigate(direction!!)
    }

    /**
     * The page's habit from the first period of the range around the view model's base date.
     */
    override fun createState(range: GraphRange): MyLogGraphViewModel.Index? {
        return MyLogGraphViewModel.Index(
            type = GraphDataType.valueOf(getDataType().name),
            coordinator = ChartIndexCoordinator.create(range, getViewModel().baseDate),
            index = 0,
        )
    }
}
