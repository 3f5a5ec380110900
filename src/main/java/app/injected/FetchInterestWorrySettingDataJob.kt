/*
 * Emits an empty result to the setting state, awaits the repository's device load, emits that
 * result to the same flow, then hides the loading indicator.
 */
package app.injected

import app.network.ApiResult
import com.ixvano.android.dhealthcare.ui.menu.setting.InterestWorrySettingViewModel

class FetchInterestWorrySettingDataJob(
    private val viewModel: InterestWorrySettingViewModel,
) {
    suspend operator fun invoke() {
        // 始める
        viewModel.settingState.emit(ApiResult.Empty)

        // 取得
        val settingState = viewModel.accountRepository.loadDevices()

        // 終了
        viewModel.settingState.emit(settingState)
        // The indicator is hidden only after the result is emitted, and is not reached if the load
        // throws.
        viewModel.loadingIndicator.hide()
    }
}
