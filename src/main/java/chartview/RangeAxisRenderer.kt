/*
 * Renders the axis built from chart.xAxis, with three extras. It can replace tick values through
 * valueProvider. It draws a short tick under each label. Beneath the labels it draws a dashed
 * range line with triangle ends between rangeBounds, and a dashed pointer with a triangle at
 * pointValue. Values become pixel x through D.b(value, 0f).B. rangeBounds, pointValue and offset
 * are read on every draw, so changes appear on the next redraw. All shapes reuse one Path and one
 * Paint.
 */
package chartview

import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Typeface
import app.mylog.graph.StepGraphFragment
import com.github.mikephil.charting.charts.CombinedChart
import com.ixvano.android.dhealthcare.R
import i5.j_2
import kotlin.math.abs
import q5.m_2
import r5.c_2

open class RangeAxisRenderer(chart: CombinedChart) : m_2(
    chart.viewPortHandler,
    chart.xAxis,
    chart.d(j_2.a_2.LEFT)
) {
    class ParseException : RuntimeException()

    /** 第一要素が最小値、第二要素が最大値 */
    var rangeBounds: Pair<Float, Float>? = null

    // --- 選択された項目の目印
    var pointValue: Float? = null

    /** 目印を縦方向にずらす量（dp） */
    var offset: Float = 0f

    /** 軸の最小値と最大値から目盛りの値を作る */
    var valueProvider: Function2<Float, Float, List<Float>?>? = null

    private val paint = Paint()

    private val path = Path()
    private val density = chart.resources.displayMetrics.density
    /**
     * Dashes are 3 dp on and 3 dp off, so 6 px each at density 2.
     */
    private val dashEffect = DashPathEffect(floatArrayOf(3f * density, 3f * density), 0f)
    private val typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
    private val resources = chart.resources

    init {
        paint.isAntiAlias = true
        paint.strokeWidth = density * 1f
        paint.alpha = 255
        paint.strokeCap = Paint.Cap.ROUND
        paint.strokeJoin = Paint.Join.ROUND
    }

    /**
     * lines holds four points whose first and last are equal. The path fills the triangle in the
     * blood-pressure color, then its three edges are stroked in the primary color.
     */
    private fun drawRangeShape(path: Path, renderer: RangeAxisRenderer, canvas: Canvas, lines: FloatArray) {
        val paint = renderer.paint
        val resources = renderer.resources

        try {
            with(paint) {
                // The dashed effect that q sets beforehand is cleared, so the triangles are drawn
                // solid.
                pathEffect = null
            }
            with(path) {
                reset()
                moveTo(lines[0], lines[1])
                repeat(3) {
                    lineTo(lines[it * 2], lines[it * 2 + 1])
                }
                close()
            }
        } catch (e: RangeAxisRenderer.ParseException) {
            return
        }
        try {
            with(renderer.paint) {

                color = resources.getColor(R.color.graph_blood_pressure, null)
                canvas.drawPath(
                    path,
                    this
                )

                color = resources.getColor(R.color.primary, null)
                repeat(3) {
                    canvas.drawLine(
                        lines[it * 2], lines[it * 2 + 1],
                        lines[it * 2 + 2], lines[it * 2 + 3],
                        this
                    )
                }
            }
        } catch (e: RangeAxisRenderer.ParseException) {
        }
    }

    /**
     * A list from valueProvider is used as the axis entries and count in place of super.m. An
     * empty list gives zero entries, and only a null falls back to super.m.
     */
    final override fun m(min: Float, max: Float) {
        val values = valueProvider?.invoke(min, max)

        values?.toFloatArray()?.also {
            C.k = it
            C.l = it.count()
        } ?: super.m(min, max)
    }

    override fun p(c: Canvas?, formattedLabel: String?, x: Float, y: Float, anchor: c_2?) {
        if(c === null){
            return
        }
        drawTickMark(c, x, y)
        return super.p(c, formattedLabel, x, y, anchor)
    }

    // ラベルの下に範囲と選択位置の目印を描画する
    final override fun q(
        canvas: Canvas?,
        atYValue: Float,
        pointF: c_2?
    ) {
        // The bold typeface is set before super.q so the labels use it.
        // StepGraphFragment.LabelAxisRenderer keeps its own typeface.
        if (this !is StepGraphFragment.LabelAxisRenderer) {
            F.typeface = typeface
        }
        super.q(canvas, atYValue, pointF)

        val canvas = canvas ?: return

        path.fillType = Path.FillType.EVEN_ODD
        // 三角形の大きさ
        val unit = density * 3

        rangeBounds?.also { bound ->
            val H = unit
            val minValue: Float = bound.first
            val maxValue: Float = bound.second

            // 範囲が狭くないときは線の両端を三角形の分だけ内側にする
            val W = if (abs(maxValue - minValue) >= 0.5) unit * 2 else 0f

            val firstIncluded = D.b(minValue, 0f).B.toFloat() + W
            val lowerEnd = D.b(maxValue, 0f).B.toFloat() - W

            // At density 2 with offset 0, this is 40 px below atYValue.
            val lowerY = (20 + offset) * density + atYValue

            paint.color = resources.getColor(R.color.graph_blood_pressure, null)
            paint.pathEffect = dashEffect

            // 下線線分
            canvas.drawLine(firstIncluded, lowerY, lowerEnd, lowerY, paint)

            // 左端の三角形
            val lowerLastLeftTria = floatArrayOf(
                firstIncluded,
                lowerY,
                firstIncluded - H * 2,
                lowerY + H,
                firstIncluded - H * 2,
                lowerY - H,
                firstIncluded,
                lowerY
            )

            // 右端の三角形
            val lowerFirstTria = floatArrayOf(
                lowerEnd,
                lowerY,
                H * 2 + lowerEnd,
                lowerY + H,
                H * 2 + lowerEnd,
                lowerY - H,
                lowerEnd,
                lowerY
            )

            drawRangeShape(path, this, canvas, lowerLastLeftTria)
            drawRangeShape(path, this, canvas, lowerFirstTria)
        }

        pointValue?.let { pointValue ->

            val maxY = D.b(pointValue, 0f).B.toFloat()

            // The dashed line runs from Y to a fixed y of 20 dp, which does not depend on
            // atYValue. The triangle's tip is at Y, and its base is 2 units lower and 2 units
            // wide.
            val Y = (15 + offset) * density + atYValue
            paint.color = resources.getColor(R.color.graph_blood_pressure, null)
            paint.pathEffect = dashEffect

            canvas.drawLine(
                maxY,
                Y,
                maxY,
                density * 20f,
                paint
            )

            // 中央点
            val bottomY = 2 * unit + Y
            val maxYEndTria = floatArrayOf(
                maxY,
                Y,
                maxY + unit,
                bottomY,
                maxY - unit,
                bottomY,
                maxY,
                Y
            )
            drawRangeShape(path, this, canvas, maxYEndTria)
        }

    }

    fun drawTickMark(c: Canvas, x: Float, y: Float) {
        try{
            val scale = resources.displayMetrics.density
            // The tick runs from 4 dp above y to 1 dp below it and uses paint G.
            c.drawLine(x, y - scale * 4f, x, y - scale * 4f + scale * 5f, G)
        }catch (exception: RangeAxisRenderer.ParseException){
        }
    }

}
