package com.ixvano.android.dhealthcare.ui.mylog.graph

import com.github.mikephil.charting.charts.CombinedChart
import app.mylog.chart.ChartSelection
import app.mission2.GraphRange
import app.mylog2.MyLogGraph
import app.network.ApiResult

/**
 * Converts range-selection events into chart range updates, mapping the selected index to local
 * date-time bounds and applying them to the chart renderer.
 */
class ChartRangeUpdater (
    private val callback: ChartRenderer<ChartSelection, Any>,
    private val chart: CombinedChart,
) : (Pair<MyLogGraphViewModel.Index?, ApiResult<MyLogGraph>?>) -> Unit {
    fun applyRange(k: Pair<MyLogGraphViewModel.Index?, ApiResult<MyLogGraph>?>){
        val (index, range) = k
        // A null index returns without updating the range limit.
        val times = index?:return
        val chartData = (range as? ApiResult.Success)?.value
        val start = chartData?.from?.toLocalDateTime()
        // The end is clipped to now when the range reaches past it, e.g. a month ending later than
        // now ends at now.
        val endAt = if(chartData != null && chartData.to > chartData.now) chartData.now else chartData?.to

        // 1 only when the end was not clipped to the current time and the range is MONTH_WEEKLY
        val greyedOut = if(endAt == chartData?.to && times.range == GraphRange.MONTH_WEEKLY){1f} else {0f}

        val end = endAt?.toLocalDateTime()
        val coordinator = times.coordinator
        if(start != null && end != null){
            val roundUnit = DateRangeUtils.getStepUnit(times.range)
            val roundedStart = start
            // Only the end is truncated to the step unit; start stays as-is. E.g. for WEEK_DAILY
            // an end of 14:30 becomes 00:00 that day.
            val roundedEnd = DateRangeUtils.truncateTo(roundUnit, end)
            callback.updateRangeLimit(chart,coordinator,roundedStart to roundedEnd,greyedOut)
        }else {
            // A failed or missing result clears the limit, always with no grey-out.
            callback.updateRangeLimit(chart,coordinator,null,0f)
        }
    }

    override fun invoke(p1: Pair<MyLogGraphViewModel.Index?, ApiResult<MyLogGraph>?>) {
        applyRange(p1)
    }
}
