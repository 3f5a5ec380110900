/*
 * Emits an empty result to the second reminder flow, awaits the repository's health score load,
 * then emits that result to the same flow.
 */
package app.injected

import app.network.ApiResult
import com.ixvano.android.dhealthcare.ui.menu.setting.ReminderViewModel

class FetchReminderViewDataJob(
    private val viewModel: ReminderViewModel,
) {
    suspend operator fun invoke() {
        // 始める
        viewModel.secondReminderChannel.emit(ApiResult.Empty)

        // 取得
        val healthScoreState = viewModel.accountRepository.loadHealthScore()

        // 終了
        viewModel.secondReminderChannel.emit(healthScoreState)
    }
}
