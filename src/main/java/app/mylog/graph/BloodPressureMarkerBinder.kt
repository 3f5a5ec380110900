/*
 * Fills a blood pressure marker for the chart point at an index, taking the date from the
 * coordinator and the range and mode from the shared chart state. Mode decides how many columns
 * show and which record fields are read; range decides whether the month or the day is shown.
 */
package app.mylog.graph

import android.view.View
import app.databinding.BloodPressureMarkerBinding
import app.mission2.GraphRange
import app.mylog2.MyLogGraph
import androidx.core.view.allViews
import com.ixvano.android.dhealthcare.ui.mylog.graph.ChartIndexCoordinator

class BloodPressureMarkerBinder(
    private val coordinator: ChartIndexCoordinator,
    private val state: BloodPressureCallbacks.ChartState
) : Function3<Int, MyLogGraph.Record, BloodPressureMarkerBinding, Unit> {

    /**
     * Selects the views tagged "second_column" under the marker root.
     */
    object SecondColumnFilter : (View) -> Boolean {
        override fun invoke(view: View): Boolean = view.tag == "second_column"
    }

    override fun invoke(index: Int, record: MyLogGraph.Record, binding: BloodPressureMarkerBinding) {
        val date = coordinator.dateAt(0, index)
        val isMonthly = state.range == GraphRange.YEAR_MONTHLY
        val isSeparated = state.mode == BloodPressureCallbacks.ChartMode.SEPARATED

        val visibility = if (isSeparated) View.VISIBLE else View.GONE
        binding.rowLabels.visibility = visibility
        binding.root.allViews.filter(SecondColumnFilter).forEach { view ->
            view.visibility = visibility
        }

        binding.markerDateValue.text = if (isMonthly) date.monthValue.toString() else date.dayOfMonth.toString()
        // For example, a daily range in separated mode gives 日, while a monthly range gives 月平均.
        binding.markerDateLabel.text = (if (isMonthly) "月" else "日") + (if (!isMonthly && isSeparated) "" else "平均")

        if (isSeparated) {
            binding.bloodPressureFirst.text = formatRatio(record.bloodPressureHiMo, record.bloodPressureLoMo)
            binding.bloodPressureSecond.text = formatRatio(record.bloodPressureHiNi, record.bloodPressureLoNi)
            binding.heartRateFirst.text = record.heartRateMo ?: "--"
            binding.heartRateSecond.text = record.heartRateNi ?: "--"
        } else {
            // Combined mode writes only the first column; the second column keeps its old text but
            // was hidden above.
            binding.bloodPressureFirst.text = formatRatio(record.bloodPressureHi, record.bloodPressureLo)
            binding.heartRateFirst.text = record.heartRate ?: "--"
        }
    }

    companion object {
        @JvmStatic
        fun formatRatio(first: String?, second: String?): String {
            val safeFirst = first ?: "--"
            val safeSecond = second ?: "--"
            return "$safeFirst/$safeSecond"
        }
    }
}
