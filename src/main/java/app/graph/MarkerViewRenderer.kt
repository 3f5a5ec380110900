/*
 * Fills a chart marker box for a chosen point: the record's value text comes from the presenter,
 * and the presenter formats the date text from the coordinator's date at that index.
 */
package app.graph

import app.mylog2.MyLogGraph
import app.databinding.MarkerBoxBinding
import com.ixvano.android.dhealthcare.ui.mylog.graph.ChartIndexCoordinator
import java.io.IOException

class MarkerViewRenderer(private val graph: ChartIndexCoordinator, private val presenter: LifeHabitGraphs.GraphPresenter, private val period: LifeHabitGraphs.GraphKey) : (Int, MyLogGraph.Record, MarkerBoxBinding?) -> Unit {
    override fun invoke(index: Int, record: MyLogGraph.Record, binding: MarkerBoxBinding?) {
        binding ?: return
        // Any failure stops filling at that point and leaves the fields set so far as they are.
        try {
            val date = graph.dateAt(0, index)
            binding.markerPointValue.textSize = 14.0F
            // Both labels are cleared, so only the value and date texts show.
            binding.markerPointLabel.text = ""
            val value = presenter.recordLookup(record)?.second as String?
            binding.markerPointValue.text = value
            binding.markerDateLabel.text = ""
            val dateStr = try {
                presenter.formatValue(date, index.toFloat(), period, false)
            } catch (e: IOException) {
                null
            }
            binding.markerDateValue.text = dateStr
        } catch (e: Exception) {
        }
    }
}
