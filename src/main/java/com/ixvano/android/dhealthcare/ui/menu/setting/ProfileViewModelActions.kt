package com.ixvano.android.dhealthcare.ui.menu.setting

import app.injected.ChangeBirthdayCoroutine
import app.injected.ChangeGenderCoroutine
import app.injected.FetchUserConfigCoroutine
import app.mission2.Gender
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineScope

/*
 * The steps of the profile screen. Each one runs its job from app.injected; results arrive on the
 * view model's state flows.
 */

/** Loads the user config; the result arrives on loadStateFlow. */
suspend fun ProfileViewModel.loadProfile() {
    FetchUserConfigCoroutine(this)()
}

/** Takes the given gender as the selection; null clears it. */
suspend fun ProfileViewModel.setGender(gender: Gender?) {
    if (gender != null) {
        ChangeGenderCoroutine(this, gender)()
    } else {
        birthdayState.emit(null)
    }
}

/** Takes the given date as the birthday. */
suspend fun ProfileViewModel.setBirthday(date: ZonedDateTime) {
    ChangeBirthdayCoroutine(this, date).invokeSuspend()
}

/** The gender change as a coroutine body, for callers that launch it in the view model's scope. */
fun ProfileViewModel.genderChange(gender: Gender): suspend CoroutineScope.() -> Unit =
    { ChangeGenderCoroutine(this@genderChange, gender)() }

/** The birthday change as a coroutine body, for callers that launch it in the view model's scope. */
fun ProfileViewModel.birthdayChange(date: ZonedDateTime): suspend CoroutineScope.() -> Unit =
    { ChangeBirthdayCoroutine(this@birthdayChange, date).invokeSuspend() }
