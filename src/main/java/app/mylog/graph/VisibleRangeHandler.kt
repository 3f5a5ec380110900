/*
 * Stores each new visible range on the fragment. It then either refocuses and requests data for
 * both visible edges, or reports the range limit and snaps focus back.
 */
package app.mylog.graph

import com.ixvano.android.dhealthcare.ui.mylog.graph.ChartRenderer
import java.time.LocalDate
import kotlin.math.ceil
import kotlin.math.floor

/**
 * チャートの可視表示範囲（visible range）が変化した際の処理を行う。
 *
 * 表示範囲に応じてフォーカスインデックスの調整とデータの要求を行う。
 */
class VisibleRangeHandler(private val fragment: GraphPageFragment) : (ChartRenderer.VisibleRange) -> Unit {

    override fun invoke(it: ChartRenderer.VisibleRange) {
        fragment.indexRange = it
        val containedChartRange = it.selectedRange
        val startX = it.startX
        // This branch runs when there is no selected range or its end is at or left of the visible
        // start.
        if (containedChartRange == null || containedChartRange.second.toFloat() <= startX) {
            val shouldFit = it.byGesture
            val coordinator = it.coordinator
            val endX = it.endX
            if (shouldFit) {
                val today = coordinator?.indexOfDate(LocalDate.now()) ?: 0
                // Focus moves to the floored middle of the view, capped at today; for example
                // startX 3 and endX 8 give 5.
                fragment.getViewModel().setIndex(minOf(today, floor((startX + endX) / 2f).toInt()))
            }
            fragment.getViewModel().indexState.value?.let { oldState ->
                if (coordinator != null) {
                    fragment.requestDataAt(oldState.copy(coordinator = coordinator, index = floor(startX).toInt()))
                    fragment.requestDataAt(oldState.copy(coordinator = coordinator, index = floor(endX).toInt()))
                }
            }
        } else if (containedChartRange.second.toFloat() - 0.2f > startX && !it.isDefault) {
            // Reached when the selected range ends more than 0.2 past the visible start on a
            // non-default range; focus then goes to that end, rounded up.
            fragment.onRangeLimitReached()
            fragment.getViewModel().setIndex(ceil(containedChartRange.second.toFloat()).toInt())
        }
    }
}
