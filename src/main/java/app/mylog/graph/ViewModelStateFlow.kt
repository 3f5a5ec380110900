/*
 * Turns an upstream flow of index and result-map pairs into index and count pairs. The count is
 * the number of map entries in the index's range that succeeded. Each collect call wraps its
 * collector in a new mapping collector, so no state is shared.
 */
package app.mylog.graph

import app.network.ApiResult
import com.ixvano.android.dhealthcare.ui.mylog.graph.MyLogGraphViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * ViewModel の Index と結果データのペア Flow を、Index と同じ期間の成功結果の件数とのペア Flow に変換する。
 */
class ViewModelStateFlow(
    private val upstream: Flow<Pair<MyLogGraphViewModel.Index?, Map<MyLogGraphViewModel.Index, ApiResult<*>>>>
) : Flow<Pair<MyLogGraphViewModel.Index?, Int>> {

    private class StateMappingCollector(
        private val downstream: FlowCollector<Pair<MyLogGraphViewModel.Index?, Int>>
    ) : FlowCollector<Pair<MyLogGraphViewModel.Index?, Map<MyLogGraphViewModel.Index, ApiResult<*>>>> {

        override suspend fun emit(value: Pair<MyLogGraphViewModel.Index?, Map<MyLogGraphViewModel.Index, ApiResult<*>>>) {
            val index = value.first
            val results = value.second
            val range = index?.range
            val count = if (range == null || results.isEmpty()) {
                0
            } else {
                // For example, two successes and one failure in the index's range, plus a success
                // in another range, give 2.
                results.entries.count { (resultIndex, result) ->
                    resultIndex.range == range && result is ApiResult.Success
                }
            }
            downstream.emit(index to count)
        }
    }

    override suspend fun collect(collector: FlowCollector<Pair<MyLogGraphViewModel.Index?, Int>>) {
        upstream.collect(StateMappingCollector(collector))
    }
}
