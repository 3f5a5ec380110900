/*
 * Pairs a nullable result map with a nullable chart selection without changing either; nulls pass
 * through as they are.
 */
package com.ixvano.android.dhealthcare.ui.mylog.graph

import app.mylog.chart.ChartSelection
import app.mylog2.MyLogGraph
import app.network.ApiResult

class ChartPairCoroutine{
    suspend operator fun invoke(data:Map<MyLogGraphViewModel.Index,ApiResult<MyLogGraph>>?, mode: ChartSelection?) : Pair<Map<MyLogGraphViewModel.Index, ApiResult<MyLogGraph>>?, ChartSelection?> {
        return Pair<Map<MyLogGraphViewModel.Index, ApiResult<MyLogGraph>>?, ChartSelection?>(data,mode)
    }
}
