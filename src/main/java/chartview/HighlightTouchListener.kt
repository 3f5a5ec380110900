/*
 * Turns a long press into live highlighting while normal scrolling still works. A first-pointer
 * DOWN stores a DownEvent and posts a check for 500 ms later on the main looper. If the stored
 * event has not changed by then, highlighting turns on and the parent ScrollView stops
 * intercepting. Before that, a move of more than 20 dp clears the stored event, which cancels the
 * check. Once active, each move maps the finger's x to a chart x and highlights it. Returning
 * highlightActive consumes events only while highlighting.
 */
package chartview

import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.ScrollView
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.highlight.Highlight
import j5.k_2
import j5.n_2
import j5.o_2
import l5.d_2
import kotlin.math.max
import kotlin.math.round
import kotlin.math.roundToInt
import kotlin.math.sqrt

/**
 * 長押しの後、指の位置の値をハイライトするタッチリスナー
 */
class HighlightTouchListener(private val chart: CombinedChart,
        private val data: k_2,
        private val scrollView: ScrollView)
    : View.OnTouchListener {

    private data class DownEvent(val x: Float, val y: Float, val time: Long)

    private var highlightDown: DownEvent? = null
    private var highlightActive: Boolean = false

    @Suppress("RedundantIf")
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN && event.actionIndex == 0) {
            val down = DownEvent(event.x, event.y, event.downTime)
            highlightDown = down
            // The check compares by identity, so a callback from an earlier press sees a newer
            // DownEvent and does nothing.
            Handler(Looper.getMainLooper()).postDelayed({
                // 取り消されずに押され続けていればハイライトを有効にする
                if (highlightDown === down) {
                    highlightActive = true
                    scrollView.requestDisallowInterceptTouchEvent(true)
                }
            }, 500)
        } else if (event.actionMasked == MotionEvent.ACTION_UP && event.actionIndex == 0 || event.actionMasked == MotionEvent.ACTION_CANCEL) {
            highlightActive = false
            highlightDown = null
        } else if (!highlightActive) {
            highlightDown?.let { down ->
                if (event.historySize > 1) {
                    // Only pointer 0's historical samples are measured, and only when there are at
                    // least two. Dividing by density turns pixels into dp. For example, at density
                    // 3 a move of 45 px by 36 px is 15 by 12 dp, which is 19.2 dp, so the press is
                    // kept.
                    val it = (0 until event.historySize).iterator()

                    val scale = event.let { chart.resources.displayMetrics.density }
                    var maxMovement = it.next().run {
                        val dx = (event.getHistoricalX(0, this) - down.x) / scale
                        val dy = (event.getHistoricalY(0, this) - down.y) / scale
                        sqrt(dy * dy + dx * dx)
                    }
                    while (it.hasNext()) {
                        maxMovement = maxOf(maxMovement, it.next().run {
                            val dx = (event.getHistoricalX(0, this) - down.x) / scale
                            val dy = (event.getHistoricalY(0, this) - down.y) / scale
                            sqrt(dy * dy + dx * dx)
                        })
                    }

                    // 指が大きく動いたときは長押しとみなさない
                    if (maxMovement > 20) {
                        highlightDown = null
                    }
                }
            }
        } else {
            highlightDown?.let {
                val visibleLow = chart.lowestVisibleX
                // The finger's x is mapped linearly onto the visible range, treating a span under
                // 1 as 1. Example: visible 10 to 40, width 600 px, x 300 px gives 15, so here is
                // 25.
                val value = event.x * max(1f, chart.highestVisibleX - chart.lowestVisibleX) / chart.width
                val here = visibleLow + value

                val ds1 = data.j().indexOfFirst { it is n_2 }
                val st = data.i.mapNotNull {
                    if (it.q() == "highlight_data_set") {
                        it as? o_2
                    } else
                        null
                }
                // With several tagged sets, the one chosen has an entry whose rounded b() equals
                // rounded here. If none matches, find gives null, ds2 becomes -1 and nothing is
                // highlighted.
                val ds2 = if (st.size > 1) {
                    // MEMO: ポイントが一致する
                    val matchedDataSet = st.find { it.o.map { it.b().roundToInt() }.contains(here.roundToInt()) }
                    // 同一オブジェクトで位置を探す
                    data.i.indexOfFirst { it === matchedDataSet }
                } else {
                    data.i.indexOfFirst { it is o_2 && it.c == "highlight_data_set" }
                }

                // Both indexes must be found. The highlight x is here rounded to a whole number,
                // so 25.4 gives 25.
                if (ds1 >= 0 && ds2 >= 0) {
                    val h = d_2(round(here), ds2)
                    try {
                        h.e = ds1
                    } catch (e: Highlight.IOException) {
                    }
                    try {
                        chart.k(h, false)
                    } catch(e: Chart.ArrayOutOfBoundsException) {
                    }
                }
            }
        }

        return highlightActive
    }
}
