/*
 * Emits the given area code, unchanged, into the weather setting view model's
 * selectedAreaMutableState.
 */
package app.injected

import app.mission2.WeatherArea
import com.ixvano.android.dhealthcare.ui.menu.setting.WeatherSettingViewModel

class SelectLastWeatherAreaCoroutine(private val model: WeatherSettingViewModel, private val area: WeatherArea.AreaCode) {
    /**
     * 前回選択した地域と同じ地域を選択
     */
    suspend operator fun invoke() {
        val newName = area
        model.selectedAreaMutableState.emit(newName)
    }

}
