/*
 * Posts the given config through the account repository, emits the result to registerMutableState,
 * then calls preferences.decrement(), with no Empty state emitted beforehand.
 */
package app.injected

import app.models.params.PostUserConfigParams
import com.ixvano.android.dhealthcare.ui.menu.setting.WeatherSettingViewModel

class RegisterWeatherAreaCoroutine(private val viewModel: WeatherSettingViewModel, private val area: PostUserConfigParams) {

    suspend fun invokeSuspend() {
        val flow = viewModel.registerMutableState
        val result = viewModel.accountRepository.postUserConfig(area)
        flow.emit(result)
        viewModel.preferences.decrement()
    }
}
