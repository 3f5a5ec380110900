package notification

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/** Notification permission state as the home screen reads it. */
object NotificationUtil {
    /**
     * 1 when the app may post notifications, 0 when they are blocked: the home screen registers the
     * push key with `status != 0` as the permission flag (the push SDK's "permission granted").
     */
    fun getPermissionStatus(context: Context): Int =
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) 1 else 0
}
