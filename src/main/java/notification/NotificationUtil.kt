package notification

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/** Notification permission state as the home screen reads it. */
object NotificationUtil {
    /** 0 when the app may post notifications, 1 when they are blocked. */
    fun getPermissionStatus(context: Context): Int =
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) 0 else 1
}
