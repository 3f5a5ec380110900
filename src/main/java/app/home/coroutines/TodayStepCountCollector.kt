/*
 * Turns each list of stored step records into today's step count for the view model. A value from
 * findStepsBefore is preferred; otherwise the count is estimated from the current hour.
 */
package app.home.coroutines

import com.ixvano.android.dhealthcare.ui.home.HomeViewModel
import kotlinx.coroutines.flow.FlowCollector
import entities.StepCountRecord
import app.alarm.toTokyoTime
import app.alarm.truncateToHour
import java.time.ZonedDateTime

class TodayStepCountCollector(
  private val viewModel: HomeViewModel
) : FlowCollector<List<StepCountRecord>> {

  override suspend fun emit(value: List<StepCountRecord>) {
    val today = ZonedDateTime.now().toTokyoTime()
    val storedSteps = viewModel.dataRepository.findStepsBefore(today)
    // A non-null stored value wins outright, and the records are ignored.
    if (storedSteps != null) {
      viewModel.todaySteps.emit(storedSteps)
      return
    }

    val totalSteps = value.sumOf { it.stepCount }

    var estimatedSteps: Long = value
      // 現在の時間帯のデータのみを抽出
      .filter {
        it.measuredAt.toEpochSecond() == today.truncateToHour().toEpochSecond()
      }
      .maxOfOrNull {
        it.stepCount
      } ?: 0L
    // At 11:20 with records 10:00=500 and 11:00=300, the total is 800. The current-hour max of 300
    // plus an aggregate of 700 gives 1000, which is emitted; with a null aggregate, 300 is raised
    // to 800.
    estimatedSteps += viewModel.dataRepository.fetchAggregateStepCount()?.stepCount ?: 0L

    // 推定歩数が大きい方を設定
    viewModel.todaySteps.emit(estimatedSteps.coerceAtLeast(totalSteps))
  }
}
