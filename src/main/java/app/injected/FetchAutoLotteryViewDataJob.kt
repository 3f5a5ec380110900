/*
 * Emits an empty result to the auto-lottery event flow, awaits the repository's auto-lottery load,
 * then emits that loaded result to the same flow.
 */
package app.injected

import app.network.ApiResult
import com.ixvano.android.dhealthcare.ui.menu.setting.AutoLotteryViewModel

class FetchAutoLotteryViewDataJob(
    private val viewModel: AutoLotteryViewModel,
) {
    /**
     * Collectors see the empty state before the loaded one.
     */
    suspend operator fun invoke() {
        // 始める
        viewModel.autoLotteryEvent.emit(ApiResult.Empty)

        // 取得
        val userConfigState = viewModel.accountRepository.loadAutoLottery()

        // 終了
        viewModel.autoLotteryEvent.emit(userConfigState)
    }
}
