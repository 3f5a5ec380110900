/*
 * Holds the profile screen's state in flows that callers read and write directly, and builds up
 * text typed into a selected blood-pressure field. Each Flow-named property is the same object as
 * the mutable flow it is assigned from, so a write through either name changes both. appendInput
 * reads the current selection from profileSettingState and publishes it again with the new text
 * appended.
 */
package com.ixvano.android.dhealthcare.ui.menu.setting

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import api.error.ValidationError
import app.mission2.BaseResponse
import app.mission2.Gender
import java.time.ZonedDateTime
import app.mission2.BloodPressureField
import app.mission2.UserConfig
import app.network.ApiResult
import app.repository.HealthRepository

class ProfileViewModel(val accountRepository: HealthRepository) : ViewModel() {

    var profileDraft: UserConfig.Profile? = null

    val loadState = MutableStateFlow<ApiResult<UserConfig>>(ApiResult.Loading)
    val loadStateFlow = loadState
    val saveState = MutableStateFlow<ApiResult<BaseResponse>>(ApiResult.Loading)
    val saveStateFlow = saveState
    val birthdayState = MutableStateFlow<Gender?>(null)
    val birthdayStateFlow = birthdayState
    val genderState = MutableStateFlow<ZonedDateTime?>(null)
    val genderStateFlow = genderState
    val eventChannel = MutableSharedFlow<ValidationError>()
    val eventFlow = eventChannel
    /**
     * Pairs the field being edited with its text so far. While it is null, appendInput drops every
     * keystroke.
     */
    private val profileSettingState = MutableStateFlow<Pair<BloodPressureField?, String>?>(null)
    val profileSettingStateFlow = profileSettingState


    /**
     * With a field selected, current "12" and input "." publish "12.", while current "12.5" and
     * input "." change nothing.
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
