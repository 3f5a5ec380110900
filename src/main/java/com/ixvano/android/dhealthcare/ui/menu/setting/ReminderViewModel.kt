package com.ixvano.android.dhealthcare.ui.menu.setting

import app.alarm.AlarmScheduler
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixvano.android.dhealthcare.helpers.AlarmManagerHelper
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.mission2.UserConfig
import app.network.ApiResult
import app.models.params.PostUserConfigParams
import entities.ReminderRecord
import app.repository.HealthRepository

class ReminderViewModel(
    val accountRepository: HealthRepository,
    private val alarmManagerHelper: AlarmScheduler
) : ViewModel() {

    val firstReminderChannel = MutableSharedFlow<Any?>()
    val firstReminderFlow = firstReminderChannel
    val secondReminderChannel = MutableSharedFlow<Any?>()
    val secondReminderFlow = secondReminderChannel
    /**
     * The element type is Any? because this flow carries both ApiResult.Started and the
     * postUserConfig result. With no replay, values emitted while nothing is collecting are
     * dropped.
     */
    private val thirdReminderChannel = MutableSharedFlow<Any?>()
    val thirdReminderFlow = thirdReminderChannel

    /**
     * Ids 1 to 6 map to walking, bloodPressure, weight, temperature, lifestyle and medication.
     * This must match scheduleAllReminders. A null reminder still writes six records, each with
     * null enabled and time.
     */
    fun saveAllReminderToDb(reminder: UserConfig.Reminder?) {
        val saveReminderRecordArray = ArrayList<ReminderRecord>().apply {
            add(ReminderRecord(1, reminder?.walking?.flag, reminder?.walking?.time))
            add(ReminderRecord(2, reminder?.bloodPressure?.flag, reminder?.bloodPressure?.time))
            add(ReminderRecord(3, reminder?.weight?.flag, reminder?.weight?.time))
            add(ReminderRecord(4, reminder?.temperature?.flag, reminder?.temperature?.time))
            add(ReminderRecord(5, reminder?.lifestyle?.flag, reminder?.lifestyle?.time))
            add(ReminderRecord(6, reminder?.medication?.flag, reminder?.medication?.time))
        }
        // The write runs in viewModelScope, so it is cancelled if the ViewModel is cleared first.
        viewModelScope.launch {
            try {
                accountRepository.saveReminderRecords(saveReminderRecordArray)
            } catch (ex: SaveAllReminderToDbException) {
            }
        }
    }

    fun saveReminderSetting(reminder: PostUserConfigParams.Reminder) {
        try {
            val params = PostUserConfigParams(
                reminder = reminder
            )
            viewModelScope.launch {
                // Announce the request first, then publish its result.
                thirdReminderChannel.emit(ApiResult.Empty)
                thirdReminderChannel.emit(accountRepository.postUserConfig(params))
            }
        } catch (ex: ParseException) {
        }
    }

    fun saveReminderToDb(reminderId: Int, isOn: Boolean?, reminderTime: String?) {
        try {
            val record = ReminderRecord(reminderId, isOn, reminderTime)
            // The call returns before the record is stored.
            viewModelScope.launch {
                accountRepository.saveReminderRecord(record)
            }
        } catch (ex: ParseException) {
        }
    }

    /**
     * Uses the same id mapping as saveAllReminderToDb. A null reminder cancels all six alarms.
     */
    fun scheduleAllReminders(reminder: UserConfig.Reminder?) {
        try {
            scheduleReminder(1, reminder?.walking?.flag, reminder?.walking?.time)
            scheduleReminder(2, reminder?.bloodPressure?.flag, reminder?.bloodPressure?.time)
            scheduleReminder(3, reminder?.weight?.flag, reminder?.weight?.time)
            scheduleReminder(4, reminder?.temperature?.flag, reminder?.temperature?.time)
            scheduleReminder(5, reminder?.lifestyle?.flag, reminder?.lifestyle?.time)
            scheduleReminder(6, reminder?.medication?.flag, reminder?.medication?.time)
        } catch (ex: ParseException) {
        }
    }

    fun scheduleReminder(reminderId: Int, isOn: Boolean?, reminderTime: String?) {
        // Only an explicit true counts as on. A null isOn is treated as off.
        val enabled = (isOn == true)
        try {
            if (enabled && reminderTime != null) {
                try {
                    alarmManagerHelper.scheduleAlarm(reminderId, reminderTime, false)
                } catch (e: AlarmManagerHelper.NullPointerException) {
                }
            } else {
                // Reached when the reminder is off or has no time, so a stale alarm for this id
                // never stays scheduled.
                alarmManagerHelper.cancelAlarm(reminderId)
            }
        } catch (e: ParseException) {
        }
    }

    class ParseException : RuntimeException()

    class FetchReminderViewDataArrayOutOfBoundsException : RuntimeException()

    class FindReminderRecordsFromDbNullPointerException : RuntimeException()

    class SaveAllReminderToDbException : RuntimeException()

    class SaveReminderSettingException : RuntimeException()

    class SaveReminderToDbArrayOutOfBoundsException : RuntimeException()
}
