/*
 * Emits an empty result into settingChannel, then the repository's result for updating the user
 * config with the params.
 */
package app.injected

import app.models.params.PostUserConfigParams
import app.network.ApiResult
import com.ixvano.android.dhealthcare.ui.menu.setting.GoalWeightViewModel

suspend fun GoalWeightViewModel.saveGoalWeightSetting(goalWeightSetting: PostUserConfigParams) {
    settingChannel.emit(ApiResult.Empty)
    settingChannel.emit(accountRepository.updateUserConfig(goalWeightSetting))
}
