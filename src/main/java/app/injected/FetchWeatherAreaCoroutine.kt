/*
 * Resets the fetch state to ApiResult.Empty, loads goals from the account repository, emits that
 * result to the same flow, then calls decrement on preferences.
 */
package app.injected

import app.network.ApiResult
import com.ixvano.android.dhealthcare.ui.menu.setting.WeatherSettingViewModel

class FetchWeatherAreaCoroutine(private val viewModel: WeatherSettingViewModel) {

    suspend fun invokeSuspend() {
        viewModel.fetchMutableState.emit(ApiResult.Empty)
        val flow = viewModel.fetchMutableState
        val result = viewModel.accountRepository.loadGoals()
        flow.emit(result)
        viewModel.preferences.decrement()
    }
}
