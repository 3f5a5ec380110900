package app.injected

import app.models.params.PostUserConfigParams
import app.network.ApiResult
import com.ixvano.android.dhealthcare.ui.menu.setting.RecordMissionViewModel

class SaveRecordMissionSettingJob(
    private val viewModel: RecordMissionViewModel,
    private val setting: PostUserConfigParams,
) {
    /**
     * Emits Empty first, so selectState drops its previous value until the postUserConfig result
     * is emitted.
     */
    suspend operator fun invoke() {
        // 始める
        viewModel.selectState.emit(ApiResult.Empty)

        // 保存
        val selectedState = viewModel.selectState
        val savedState = viewModel.accountRepository.postUserConfig(setting)

        // 終了
        selectedState.emit(savedState)
    }
}
