/*
 * Pairs an index with its result from the map; a null index, or one absent from the map, yields a
 * null result.
 */
package com.ixvano.android.dhealthcare.ui.mylog.graph

import app.mylog2.MyLogGraph
import app.network.ApiResult

class ChartSelectionCoroutine{
    suspend operator fun invoke(p:MyLogGraphViewModel.Index?,data:Map<MyLogGraphViewModel.Index,ApiResult<MyLogGraph>>) : Pair<MyLogGraphViewModel.Index?, ApiResult<MyLogGraph>?> {
        val r = p?.let { data[p] }
        return p to r
    }
}
