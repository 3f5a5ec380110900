/*
 * Marker for a combined chart that turns an x position into a record index, optionally flooring x
 * first.
 */
package app.graph

import androidx.activity.s_2
import app.mylog2.MyLogGraph
import chartview.SingleValueMarker
import com.github.mikephil.charting.charts.CombinedChart
import kotlin.math.floor

class RoundingAxisFormatter(
    chart: CombinedChart,
    date: LinkedHashMap<Int, MyLogGraph.Record>,
    private val roundDown: Boolean,
    markerViewRenderer: MarkerViewRenderer,

) : SingleValueMarker(chart, date, markerViewRenderer) {

    override fun xToIndex(x: Float): Int {
        return try {
            // With roundDown, x = 3.7 becomes 3.0 before conversion; otherwise x is passed
            // unchanged.
            val xf = if (roundDown) floor(x.toDouble()).toFloat() else x
            return s_2.u0(xf)
        } catch (e: Exception) {
            0
        }
    }
}
