/*
 * Marks one point with a MarkerBoxBinding built from the marker_root view. Each time the point
 * moves, it shows the triangle on the side facing the point and slides both triangles sideways to
 * line up with the point's x.
 */
package chartview

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.MarkerBoxBinding
import app.mylog2.MyLogGraph
import com.github.mikephil.charting.charts.CombinedChart
import com.ixvano.android.dhealthcare.R
import chartview.SingleValueMarker as SimpleValueMarker
import kotlin.math.max
import kotlin.math.min

/** 選択された単一のポイントを指す印 */
open class SingleValueMarker(
    chart: CombinedChart,
    markerMap: LinkedHashMap<Int, MyLogGraph.Record>,
    bindingAction: (index: Int, record: MyLogGraph.Record, view: MarkerBoxBinding?) -> Unit
) : BindingMarkerView<MarkerBoxBinding>(chart,
    markerMap,
    R.layout.marker_my_log_data_graph_single_value,
    bindingAction
) {
    class NullPointerException : RuntimeException()

    private val chart2 = chart

    final override fun inflateBinding(): MarkerBoxBinding? {
        return try {
            MarkerBoxBinding.bind(findViewById<View>(R.id.marker_root)!!)
        } catch (e: SimpleValueMarker.NullPointerException) {
            null
        }
    }

    final override fun refreshContent(absoluteX: Float, absoluteY: Float) {

        // マーカーが点の下にあるときは上側の三角形を表示する
        val onTop = absoluteY <= 0
        binding!!.triangleTop.visibility = if (onTop) View.VISIBLE else View.INVISIBLE
        binding!!.triangleBottom.visibility = if (onTop) View.INVISIBLE else View.VISIBLE

        val margin = resources.displayMetrics.density * 13f
        // absoluteX is the point's distance from the marker's left edge, with 13 dp removed at
        // each end and the result clamped to 0..1. Example: density 2, width 200, point at 100
        // gives 74/148 = 0.5. A point at 10 gives 0.
        val precision = max(0f, min(1f, (absoluteX - margin) / (width - margin * 2)))

        // 三角形の横位置をマーカー内の割合で合わせる
        binding!!.run {
            sequenceOf(triangleTop, triangleBottom).forEach {
                val lp = it.layoutParams
                if (lp is ConstraintLayout.LayoutParams) {
                    lp.horizontalBias = precision
                }
            }
        }

        // A chart redraw is requested so the changed visibility and bias are shown.
        chart2.postInvalidate()
    }

}
