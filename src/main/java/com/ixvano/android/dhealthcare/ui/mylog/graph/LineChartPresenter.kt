package com.ixvano.android.dhealthcare.ui.mylog.graph

import android.content.res.Resources
import app.mylog.chart.ChartSelection
import java.time.LocalDate

/** The entries of a one-line chart, gathered slot by slot, and the data sets they go into. */
class LineChartContainer(val entries: ArrayList<j5.m_2>, val dataSet: j5.n_2)

/** A chart of one styled line, named [label]: the step, weight and life-habit pages' presenters. */
abstract class LineChartPresenter<CTX : ChartSelection>(refDate: LocalDate, resources: Resources, private val label: String) :
    ChartRenderer<CTX, LineChartContainer>(refDate, resources) {

    override fun createDataSetContainer(ctx: CTX, dataSets: j5.n_2) = LineChartContainer(ArrayList(), dataSets)

    override fun applyData(ctx: CTX, data: j5.k_2, container: LineChartContainer) {
        val dataSet = j5.o_2(label, container.entries)
        styleDataSet(dataSet, true)
        container.dataSet.a(dataSet)
        container.dataSet.b()
    }
}
