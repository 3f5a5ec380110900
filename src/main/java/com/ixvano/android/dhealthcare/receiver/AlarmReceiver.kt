/*
 * Posts a reminder notification when an alarm fires and then sets the next alarm. onReceive reads
 * the "key_time" and "key_request_code" extras from the intent. Request codes 1 to 6 choose the
 * reminder text, and any other code returns before anything is posted or scheduled. The
 * notification opens MainActivity when tapped and is posted under id requestCodeBase plus the
 * code. The next alarm is then set through the injected AlarmScheduler with the same code and
 * time.
 */
package com.ixvano.android.dhealthcare.receiver

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import app.alarm.AlarmScheduler
import app.receiver.AlarmReceiverBase
import com.ixvano.android.dhealthcare.R
import com.ixvano.android.dhealthcare.ui.MainActivity
import javax.inject.Inject

class AlarmReceiver : AlarmReceiverBase() {

    open class ArrayOutOfBoundsException : RuntimeException()

    /**
     * This is lateinit, so it must be injected before onReceive reaches the rescheduling step, or
     * reading it throws.
     */
    @Inject
    lateinit var alarmManagerHelper: AlarmScheduler

    /**
     * Offsets the notification id by 200, so code 3 posts as id 203. Each reminder type keeps one
     * notification, and a later alarm of the same type replaces it.
     */
    @JvmField
    val requestCodeBase = 200

    /**
     * These are the same codes 1 to 6 that onReceive maps to reminder text.
     */
    companion object {
        @JvmField
        val reminderRequestCodes =
            listOf(
                1,
                2,
                3,
                4,
                5,
                6,
            )
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // Only the nested ArrayOutOfBoundsException is caught and ignored; any other exception
        // still propagates.
        try {
            super.onReceive(context, intent)

            if (context == null || intent == null) return

            val time = intent.getStringExtra("key_time")
            // A missing code defaults to 0, which matches no reminder, so the receiver returns
            // without notifying or rescheduling. The code is also the PendingIntent request code,
            // so each reminder type gets its own PendingIntent, and FLAG_UPDATE_CURRENT refreshes
            // it.
            val requestCode = intent.getIntExtra("key_request_code", 0)
            // Create an Intent to launch the app when the notification is tapped.
            val activityIntent = Intent(context, MainActivity::class.java)
            // Create a PendingIntent that wraps the activity intent.
            val activityPendingIntent =
                PendingIntent.getActivity(
                    context,
                    requestCode, // Unique request code
                    activityIntent, // Intent to launch the app
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )

            // The channel is created on every alarm. Android keeps a single channel per id, so
            // repeated calls do not add more channels.
            val channelId = context.getString(R.string.reminder_notification_channel_id)
            val channelName = context.getString(R.string.reminder_notification_channel_name)
            val notificationChannel =
                NotificationChannel(
                    channelId,
                    channelName,
                    NotificationManager.IMPORTANCE_HIGH
                )
            val manager: NotificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(notificationChannel)
            // For example, code 2 gives the blood-pressure label followed by msg_reminder_time. An
            // unknown code yields null, which skips plus and hits the return.
            val contentText = when (requestCode) {
                1 -> context.getString(R.string.label_reminder_walking)
                2 -> context.getString(R.string.label_reminder_blood_pressure)
                3 -> context.getString(R.string.label_reminder_weight)
                4 -> context.getString(R.string.label_reminder_body_temperature)
                5 -> context.getString(R.string.label_reminder_life_habit)
                6 -> context.getString(R.string.label_reminder_medicine)
                else -> null
            }?.plus(context.getString(R.string.msg_reminder_time)) ?: return

            // The time comes first, then a space, then the reminder text.
            val message = "$time $contentText"
            val color = context.getColor(R.color.primary)
            val notificationBuilder =
                NotificationCompat.Builder(context, channelId)
                    .setSmallIcon(R.drawable.ic_notification_small)
                    .setColor(color) // Small icon color
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setContentTitle(context.getString(R.string.app_name)) // Title and description
                    .setContentText(message)
                    .setDefaults(
                        Notification.DEFAULT_LIGHTS or
                                Notification.DEFAULT_SOUND or
                                Notification.DEFAULT_VIBRATE
                    )
                    .setAutoCancel(true)
                    .setShowWhen(true)
                    .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
                    .setContentIntent(activityPendingIntent)

            // Without POST_NOTIFICATIONS on API 33 and later, posting is skipped, but
            // the next alarm is still set.
            if (Build.VERSION.SDK_INT < 33 || ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PermissionChecker.PERMISSION_GRANTED
            ) {
                // Using the same id 200 plus the code replaces any earlier notification of this
                // reminder type that is still showing.
                manager.notify(requestCodeBase.plus(requestCode), notificationBuilder.build())
            }
            // The next alarm is set only when key_time was supplied.
            time?.let {
                // アラームをセット
                alarmManagerHelper.scheduleAlarm(requestCode, it, true)
            }
        } catch (e: ArrayOutOfBoundsException) {
        }
    }
}
