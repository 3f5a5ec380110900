/*
 * Works as a function over a pair of result map and selection, with one render per call. Two Ref
 * holders keep state between calls. One is the last selection, compared by equality to tell the
 * renderer whether the mode changed. The other is a pending index that goes to the renderer once
 * and is then cleared.
 */
package com.ixvano.android.dhealthcare.ui.mylog.graph

import android.widget.ScrollView
import com.github.mikephil.charting.charts.CombinedChart
import app.mylog.chart.ChartSelection
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableStateFlow
import app.analytics2.AppLog
import app.mylog2.MyLogGraph
import app.network.ApiResult

/**
 * Re-renders the chart for a new data map and selection, then remembers the selection
 * and clears the pending index.
 */
class ChartDataUpdater(
    private val callback: ChartRenderer<ChartSelection, Any>,
    private val chart: CombinedChart,
    private val scrollView: ScrollView,
    private val states: MutableStateFlow<ChartRenderer.VisibleRange>,
    private val lastRange: Ref.ObjectRef<ChartSelection?>,
    private val pendingRange: Ref.ObjectRef<MyLogGraphViewModel.Index?>,
) : (Pair<Map<MyLogGraphViewModel.Index, ApiResult<MyLogGraph>>, ChartSelection>) -> Unit {
    fun updateChartData(k:Pair<Map<MyLogGraphViewModel.Index, ApiResult<MyLogGraph>>, ChartSelection>){
        val (map, mode) = k

        AppLog.log("updating chart data (range=${mode.range.name})", 4)
        with(ChartRenderer) { chart.incrementChartTag() }
        // The changed flag is computed before lastRange is overwritten on the next line, so it
        // compares against the previous call's selection.
        callback.renderChart(chart,scrollView,mode,map,states,lastRange.element != mode,pendingRange.element)
        lastRange.element = mode
        // Clearing here means a pending index reaches at most one render.
        pendingRange.element = null
    }

    override fun invoke(p1: Pair<Map<MyLogGraphViewModel.Index, ApiResult<MyLogGraph>>, ChartSelection>) {
        updateChartData(p1)
    }

}
