/*
 * Saves a user config and reports the outcome on the interest/worry items flow. The class is
 * itself a suspending function of a coroutine scope. It emits an empty result, awaits the
 * repository post, emits the post's result and then hides the loading indicator.
 */
package app.injected

import app.models.params.PostUserConfigParams
import app.network.ApiResult
import com.ixvano.android.dhealthcare.ui.menu.setting.InterestWorrySettingViewModel
import kotlinx.coroutines.CoroutineScope

class SaveInterestWorrySettingJob(
    private val viewModel: InterestWorrySettingViewModel,
    private val setting: PostUserConfigParams,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // 始める
        viewModel.interestWorryItemsState.emit(ApiResult.Empty)

        // 保存
        val itemsState = viewModel.interestWorryItemsState
        // Whatever state the post returns is emitted to the same flow that was just reset.
        val savedState = viewModel.accountRepository.postUserConfig(setting)

        // 終了
        itemsState.emit(savedState)
        // This line is not reached if the post throws.
        viewModel.loadingIndicator.hide()
    }
}
