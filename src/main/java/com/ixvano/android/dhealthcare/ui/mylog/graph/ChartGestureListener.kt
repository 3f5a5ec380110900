/*
 * Republishes the chart's visible range through ChartRenderer.buildVisibleRange when a gesture
 * ends, using the window width, coordinator, selected date and context captured when renderChart
 * built this listener. A gesture is ignored once the chart tag no longer matches the saved one,
 * because bind has bumped the tag through incrementChartTag.
 */
package com.ixvano.android.dhealthcare.ui.mylog.graph

import kotlinx.coroutines.flow.MutableStateFlow
import com.github.mikephil.charting.charts.CombinedChart
import com.ixvano.android.dhealthcare.ui.mylog.graph.customization.ChartGestureAdapter
import app.mylog.chart.ChartSelection as GraphContext
import com.ixvano.android.dhealthcare.ui.mylog.graph.ChartIndexCoordinator as GraphPeriodCoordinator
import java.time.LocalDate

class ChartGestureListener(
    private val chart: CombinedChart,
    private val savedTag: Int,
    private val visibleWidth: Float,
    private val coordinator: GraphPeriodCoordinator,
    private val selectedDate: LocalDate?,
    private val visibleRangeFlow: MutableStateFlow<ChartRenderer.VisibleRange>,
    private val selected: GraphContext,
) : ChartGestureAdapter() {
    override fun onGestureFinished() {
        // 以降に再描画されていなければ可視範囲を更新する
        if (chart.tag == savedTag) {
            // byGesture is true and isDefault false, and with no override the start is the chart's
            // lowest visible X.
            ChartRenderer.buildVisibleRange(
                chart,
                -1000f,
                visibleWidth,
                coordinator,
                -.5f,
                selectedDate,
                visibleRangeFlow,
                selected,
                true,
                false
            )
        }
    }
}
