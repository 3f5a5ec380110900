package app.injected

import app.mission2.WeatherArea
import com.ixvano.android.dhealthcare.ui.menu.setting.WeatherSettingViewModel

/** Selects again the area chosen last time. */
suspend fun WeatherSettingViewModel.selectLastWeatherArea(area: WeatherArea.AreaCode) =
    SelectLastWeatherAreaCoroutine(this, area)()
