/*
 * Emits loaded troubles into firstReminderChannel, with no preceding empty result.
 */
package app.injected

import com.ixvano.android.dhealthcare.ui.menu.setting.ReminderViewModel

suspend fun ReminderViewModel.findReminderRecordsFromDb() {
    firstReminderChannel.emit(accountRepository.loadTroubles())
}
