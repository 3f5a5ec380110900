/*
 * Pairs the current index with the date the map holds for its range.
 */
package app.mylog.graph

import app.mission2.GraphRange
import com.ixvano.android.dhealthcare.ui.mylog.graph.MyLogGraphViewModel
import java.time.LocalDate

/**
 * 期間ごとの日付と現在のインデックスから、インデックスとその期間の日付のペアを作る。
 */
class LifeHabitEditSheetFragment :
    suspend (Map<GraphRange, LocalDate?>, MyLogGraphViewModel.Index?) -> Pair<MyLogGraphViewModel.Index, LocalDate?>? {
    /**
     * A null index yields null; a range absent from the map yields a null date.
     */
    override suspend fun invoke(
        p1: Map<GraphRange, LocalDate?>,
        p2: MyLogGraphViewModel.Index?
    ): Pair<MyLogGraphViewModel.Index, LocalDate?>? =
        p2?.let { p2 -> p2 to p1.get(p2.range) }
}
