/*
 * Packs the per-index graph results, the chart selection and the visible range into one Triple
 * through a suspend function type, so later steps receive a single BindTriple2 value.
 */
package com.ixvano.android.dhealthcare.ui.mylog.graph

import app.mylog.chart.ChartSelection
import app.mylog2.MyLogGraph
import app.network.ApiResult
import com.ixvano.android.dhealthcare.ui.mylog.graph.ChartRenderer as ChartPresenter

typealias BindTriple2 = Triple<Map<MyLogGraphViewModel.Index, ApiResult<MyLogGraph>>,
        ChartSelection,
        ChartPresenter.VisibleRange>

// Combines the latest graph data, chart selection and visible range into one triple
class BindTripleContinuation :
    suspend (Map<MyLogGraphViewModel.Index, ApiResult<MyLogGraph>>, ChartSelection, ChartPresenter.VisibleRange) -> BindTriple2 {

    override suspend fun invoke(
        entries: Map<MyLogGraphViewModel.Index, ApiResult<MyLogGraph>>,
        config: ChartSelection,
        state: ChartPresenter.VisibleRange
    ): BindTriple2 {
        // Nothing is checked or copied; the Triple keeps the given objects in the order that
        // YRangeUpdater destructures them.
        return Triple(entries, config, state)
    }
}
