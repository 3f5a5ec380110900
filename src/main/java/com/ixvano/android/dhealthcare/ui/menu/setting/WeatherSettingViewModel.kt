/*
 * Holds the weather-area setting state that the setting screens share. Each MutableStateFlow also
 * has a StateFlow-typed alias. The fetch and register results start as Loading and the selected
 * area starts as null. selectedAreas is a plain, unobserved list of picks by level, and
 * fetchWeatherArea delegates to a coroutine object given this view model.
 */
package com.ixvano.android.dhealthcare.ui.menu.setting

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.mission2.WeatherArea
import app.network.ApiResult
import app.repository.HealthRepository
import app.alarm.LoggerTags
import app.injected.FetchWeatherAreaCoroutine
import app.mission2.BaseResponse

class WeatherSettingViewModel constructor(
    val accountRepository: HealthRepository

) : ViewModel() {
    val fetchMutableState: MutableStateFlow<ApiResult<WeatherArea>> =
        MutableStateFlow(ApiResult.Loading)
    val fetchStateFlow: StateFlow<ApiResult<WeatherArea>> = fetchMutableState

    val selectedAreaMutableState: MutableStateFlow<WeatherArea.AreaCode?> =
        MutableStateFlow(null)
    val selectedAreaStateFlow: StateFlow<WeatherArea.AreaCode?> = selectedAreaMutableState

    val registerMutableState: MutableStateFlow<ApiResult<BaseResponse>> =
        MutableStateFlow(ApiResult.Loading)
    val registerStateFlow: StateFlow<ApiResult<BaseResponse>> = registerMutableState

    /**
     * Position 0 holds the top-level pick and 1 the second, which is how
     * WeatherSettingSecondFragment reads and inserts them.
     */
    val selectedAreas = arrayListOf<WeatherArea.AreaCode>()

    val preferences = LoggerTags.weatherSettingViewModelTag

    suspend fun fetchWeatherArea() = FetchWeatherAreaCoroutine(this).invokeSuspend()
}
