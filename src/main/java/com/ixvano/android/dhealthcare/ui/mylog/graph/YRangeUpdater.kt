/*
 * Applies each combined triple to the chart by refitting its y axis to the visible x window. The
 * triple is skipped when the visible range's coordinator was built for a different GraphRange than
 * the current selection. Otherwise the presenter fits the y axis to the entries between startX and
 * endX, and the chart is redrawn.
 */
package com.ixvano.android.dhealthcare.ui.mylog.graph

import com.github.mikephil.charting.charts.CombinedChart
import app.analytics2.AppLog
import app.mylog.chart.ChartSelection
import app.mylog2.MyLogGraph
import app.network.ApiResult
import com.ixvano.android.dhealthcare.ui.mylog.graph.ChartRenderer as ChartPresenter

class YRangeUpdater(private val presenter: ChartPresenter<ChartSelection, Any>, private val chart: CombinedChart) :
    (Triple<Map<MyLogGraphViewModel.Index, ApiResult<MyLogGraph>>, ChartSelection, ChartPresenter.VisibleRange>) -> Unit {

    override fun invoke(it: Triple<Map<MyLogGraphViewModel.Index, ApiResult<MyLogGraph>>, ChartSelection, ChartPresenter.VisibleRange>) {
        val (entries, config, state) = it
        // This skips a visible range left over from before a range switch; a null coordinator also
        // fails unless config.range is null.
        if (state.coordinator?.range != config.range) return

        AppLog.i("updating y range...")
        state.coordinator?.let { period ->
            presenter.updateYAxisForVisibleRange(
                chart,
                entries,
                period,
                state.startX,
                state.endX,
                config
            )
        }
        chart.m()
        // Forces a redraw so the new axis bounds appear.
        chart.invalidate()
    }

}
