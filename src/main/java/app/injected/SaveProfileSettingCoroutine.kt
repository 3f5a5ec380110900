/*
 * Saves profile settings. It first checks a parsable height against the repository's minimum and
 * maximum and returns early with a ValidationError event if the height is outside them. Otherwise
 * it builds a profile from the view model's state flows and the inputs and stores it as
 * profileDraft. It then posts the profile, emitting Empty and then the post result on saveState.
 */
package app.injected

import app.alarm.DateUtils
import api.error.ValidationError
import app.mission2.Gender
import app.mission2.UserConfig
import app.models.params.PostUserConfigParams
import app.network.ApiResult
import app.util.ResourceStrings
import com.ixvano.android.dhealthcare.R
import com.ixvano.android.dhealthcare.ui.menu.setting.ProfileViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SaveProfileSettingCoroutine(
    private val heightInput: String,
    private val model: ProfileViewModel,
    private val note: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * 保存
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // --- 身長
        if (heightInput.toFloatOrNull()?.let { value ->
                val min = model.accountRepository.getMinHeight().toFloat()

                // The range is inclusive at both ends: with min 100 and max 250, 250 passes and
                // 250.5 fails.
                val max = model.accountRepository.getMaxHeight().toFloat()
                val range = min..max
                val isOutOfRange = !range.contains(value)
                if (isOutOfRange)
                    model.eventChannel.emit(ValidationError(ResourceStrings.getString(R.string.label_height), min.toString(), max.toString()))

                isOutOfRange
            } == true)
            // This is reached only when the input parsed and was out of range. Empty or
            // non-numeric input yields null, which is not true, so saving goes on without a range
            // check.
            return

        // --- プロフィール

        val profile = model.birthdayStateFlow.value.let { gender: Gender? ->
            UserConfig.Profile(
                birthday = model.genderStateFlow.value?.let { genderZD ->
                    DateUtils.formatDateHyphenZoned(genderZD)
                },
                sex = gender,
                height = heightInput.takeIf { heightInput.isNotEmpty() },
                nickname = note
            )
        }
        // The draft is set before posting, so it holds the submitted profile whatever the request
        // returns.
        model.profileDraft = profile

        val params = PostUserConfigParams(
            profile = profile

        )

        model.saveState.emit(ApiResult.Empty)
        model.saveState.emit(model.accountRepository.postUserConfig(params))
    }
}
