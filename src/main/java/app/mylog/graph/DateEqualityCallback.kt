/*
 * Equality check for index-date pairs that looks at the date alone.
 */
package app.mylog.graph

import com.ixvano.android.dhealthcare.ui.mylog.graph.MyLogGraphViewModel
import java.time.LocalDate

/**
 * インデックスと日付のペアを、日付が等しいか否かで比較する判定関数。
 */
object DateEqualityCallback :
    (Pair<MyLogGraphViewModel.Index, LocalDate?>?, Pair<MyLogGraphViewModel.Index, LocalDate?>?) -> Boolean {
    /**
     * A null pair and a pair with a null date compare equal.
     */
    override fun invoke(
        p1: Pair<MyLogGraphViewModel.Index, LocalDate?>?,
        p2: Pair<MyLogGraphViewModel.Index, LocalDate?>?
    ): Boolean = p1?.second == p2?.second
}
