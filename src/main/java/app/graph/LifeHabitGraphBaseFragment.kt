package app.graph

import androidx.navigation.fragment.findNavController
import app.alarm.DateUtils
import app.analytics2.AnalyticsTracker
import app.mission2.GraphDataType
import app.mission2.GraphRange
import app.mylog.chart.LifeHabitsGraphFragmentDirections
import app.mylog.graph.GraphPageFragment
import app.mylog2.MyLogGraph
import app.network.ApiResult
import com.ixvano.android.dhealthcare.ui.mylog.graph.ChartIndexCoordinator
import com.ixvano.android.dhealthcare.ui.mylog.graph.MyLogGraphViewModel

abstract class LifeHabitGraphBaseFragment : GraphPageFragment() {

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
            (value as ApiResult<*>)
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
