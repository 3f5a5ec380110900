/*
 * Emits an empty result, then the measurements loaded for the given id, into validicInfosChannel.
 */
package app.injected

import app.network.ApiResult
import com.ixvano.android.dhealthcare.ui.menu.setting.LinkedServiceViewModel

suspend fun LinkedServiceViewModel.fetchValidicInfos(infoId: String) {
    validicInfosChannel.emit(ApiResult.Empty)
    validicInfosChannel.emit(accountRepository.loadMeasurements(infoId))
}
