/*
 * Posts a user config and reports the outcome on the record mission view model's select state. It
 * emits an empty result before the post and the post's result after it. The class is itself a
 * suspending function of a coroutine scope, so it can be passed wherever such a block is expected.
 */
package app.injected

import app.models.params.PostUserConfigParams
import app.network.ApiResult
import com.ixvano.android.dhealthcare.ui.menu.setting.RecordMissionViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SaveRecordMissionSettingJob(
    private val viewModel: RecordMissionViewModel,
    private val setting: PostUserConfigParams,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // 始める
        viewModel.selectState.emit(ApiResult.Empty)

        // 保存
        val selectedState = viewModel.selectState
        // Any result the post returns goes to the flow that was reset above.
        val savedState = viewModel.accountRepository.postUserConfig(setting)

        // 終了
        selectedState.emit(savedState)
    }
}
