package com.ixvano.android.dhealthcare.ui.menu.setting

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import app.mission2.BloodPressureField
import app.mission2.UserConfig
import app.network.ApiResult
import app.repository.HealthRepository

class ProfileViewModel(private val accountRepository: HealthRepository) : ViewModel() {

    var profileDraft: UserConfig.Profile? = null

    /**
     * Starts as Loading, so a collector sees Loading before any result arrives.
     */
    private val loadState = MutableStateFlow<ApiResult<Unit>>(ApiResult.Loading)
    val loadStateFlow = loadState
    private val saveState = MutableStateFlow<ApiResult<Unit>>(ApiResult.Loading)
    val saveStateFlow = saveState
    private val birthdayState = MutableStateFlow<Any?>(null)
    val birthdayStateFlow = birthdayState
    private val genderState = MutableStateFlow<Any?>(null)
    val genderStateFlow = genderState
    private val eventChannel = MutableSharedFlow<Any>()
    val eventFlow = eventChannel
    private val profileSettingState = MutableStateFlow<Pair<BloodPressureField?, String>?>(null)
    val profileSettingStateFlow = profileSettingState


    /**
     * Appends input to current and publishes the result with the field that is already selected,
     * for example "36" plus "." gives "36." and "36.5" plus "." stays unchanged. If no field is
     * selected, nothing is published.
     */
    fun appendInput(current: String, input: String) {
        // A second decimal point is ignored.
        if (input == "." && current.contains(".")) {
            return
        }

        val field = profileSettingStateFlow.value?.first
        if (field != null) {
            profileSettingState.value = field to (current + input)
        }
    }

    class ArrayOutOfBoundsException : RuntimeException()

    class FetchUserConfigException : RuntimeException()

    class SaveProfileSettingParseException : RuntimeException()

    class ChangeBirthdayIOException : RuntimeException()

    class ChangeGenderArrayOutOfBoundsException : RuntimeException()
}
