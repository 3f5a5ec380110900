package app.mylog.graph

import com.google.android.material.button.MaterialButton
import com.ixvano.android.dhealthcare.ui.mylog.graph.MyLogGraphViewModel
import java.time.LocalDate

/**
 * ページネーションボタンの活性/非活性状態を更新する。
 *
 * 取得結果の件数と今日のインデックスに応じてボタンの有効/無効を切り替える。
 */
class PaginationButtonsUpdater(
    private val previousButton: MaterialButton,
    private val nextButton: MaterialButton
) : (Pair<MyLogGraphViewModel.Index?, Int>) -> Unit {

    override fun invoke(it: Pair<MyLogGraphViewModel.Index?, Int>) {
        val index = it.first
        val resultCount = it.second
        val coordinator = index?.coordinator
        val indexOfToday = if (index == null || coordinator == null) null else coordinator.indexOfDate(LocalDate.now())
        val canGoForward = if (index == null || indexOfToday == null) {
            false
        } else {
            // Next is enabled only when the focus is before today and at least one result for
            // this range succeeded. A null index or coordinator disables it.
            indexOfToday > index.index && resultCount > 0
        }
        // Previous depends only on the result count.
        previousButton.isEnabled = resultCount > 0
        nextButton.isEnabled = canGoForward
    }
}
