/*
 * Picks x-axis tick positions for the visible window. It maps the startIndex and startIndex + 1
 * indices through dateTime and back through indexOfDateTime to get two base positions. Each base
 * and the base plus 14 become candidates, and only those inside the window are kept.
 */
package app.mylog.chart

import com.ixvano.android.dhealthcare.ui.mylog.graph.ChartIndexCoordinator
import kotlin.math.floor

class XAxisValueProvider(
    private val graph: ChartIndexCoordinator
) : (Float,Float) -> ArrayList<Float> {
    override fun invoke(visibleMin: Float, visibleMax: Float): ArrayList<Float> {
        // floor turns a fractional coordinate into the index that contains it; for example, 2.7
        // gives 2.
        val startIndex = floor(graph.toCoordinate(visibleMin)).toInt()

        val base1 = graph.indexOfDateTime(graph.dateTime(startIndex, 0)).toFloat()
        val base2 = graph.indexOfDateTime(graph.dateTime(startIndex + 1, 0)).toFloat()

        // Candidates at the start of this and the next index, each also shifted by 14
        val candidates = floatArrayOf(
            base1, base1 + 14f,
            base2, base2 + 14f
        )

        // The bounds are inclusive. For example, bases 10 and 40 with a window of 12..45 give
        // candidates 10, 24, 40 and 54, and only 24 and 40 are kept.
        return candidates
            .filter { it in visibleMin..visibleMax }
            .toCollection(arrayListOf())
    }
}
