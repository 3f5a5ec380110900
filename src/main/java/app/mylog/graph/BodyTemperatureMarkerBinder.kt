/*
 * Fills a temperature marker for the chart point at an index. The value comes from the record, and
 * the presenter builds the date text from the coordinator's date and the chosen date range.
 */
package app.mylog.graph

import app.databinding.MarkerBoxBinding
import app.mylog2.MyLogGraph
import com.ixvano.android.dhealthcare.ui.mylog.graph.ChartIndexCoordinator

class BodyTemperatureMarkerBinder(
    private val coordinator: ChartIndexCoordinator,
    private val presenter: BodyTemperatureGraphPageFragment.BodyTemperatureChartPresenter,
    private val unit: BodyTemperatureGraphPageFragment.DateRangeSelection
) : Function3<Int, MyLogGraph.Record, MarkerBoxBinding?, Unit> {

    override fun invoke(index: Int, record: MyLogGraph.Record, binding: MarkerBoxBinding?) {
        // A null binding skips the update.
        binding ?: return
        val date = coordinator.dateAt(0, index)
        binding.markerPointLabel.text = "℃"
        binding.markerPointValue.text = record.temperature
        binding.markerDateLabel.text = ""
        binding.markerDateValue.text = presenter.formatLabel(date, index.toFloat(), unit, false)
    }
}
