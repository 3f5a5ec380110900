/*
 * Turns a chart axis value into label text, returning null when formatting raises
 * AxisRangeException.
 */
package app.mylog.graph

/**
 * 축 라벨 포매터: 값을 정수로 변환해 포매팅.
 */
class AxisLabelFormatter(
    private val labelFormats: StepGraphFragment.StepChartFormatter,
) : (Any?) -> String? {
    override fun invoke(value: Any?): String? {
        return try {
            // For example, 2.9f becomes 2L, truncated toward zero.
            labelFormats.numberFormat.format((value as Number).toFloat().toLong())
        } catch (e: AxisRangeException) {
            null
        }
    }
}
