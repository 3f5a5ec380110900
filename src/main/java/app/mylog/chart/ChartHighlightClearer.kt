/*
 * Removes all highlights from a combined chart whenever a selection is passed in.
 */
package app.mylog.chart

import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.highlight.Highlight

class ChartHighlightClearer(
    private val chart: CombinedChart
) : (ChartSelection) -> Unit {
    override fun invoke(selection: ChartSelection) {
        val empty = arrayOf<Highlight>()
        chart.c0 = empty
        chart.setLastHighlighted(empty)
        // Both highlight fields now share one empty array, and invalidate redraws the chart so the
        // old markers vanish.
        chart.invalidate()
    }
}
