package app.injected

import entities.ReminderRecord
import com.ixvano.android.dhealthcare.ui.menu.setting.ReminderViewModel

suspend fun ReminderViewModel.saveReminderToDb(records: ReminderRecord) {
    // The record goes up as a one-element list, and no channel receives anything.
    accountRepository.uploadTroubles(listOf(records))
}
