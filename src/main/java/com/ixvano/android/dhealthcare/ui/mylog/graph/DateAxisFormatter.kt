/*
 * Turns an X-axis value into a date through coordinator.dateAt and hands it to the renderer's
 * formatLabel with isLabel set to true, so axis labels follow each renderer's per-range text
 * rules.
 */
package com.ixvano.android.dhealthcare.ui.mylog.graph

import androidx.activity.s_2
import app.mylog.chart.ChartSelection as GraphContext
import com.ixvano.android.dhealthcare.ui.mylog.graph.ChartIndexCoordinator as GraphPeriodCoordinator

class DateAxisFormatter<CTX : GraphContext>(
    private val coordinator: GraphPeriodCoordinator,
    private val provider: ChartRenderer<CTX, *>,
    private val ctx: CTX
) : k5.d_2() {
    override fun a(value: Float): String {
        val date = coordinator.dateAt(0, s_2.u0(value))
        return provider.formatLabel(
            date,
            value,
            ctx,
            true
        )
    }
}
