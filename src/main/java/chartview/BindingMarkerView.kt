/*
 * Shows the record for a highlighted x in a marker that sits beside the touched point. b maps the
 * x to a key with xToIndex and passes the record and the lazily inflated binding to bindingAction.
 * c picks an offset that keeps the marker inside the chart. It calls refreshContent only when the
 * point moves, passing the point's position relative to the marker's top-left corner.
 */
package chartview

import app.mylog2.MyLogGraph
import com.github.mikephil.charting.charts.CombinedChart
import chartview.BindingMarkerView as ValueMarker
import i5.h_2
import j5.m_2
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import l5.d_2
import r5.c_2

/**
 * ビューバインディングとmarkerMapを扱うMarkerView
 *
 * ビューバインディングの生成に失敗しても何もせず終わる
 */
abstract class BindingMarkerView<Binding>(
    private val chart: CombinedChart,
    private val markerMap: LinkedHashMap<Int, MyLogGraph.Record>,
    layoutId: Int,
    private val bindingAction: (Int, MyLogGraph.Record, Binding?) -> Unit
) : h_2(chart.context, layoutId) {
    class Exception : RuntimeException()

    /**
     * inflateBinding runs only on the first read of binding, and a null result is kept too.
     */
    private val bindingLazy = lazy {
        try {
            inflateBinding()
        } catch (e: ValueMarker.Exception) {
            null
        }
    }

    // 前回の表示位置
    private val markerOffset = c_2()

    val binding: Binding?
        get() {
            return try {
                bindingLazy.value
            } catch (e: ValueMarker.Exception) {
                null
            }
        }

    abstract fun inflateBinding(): Binding?

    final override fun b(e: m_2, highlight: d_2) {
        try {
            // By default x 2.6 gives key 3. A missing key skips bindingAction but still calls
            // super.b.
            val index: Int = xToIndex(e.b())
            val data = markerMap[index]
            if (data != null) {
                bindingAction(index, data, binding)
            }
            super.b(e, highlight)
        } catch (exception: ValueMarker.Exception) {
            // DO NOTHING
        }
    }

    final override fun c(absoluteX: Float, absoluteY: Float): c_2 {

        val w = width
        val h = height
        var offsetX = (-w / 2).toFloat()
        var offsetY = (-h - 8).toFloat()

        // チャートの左右からはみ出さないようにする
        offsetX = max(-absoluteX, min(offsetX, chart.width - (w + absoluteX)))

        if (absoluteY < h) {
            // 上に収まらないときは点の下に表示する
            offsetY = 8f
        }

        // 位置が変わったときだけ内容を更新する
        val offset = markerOffset
        if(offset.B != absoluteX || offset.C != absoluteY) {
            offset.B = absoluteX
            offset.C = absoluteY
            // The values passed are h+8 when the marker is above the point and -8 when it is
            // below.
            refreshContent(-offsetX, -offsetY)
        }

        return c_2(offsetX, offsetY)
    }

    open fun xToIndex(x: Float): Int {
        return x.roundToInt()
    }

    open fun refreshContent(absoluteX: Float, absoluteY: Float) {

    }

}
