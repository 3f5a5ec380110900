/*
 * Fills a marker box for one chart record with the fixed title, the record's step count, a blank
 * date label and a date value. The date value is the coordinator's date at the record's index, run
 * through the shared formatter. It is called as a plain (index, record, binding) function.
 */
package app.mylog.graph

import app.databinding.MarkerBoxBinding
import app.mylog2.MyLogGraph
import com.ixvano.android.dhealthcare.ui.mylog.graph.ChartIndexCoordinator

/**
 * RecordRow -> MarkerBoxBinding 바인딩.
 */
class RecordRowBinder(
    private val dateSource: ChartIndexCoordinator,
    private val title: String,
    private val valueFormatter: StepGraphFragment.StepChartFormatter,
    private val valueType: StepGraphFragment.RangeSelection,
) : (Int, MyLogGraph.Record, MarkerBoxBinding) -> Unit {

    override fun invoke(recordIndex: Int, record: MyLogGraph.Record, binding: MarkerBoxBinding) {
        bindRow(recordIndex, record, binding)
    }

    private fun bindRow(recordIndex: Int, record: MyLogGraph.Record, binding: MarkerBoxBinding) {
        try {
            // The first argument is always 0 here; only recordIndex changes from row to row.
            val date = dateSource.dateAt(0, recordIndex)
            binding.markerPointLabel.text = title
            binding.markerPointValue.text = record.stepCount
            binding.markerDateLabel.text = ""
            // If MarkerBindException is thrown partway, any fields already set keep their new
            // text.
            binding.markerDateValue.text = valueFormatter.formatValueLabel(date, recordIndex, valueType, false)
        } catch (e: MarkerBindException) {
            // ignore
        }
    }
}
