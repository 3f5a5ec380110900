/*
 * Wraps a plain Float-to-String function as the chart library's ValueFormatter for axis labels.
 */
package app.mylog.chart

import com.github.mikephil.charting.formatter.ValueFormatter

class YAxisLabelFormatter(private val formatter: (Float) -> String) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String = formatter(value)
}
