package base

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.os.SystemClock
import androidx.core.app.NotificationCompat
import com.ixvano.android.dhealthcare.R
import com.ixvano.android.dhealthcare.service.StressService
import hh.b_2

/**
 * Base of the stress service: injects its fields once it is created, keeps it in the foreground
 * with its notification, and schedules and cancels the alarms that start it again with an action
 * (the extra SERVICE_ACTION).
 */
abstract class BaseService : Service() {
    private var injected = false

    override fun onCreate() {
        if (!injected) {
            injected = true
            ((application as b_2).b() as StressServiceEntryPoint).injectStressService(this as StressService)
        }
        super.onCreate()
    }

    /** Started service only; binding is not supported. */
    override fun onBind(intent: Intent?): IBinder? = null

    /** Creates the channel of the foreground notification. */
    fun setUpService() {
        val channel = NotificationChannel(
            getString(R.string.stress_notification_channel_id),
            getString(R.string.stress_notification_channel_name),
            NotificationManager.IMPORTANCE_MIN
        )
        channel.setShowBadge(false)
        channel.setSound(null, null)
        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
    }

    /** Shows the foreground notification; a start that is not allowed is only logged. */
    fun startForegroundNotification() {
        val notification = NotificationCompat.Builder(this, getString(R.string.stress_notification_channel_id))
            .setContentTitle(getString(R.string.stress_notification_title))
            .setSmallIcon(R.drawable.ic_notification_small)
            .setVisibility(NotificationCompat.VISIBILITY_SECRET)
            .setShowWhen(false)
            .build()
        try {
            startForeground(FOREGROUND_NOTIFICATION_ID, notification)
        } catch (e: Exception) {
            app.analytics2.AppLog.e(e)
        }
    }

    /**
     * Starts this service with action (and fileName as FILE_NAME, when given) after delayMillis,
     * replacing an alarm set for the same action.
     */
    fun scheduleAlarm(context: Context, action: String, delayMillis: Long, fileName: String? = null) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.set(
            AlarmManager.ELAPSED_REALTIME_WAKEUP,
            SystemClock.elapsedRealtime() + delayMillis,
            alarmIntent(context, action, fileName)
        )
    }

    /** Cancels the alarm set for action. */
    fun cancelAlarm(action: String) {
        val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(alarmIntent(this, action))
    }

    private fun alarmIntent(context: Context, action: String, fileName: String? = null): PendingIntent {
        val intent = Intent(context, javaClass).putExtra(KEY_SERVICE_ACTION, action)
        fileName?.let { intent.putExtra("FILE_NAME", it) }
        return PendingIntent.getForegroundService(
            context,
            action.hashCode(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    private companion object {
        const val KEY_SERVICE_ACTION = "SERVICE_ACTION"
        const val FOREGROUND_NOTIFICATION_ID = 102
    }
}

/** Implemented by the application component; BaseService casts to it before injecting. */
interface StressServiceEntryPoint {
    fun injectStressService(service: StressService)
}
