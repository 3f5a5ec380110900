package app.injected

import entities.ReminderRecord
import com.bumptech.glide.manager.c_2
import com.ixvano.android.dhealthcare.ui.menu.setting.ReminderViewModel

suspend fun ReminderViewModel.saveReminderToDb(records: ReminderRecord) {
    // The record is passed through c_2.V before upload, and no channel receives anything.
    accountRepository.uploadTroubles(c_2.V(records))
}
