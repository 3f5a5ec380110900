/*
 * A stateless function object that calls two selections equal exactly when equals says so.
 */
package app.mylog.chart

object ChartStateComparator : (ChartSelection, ChartSelection) -> Boolean {
    override fun invoke(old: ChartSelection, new: ChartSelection): Boolean = old == new
}
