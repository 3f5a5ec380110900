package com.ixvano.android.dhealthcare.ui.mylog.graph

import app.mylog.chart.ChartSelection
import app.mylog.chart.Quad
import app.mylog2.MyLogGraph
import app.network.ApiResult

/**
 * Treats two quads as equal when their first elements (the requested index) are equal,
 * ignoring the other fields.
 */
object StateEqualityComparator : (
    Quad<MyLogGraphViewModel.Index?, Map<MyLogGraphViewModel.Index, ApiResult<MyLogGraph>>?, MyLogGraphViewModel.Index?, ChartSelection?>,
    Quad<MyLogGraphViewModel.Index?, Map<MyLogGraphViewModel.Index, ApiResult<MyLogGraph>>?, MyLogGraphViewModel.Index?, ChartSelection?>
) -> Boolean {
    /**
     * Only the requested index is compared, so a new map, current index or selection with the same
     * requested index counts as unchanged.
     */
    override fun invoke(
        old: Quad<MyLogGraphViewModel.Index?, Map<MyLogGraphViewModel.Index, ApiResult<MyLogGraph>>?, MyLogGraphViewModel.Index?, ChartSelection?>,
        new: Quad<MyLogGraphViewModel.Index?, Map<MyLogGraphViewModel.Index, ApiResult<MyLogGraph>>?, MyLogGraphViewModel.Index?, ChartSelection?>
    ): Boolean = old.v1 == new.v1
}
