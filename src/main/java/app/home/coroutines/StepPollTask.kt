/*
 * Polls step data for the home fragment on each timer tick. When the device is online it launches
 * a step count fetch, then compares now with fragment.lastPollTime to pick at most one refresh
 * tier. A new day restarts jobs and reloads steps, weekly steps, missions and past counts; a new
 * hour only refreshes steps; a gap over five minutes refreshes steps and may start the step count
 * service. Each tier stores now as lastPollTime, which gates the next run.
 */
package app.home.coroutines

import androidx.lifecycle.viewModelScope
import com.ixvano.android.dhealthcare.service.StepCountService
import com.ixvano.android.dhealthcare.ui.home.HomeFragment
import kotlinx.coroutines.launch
import app.analytics2.AppLog
import java.time.ZonedDateTime
import java.util.TimerTask

class StepPollTask(
  private val fragment: HomeFragment
) : TimerTask() {

  override fun run() {
    val now = ZonedDateTime.now()
    if (fragment.homeViewModel.networkState.isConnected()) {
      val viewModel = fragment.homeViewModel
      AppLog.d("fetch step count")
      viewModel.viewModelScope.launch { fetchStepCount(viewModel) }
    }

    when {
      // 最終ポーリングが別日付だったら更新を行う
      fragment.lastPollTime?.dayOfMonth != now.dayOfMonth -> {
        // A null lastPollTime also lands here, because null never equals a day number, so the
        // first run gets the full refresh.
        fragment.lastPollTime = now
        fragment.restartJobs()
        // 0.0 - 60.0秒待機を行う
        val delayMilli = (0..600).random() * 100L
        // delayMilli is a random multiple of 100 ms from 0 to 60000; for example, 347 gives 34700.
        // The same delay goes to both refreshSteps and syncPastStepCount.
        fragment.homeViewModel.refreshSteps(delayMilli)
        fragment.homeViewModel.loadWeeklySteps()
        fragment.homeViewModel.loadMissions()
        val viewModel = fragment.homeViewModel
        viewModel.viewModelScope.launch { syncPastStepCount(delayMilli, viewModel) }
      }

      // 最終ポーリングが別時間だったら更新を行う
      fragment.lastPollTime?.hour != now.hour -> {
        fragment.lastPollTime = now
        // 0.0 - 60.0 秒待機を行う
        val delayMilli = (0..600).random() * 100L
        fragment.homeViewModel.refreshSteps(delayMilli)
      }

      // 最終ポーリングから 5分以上経過していたら更新を行う
      now.toEpochSecond() - (fragment.lastPollTime?.toEpochSecond() ?: 0) > 300L -> {
        // This branch is reached only when the day and hour match, so lastPollTime is non-null
        // here. More than 300 seconds qualifies, for example 10:00:00 to 10:05:01.
        fragment.lastPollTime = now
        fragment.homeViewModel.refreshSteps()
        AppLog.d("StepCountService.isRunning: ${StepCountService.isRunning}")
        if (
          fragment.homeViewModel.networkState.isStepCountEnabled() &&
          fragment.stepCountHelper.isAvailable()
        ) {
          fragment.startStepCountService(false)
        }
      }
    }
  }
}
