/*
 * Picks highlights by horizontal distance alone. c keeps candidates on the given axis, or all of
 * them when axis is null, and returns the first one closest in x to xPx. It ignores
 * minSelectionDistance and returns null when no candidate is left.
 */
package chartview

import com.github.mikephil.charting.charts.CombinedChart
import chartview.NearestHighlighter as CustomHighlighter
import i5.j_2
import l5.c_2
import l5.d_2
import kotlin.math.abs

class NearestHighlighter(chart: CombinedChart) : c_2(chart, chart) {
    class NullPointerException : RuntimeException()

    // x方向の距離だけを使う
    override fun e(valAX: Float, valAY: Float, valBX: Float, valBY: Float): Float {
        return try{
            val dx = abs(valAX - valBX)
            dx
        }catch (nullPointerException: CustomHighlighter.NullPointerException){
            0f
        }
    }
    override fun c(
        closestValues: MutableList<d_2>,
        xPx: Float,
        yPx: Float,
        axis: j_2.a_2?,
        minSelectionDistance: Float
    ): d_2? {
        return closestValues.filter {
            axis == null || it.h == axis
        }
            .minByOrNull { e(xPx, yPx, it.c, it.d) }
    }

}
