package com.ixvano.android.dhealthcare.ui.mylog.graph

import android.os.Handler
import android.os.Looper
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.listener.BarLineChartTouchListener
import app.mylog.chart.ChartInitTask
import app.mylog.chart.ChartSelection
import app.mylog.chart.Quad
import kotlin.jvm.internal.Ref
import app.analytics2.AppLog
import app.mylog2.MyLogGraph
import app.network.ApiResult

/**
 * Handles a requested chart index: stops the chart's deceleration and either posts a
 * [ChartInitTask] to the main thread or, while the chart has no data, stores the index.
 */
class ChartUpdateHandler(
    private val chart: CombinedChart,
    private val selectedRange: Ref.ObjectRef<MyLogGraphViewModel.Index?>,
    private val callback: ChartRenderer<ChartSelection,Any>,
) : (Quad<MyLogGraphViewModel.Index?, Map<MyLogGraphViewModel.Index, ApiResult<MyLogGraph>>?, MyLogGraphViewModel.Index?, ChartSelection?>) -> Unit {
    fun onRangeChanged(p:Quad< MyLogGraphViewModel.Index?, Map<MyLogGraphViewModel.Index, ApiResult<MyLogGraph>>?, MyLogGraphViewModel.Index?, ChartSelection?>) {
        val (index, range, currentRangeIndex, mode) = p
        AppLog.log("index requested ${index}", 4)

        // A null index means nothing was requested, so the chart is left untouched, deceleration
        // included.
        if(index == null)return

        //stop the chart's ongoing deceleration
        (chart.onTouchListener as? BarLineChartTouchListener)?.stopDeceleration()

        // Without chart data the init task has nothing to work on, so the index is stored in
        // selectedRange instead of being posted.
        if(chart.data != null){
            // Posted rather than run inline, so the task always executes on the main looper after
            // the current message, whatever thread invokes this.
            Handler(Looper.getMainLooper()).post(ChartInitTask(
                chart,
                index,
                currentRangeIndex,
                callback,
                range,
                mode))
        }else {
            //chart is not initialized
            selectedRange.element = index
        }

    }

    override fun invoke(p1: Quad< MyLogGraphViewModel.Index?, Map<MyLogGraphViewModel.Index, ApiResult<MyLogGraph>>?, MyLogGraphViewModel.Index?, ChartSelection?>) {
        this@ChartUpdateHandler.onRangeChanged(p1)
    }
}
