package app.mylog.graph

import app.databinding.MarkerBoxBinding
import app.mylog2.MyLog
import com.ixvano.android.dhealthcare.ui.mylog.graph.ChartIndexCoordinator
import kotlin.jvm.functions.Function3

class BodyTemperatureMarkerBinder(
    private val coordinator: ChartIndexCoordinator,
    private val presenter: BodyTemperatureGraphPageFragment.BodyTemperatureChartPresenter,
    private val unit: BodyTemperatureGraphPageFragment.DateRangeSelection
) : Function3<Int, MyLog.Record, MarkerBoxBinding, Unit> {

    /**
     * The date label is cleared on every bind, so a reused marker keeps no earlier label. The date
     * text comes from the presenter for the selected unit.
     */
    override fun invoke(index: Int, record: MyLog.Record, binding: MarkerBoxBinding) {
        val date = coordinator.dateAt(0, index)
        binding.markerPointLabel.text = "℃"
        binding.markerPointValue.text = record.temperature
        binding.markerDateLabel.text = ""
        binding.markerDateValue.text = presenter.formatLabel(date, index, unit, false)
    }
}
