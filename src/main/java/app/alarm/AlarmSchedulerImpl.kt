/*
 * Turns a stored time string into its next wall-clock occurrence and sets an exact broadcast alarm
 * to AlarmReceiver that fires even when the device is idle. The request code is both the
 * PendingIntent identity and an extra, so schedule, reschedule and cancel calls with one code all
 * address the same alarm.
 */
package app.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.ixvano.android.dhealthcare.helpers.AlarmManagerHelper.NullPointerException
import com.ixvano.android.dhealthcare.helpers.AlarmManagerHelperImpl.Exception
import com.ixvano.android.dhealthcare.receiver.AlarmReceiver
import entities.ReminderRecord
import java.time.ZonedDateTime

class AlarmSchedulerImpl(private val context: Context) : AlarmScheduler {

  override fun scheduleAlarm(proxyRequestCode: Int, timeString: String, isNextDay: Boolean) {
    try {
      // アラームで指定された時間を取得
      val now = ZonedDateTime.now()
          .withSecond(0)
          .withNano(0)
      val (hourIsNull, minuteIsNull) = DateUtils.parseHourMinute(timeString)
      // manage null area
      val hour = hourIsNull ?: return
      val minute = minuteIsNull ?: return

      // 時刻と現在時刻を比較
      val isBefore = isNextDay || now.hour * 100 + now.minute >= hour * 100 + minute
      // A time equal to or before the current minute, or any time when isNextDay is set, lands
      // tomorrow: at 14:30, hour 9 minute 15 gives tomorrow 09:15, hour 14 minute 30 also gives
      // tomorrow, and hour 18 gives today; seconds were zeroed so it fires on the minute.
      val alarmTime =
          now.withHour(hour)
              .withMinute(minute)
              .run { if (isBefore) plusDays(1) else this }
      val intent = Intent(context, AlarmReceiver::class.java).apply {
        putExtra("key_request_code", proxyRequestCode)
        putExtra("key_time", timeString)
      }

      // FLAG_UPDATE_CURRENT refreshes the extras of an existing PendingIntent with this code, and
      // AlarmManager replaces an alarm already set with it.
      val pendingIntent = PendingIntent.getBroadcast(
          context,
          proxyRequestCode,
          intent,
          PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
      )

      val alarmManager =
          context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
      // From API 34 the exact-alarm permission is checked; without it nothing is set and no error
      // is raised.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        // permitionがないとアラームを設定できない。
        if (alarmManager.canScheduleExactAlarms()) {
          alarmManager.setExactAndAllowWhileIdle(
              AlarmManager.RTC_WAKEUP,
              alarmTime.toInstant().toEpochMilli(),
              pendingIntent
          )
        }
      } else {
        alarmManager.setExactAndAllowWhileIdle(
            AlarmManager.RTC_WAKEUP,
            alarmTime.toInstant().toEpochMilli(),
            pendingIntent
        )
      }
    } catch (e: Exception) {
    }
  }

  override fun rescheduleAll(records: List<ReminderRecord>) {
    try {
      records.forEach {
        // Records without a time are skipped; isNextDay is false, so times already passed today
        // roll to tomorrow.
        val time = it.time ?: return@forEach // nullは設定しない
        val requestCode = it.requestCode
        try {
          scheduleAlarm(requestCode, time, isNextDay = false)
        } catch (e: NullPointerException) {
        }
      }
    } catch (e: Exception) {
    }
  }

  override fun cancelAlarm(requestCode: Int) {
    val intent = Intent(context, AlarmReceiver::class.java)
    val flag1 =
        PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE
    // FLAG_NO_CREATE yields null when no matching PendingIntent exists; matching ignores extras,
    // so this bare intent finds the one built in scheduleAlarm with the same code.
    val pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, flag1)
    if (pendingIntent != null) {
      val alarmManager =
          context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
      alarmManager.cancel(pendingIntent)
    }
  }
}
