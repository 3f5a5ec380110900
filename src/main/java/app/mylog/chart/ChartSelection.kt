/*
 * Exposes a chart's chosen data type and graph range as read-only values.
 */
package app.mylog.chart

import app.mission2.GraphDataType
import app.mission2.GraphRange

interface ChartSelection {
    val dataType: GraphDataType
    val range: GraphRange
}
