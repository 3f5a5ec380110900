/*
 * Fetches the record mission setting through the repository, resetting loadState to
 * ApiResult.Empty before emitting the returned result.
 */
package app.injected

import app.network.ApiResult
import com.ixvano.android.dhealthcare.ui.menu.setting.RecordMissionViewModel

class FetchRecordMissionCoroutine(private val model: RecordMissionViewModel) {
    /**
     * ミッション設定取得
     */
    suspend operator fun invoke() {
        model.loadState.emit(ApiResult.Empty)
        model.loadState.emit(model.accountRepository.getRecordMission())
    }
}
