/*
 * Pushes an empty result into the goal weight channel, then the loaded records.
 */
package app.injected

import app.network.ApiResult
import com.ixvano.android.dhealthcare.ui.menu.setting.GoalWeightViewModel

suspend fun GoalWeightViewModel.fetchGoalWeightViewData() {
    goalWeightChannel.emit(ApiResult.Empty)
    goalWeightChannel.emit(accountRepository.loadRecords())
}
