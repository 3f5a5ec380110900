/*
 * Combines a nullable index with the per-index result map into a single pair, unchanged, as a
 * suspend function of two arguments.
 */
package app.mylog.graph

import app.network.ApiResult
import com.ixvano.android.dhealthcare.ui.mylog.graph.MyLogGraphViewModel

/**
 * インデックス状態とリソース取得状態をペアリングする関数。
 */
class IndexCountPairBuilder :
    suspend (MyLogGraphViewModel.Index?, Map<MyLogGraphViewModel.Index, ApiResult<*>>) -> Pair<MyLogGraphViewModel.Index?, Map<MyLogGraphViewModel.Index, ApiResult<*>>> {
    /**
     * A null index is passed through as is.
     */
    override suspend fun invoke(
        p1: MyLogGraphViewModel.Index?,
        p2: Map<MyLogGraphViewModel.Index, ApiResult<*>>
    ): Pair<MyLogGraphViewModel.Index?, Map<MyLogGraphViewModel.Index, ApiResult<*>>> = p1 to p2
}
