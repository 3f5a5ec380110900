package com.ixvano.android.dhealthcare.ui.menu.setting

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.mission2.WeatherArea
import app.network.ApiResult
import app.repository.HealthRepository
import util.PrevVersionRepository

class WeatherSettingViewModel constructor(
    private val accountRepository: HealthRepository

) : ViewModel() {
    /**
     * Stays Loading until set, and the fragment shows an empty list for anything but Success.
     */
    private val fetchMutableState: MutableStateFlow<ApiResult> =
        MutableStateFlow(ApiResult.Loading)
    val fetchStateFlow: StateFlow<ApiResult> = fetchMutableState

    private val selectedAreaMutableState: MutableStateFlow<WeatherArea.AreaCode?> =
        MutableStateFlow(null)
    val selectedAreaStateFlow: StateFlow<WeatherArea.AreaCode?> = selectedAreaMutableState

    private val registerMutableState: MutableStateFlow<ApiResult> =
        MutableStateFlow(ApiResult.Loading)
    val registerStateFlow: StateFlow<ApiResult> = registerMutableState

    /**
     * Position 0 holds the top-level area and position 1 the sub area, as the fragment reads them;
     * the list lives as long as this view model.
     */
    val selectedAreas = arrayListOf<WeatherArea.AreaCode>()

    val preferences = PrevVersionRepository.preferences
}
