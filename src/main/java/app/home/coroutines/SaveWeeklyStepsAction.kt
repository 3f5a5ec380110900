/*
 * Waits, fetches the step summary for the last seven days and updates missions. A failure
 * schedules a retry using the next delay from stepRepository.getStepCountAt(retryCount).
 * retryCount lives on HomeViewModel and counts failures, and success or running out of delays
 * resets it to 0. stepUpdateFlow is emitted on success, on the first shown failure and on a shown
 * null response.
 */
package app.home.coroutines

import app.alarm.DateUtils
import app.network.ApiResult
import com.ixvano.android.dhealthcare.ui.home.HomeViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.time.ZonedDateTime

suspend fun HomeViewModel.saveWeeklyStepCount(
    timestamp: Long,
    stepCount: Float?,
    showError: Boolean,
) {
    // timestamp is passed to delay, so it acts as a wait in milliseconds, and 0 runs at once.
    delay(timestamp)

    val time = ZonedDateTime.now()
    // The window runs from the start of the day seven days back to the end of today.
    val startTime = DateUtils.startOfDay(time.minusDays(7))
    val endTime = DateUtils.endOfDay(time)

    when (val response = stepRepository.fetchStepSummary(startTime, endTime, stepCount)) {
        is ApiResult.Success -> {
            retryCount = 0
            missionRepository.saveMissions(response.value.successMissions)
            if(stepCount != null) {
                missionRepository.setProgress(stepCount)
            }
            stepUpdateFlow.emit(Unit)
        }
        is ApiResult.Error -> {
            // Retries pass showError false, so one failing chain emits at most once.
            if(retryCount == 0 && showError) {
                stepUpdateFlow.emit(Unit)
            }
            retryCount += 1

            // Retry after the next configured delay, if there is one
            val nextTimestamp = stepRepository.getStepCountAt(retryCount)
            if (nextTimestamp != null) {
                // Launched separately so this call returns without waiting on the retry chain.
                viewModelScope.launch {
                    saveWeeklyStepCount(nextTimestamp, stepCount, false)
                }
            } else {
                retryCount = 0
            }
        }
        else -> {
            // Reached for any other result, including null.
            if(response == null && showError) {
                stepUpdateFlow.emit(Unit)
            }
        }
    }
}
