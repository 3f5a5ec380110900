/*
 * Packs a requested index, the per-index result map, the current index and the chart selection
 * into one Quad without checking or changing any of them.
 */
package com.ixvano.android.dhealthcare.ui.mylog.graph

import app.mylog.chart.ChartSelection
import app.mylog.chart.Quad
import app.mylog2.MyLogGraph
import app.network.ApiResult

class ChartBindCombineCoroutine{
    suspend operator fun invoke(index:MyLogGraphViewModel.Index?,data:Map<MyLogGraphViewModel.Index, ApiResult<MyLogGraph>>?,currentIndex:MyLogGraphViewModel.Index?,selection:ChartSelection?) : Quad<MyLogGraphViewModel.Index?, Map<MyLogGraphViewModel.Index, ApiResult<MyLogGraph>>?, MyLogGraphViewModel.Index?, ChartSelection?> {
        // Order matters, because StateEqualityComparator compares only v1, the requested index.
        return Quad(index,data,currentIndex,selection)
    }
}
