/*
 * Loads devices from the repository and publishes the result on configFlow, emitting Empty first.
 * On success it stores any troubles and applies the optional settings flags before the final emit.
 */
package app.home.coroutines

import app.network.ApiResult
import com.ixvano.android.dhealthcare.ui.home.HomeViewModel

internal class FetchUserConfigJob(
    private val viewModel: HomeViewModel,
) {
    suspend operator fun invoke() {
        fetchUserDevicesResult()
    }

    private suspend fun fetchUserDevicesResult() {
        // Emitted before the load, so collectors see a state distinct from the previous result
        // while it runs.
        viewModel.configFlow.emit(ApiResult.Empty)
        val devicesResult = viewModel.repository.loadDevices()
        if (devicesResult is ApiResult.Success) {
            devicesResult.value.troubles?.let { troubles ->
                //保存トラブル情報
                viewModel.repository.saveTroublesToDb(troubles, true)
            }

            devicesResult.value.settings?.let { settings ->
                //予防カレンダーのヘルプ表示
                settings.showMissionCalendarHelp?.also {
                    viewModel.flagStore.setShowMissionCalendarHelp(it)
                }

                settings.showAutoLotteryHelp?.also { flag ->
                    viewModel.repository.setDarkMode(flag)
                }
            }
        }
        // Emitted for success and failure alike, only after the success-only side effects finish.
        viewModel.configFlow.emit(devicesResult)
    }
}
