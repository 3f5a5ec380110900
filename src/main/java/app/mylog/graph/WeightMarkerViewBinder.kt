/*
 * Fills a weight chart marker box with the unit text, the formatted value for the touched record
 * in the current display mode, and a date text. The date comes from the coordinator at the touched
 * index, with indexValue 0 and the date axis turned off.
 */
package app.mylog.graph

import app.databinding.MarkerBoxBinding
import app.mylog2.MyLogGraph
import com.ixvano.android.dhealthcare.ui.mylog.graph.ChartIndexCoordinator

class WeightMarkerViewBinder(
    private val dataSource: ChartIndexCoordinator,
    private val unitText: String,
    private val formatter: WeightGraphPageFragment.WeightChartPresenter,
    private val chartMode: WeightGraphPageFragment.DisplayMode,
) : Function3<Int, MyLogGraph.Record, MarkerBoxBinding, Unit> {
    override fun invoke(index:Int, record:MyLogGraph.Record, box:MarkerBoxBinding) {
        //  単位タイトルと値
        val markerDate = dataSource.dateAt(indexValue = 0, subValue = index)
        box.markerPointLabel.text = unitText
        box.markerPointValue.text = formatter.pointText(record, chartMode)

        //  日付タイトルと値
        box.markerDateLabel.text = ""
        box.markerDateValue.text =
            formatter.dateText(
                date = markerDate,
                index = index,
                mode = chartMode,
                dateAxisEnabled = false,
            )
    }

}
