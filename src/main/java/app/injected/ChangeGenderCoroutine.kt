/*
 * Emits the chosen Gender into the profile view model's birthdayState; invoke suspends as long as
 * that emit does.
 */
package app.injected

import app.mission2.Gender
import com.ixvano.android.dhealthcare.ui.menu.setting.ProfileViewModel

class ChangeGenderCoroutine(private val model: ProfileViewModel, private val gender: Gender) {
    /**
     * 性別変更
     */
    suspend operator fun invoke() {
        model.birthdayState.emit(gender)
    }
}
