package app.mylog.graph

import com.ixvano.android.dhealthcare.ui.mylog.graph.MyLogGraphViewModel
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * 日付選択肢の変更処理を行う。
 *
 * 選択された日付に応じて表示範囲をスクロールする。
 */
class DateSelectionHandler(
    private val fragment: GraphPageFragment,
    private val viewStateChannel: MutableSharedFlow<MyLogGraphViewModel.Index>
) : (Pair<MyLogGraphViewModel.Index, LocalDate?>) -> Unit {
    override fun invoke(it: Pair<MyLogGraphViewModel.Index, LocalDate?>) {
        val date = it.second
        val index = it.first
        // Acts only on a non-null date whose index lies after the current one. An earlier or equal
        // date leaves the view unchanged.
        if (date != null) {
            val selectedIndex = index.coordinator.indexOfDate(date)
            if (index.index < selectedIndex) {
                // The move is the distance from the current index to the selected date.
                // For example, index 5 and selected 9 move by 4.
                fragment.moveRange(selectedIndex - index.index)
                viewStateChannel.tryEmit(
                    index.copy(index = selectedIndex)
                )
            }
        }
    }
}
