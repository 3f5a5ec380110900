/*
 * Contract for setting, restoring and cancelling daily reminder alarms keyed by request code.
 */
package app.alarm

import entities.ReminderRecord

interface AlarmScheduler {
  fun scheduleAlarm(requestCode: Int, time: String, isNextDay: Boolean)
  fun rescheduleAll(alarmLists: List<ReminderRecord>)
  fun cancelAlarm(requestCode: Int)
}
