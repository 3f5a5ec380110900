/*
 * Turns a selected period and a map of results per period into a CalendarAdapter month update; a
 * period missing from the map passes null, which clears every icon.
 */
package app.graph

import app.mylog2.MyLogGraph
import app.network.ApiResult
import com.ixvano.android.dhealthcare.ui.mylog.graph.MyLogGraphViewModel.Index as GraphPeriod

class CalendarBindAction(
    private val adapter: CalendarAdapter
) : (Pair<GraphPeriod, Map<GraphPeriod, ApiResult<MyLogGraph>>>) -> Unit {

    override fun invoke(data: Pair<GraphPeriod, Map<GraphPeriod, ApiResult<MyLogGraph>>>) {
        val (period, byPeriod) = data
        val apiResult = byPeriod[period]

        adapter.setMonth(period.date, apiResult)
    }
}
