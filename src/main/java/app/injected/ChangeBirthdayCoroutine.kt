/*
 * Emits the held ZonedDateTime into the profile view model's genderState flow, so invokeSuspend
 * must run inside a coroutine.
 */
package app.injected

import com.ixvano.android.dhealthcare.ui.menu.setting.ProfileViewModel
import java.time.ZonedDateTime

class ChangeBirthdayCoroutine (private val model: ProfileViewModel, private val time: ZonedDateTime) {

    suspend fun invokeSuspend() {
        model.genderState.emit(time)
    }
}
