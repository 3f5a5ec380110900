package com.ixvano.android.dhealthcare.ui.menu.setting

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import model.WeightInput
import app.repository.HealthDataSource
import app.repository.HealthRepository
import util.CommonUtils

class GoalWeightViewModel(
    private val accountRepository: HealthRepository,
    private val vitalRepository: HealthDataSource
) : ViewModel() {

    private val _weightInput = MutableSharedFlow<String>()
    val weightInput = _weightInput
    private val _weightDigits = MutableSharedFlow<String>()
    val weightDigits = _weightDigits

    private val _goalWeight = MutableStateFlow<Pair<WeightInput?, *>?>(null)
    val goalWeight = _goalWeight

    fun inputNumber(currentValue: String, value: String) {
        // A second decimal point is ignored, so "65.5" plus "." leaves the value unchanged.
        if (value == "." && currentValue.contains(".")) return

        // 入力中の値に追加した文字列で目標体重を更新する
        val field = _goalWeight.value?.first
        // Input is dropped until a goal weight is loaded.
        if (field != null) {
            // Only the dot is checked here, so "65" plus "3" passes "653".
            _goalWeight.value = CommonUtils.inputPairOf(field, currentValue + value)
        }
    }
}
