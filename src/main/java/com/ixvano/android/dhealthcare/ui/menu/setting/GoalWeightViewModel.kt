/*
 * Drives goal-weight entry on a custom keyboard, along with loading and saving the goal-weight
 * setting. One state flow holds the active field and its text and is exposed under several names:
 * startInput opens it, appendValue and deleteValue edit it, and input is ignored while no field is
 * active. Loading and saving run as extension functions launched in viewModelScope, which publish
 * through goalWeightChannel and settingChannel.
 */
package com.ixvano.android.dhealthcare.ui.menu.setting

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import app.mission2.BloodPressureField as WeightInput
import app.repository.HealthDataSource
import app.repository.HealthRepository
import util.CommonUtils
import androidx.lifecycle.viewModelScope
import app.injected.fetchGoalWeightViewData
import app.injected.saveGoalWeightSetting
import app.mission2.BaseResponse
import app.models.params.PostUserConfigParams
import app.mylog2.GoalWeightViewData
import app.network.ApiResult
import kotlinx.coroutines.launch

class GoalWeightViewModel(
    val accountRepository: HealthRepository,
    @JvmField val vitalRepository: HealthDataSource
) : ViewModel() {

    private val _weightInput = MutableSharedFlow<String>()
    val weightInput = _weightInput
    private val _weightDigits = MutableSharedFlow<String>()
    val weightDigits = _weightDigits

    private val _goalWeight = MutableStateFlow<Pair<WeightInput?, String?>?>(null)
    val goalWeight = _goalWeight

    fun inputNumber(currentValue: String, value: String) {
        // A second decimal point is rejected: with the text "65." another "." leaves the state
        // unchanged, while "65" plus "." goes on as "65.".
        if (value == "." && currentValue.contains(".")) return

        // 入力中の値に追加した文字列で目標体重を更新する
        val field = _goalWeight.value?.first
        // With no active field the character is dropped; otherwise the field and the joined text
        // go to CommonUtils.to, and the cast result replaces the state.
        if (field != null) {
            @Suppress("UNCHECKED_CAST")
            _goalWeight.value = CommonUtils.to(field, currentValue + value) as Pair<WeightInput?, String?>?
        }
    }

    /** The custom keyboard's field and text; null while no field takes input. */
    val keyboardState = _goalWeight
    val valueState = _goalWeight

    /** The loaded goal weight: Loading until the first fetch, Empty while one runs. */
    val goalWeightChannel = MutableStateFlow<ApiResult<GoalWeightViewData>>(ApiResult.Loading)
    val goalWeightFlow = goalWeightChannel

    /** Save results: Empty when a save starts, then its result. */
    val settingChannel = MutableSharedFlow<ApiResult<BaseResponse>>()
    val saveResult = settingChannel

    fun loadGoalWeight() {
        viewModelScope.launch { fetchGoalWeightViewData() }
    }

    fun saveGoalWeight(showValue: Boolean, value: String?) {
        viewModelScope.launch {
            saveGoalWeightSetting(PostUserConfigParams(goalWeight = value, showGoalWeight = showValue))
        }
    }

    /** Starts keyboard input into [key] from the field's current [text]. */
    fun startInput(key: WeightInput, text: String) {
        _goalWeight.value = key to text
    }

    fun appendValue(value: String) {
        // A null state gives empty current text, but inputNumber then finds no field and changes
        // nothing.
        inputNumber(_goalWeight.value?.second.orEmpty(), value)
    }

    fun deleteValue() {
        val state = _goalWeight.value ?: return
        // Removes the last character, so "65.5" becomes "65."; empty text stays empty, and a null
        // state is left alone.
        _goalWeight.value = state.first to state.second.orEmpty().dropLast(1)
    }
}
