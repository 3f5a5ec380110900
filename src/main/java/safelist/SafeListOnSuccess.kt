package safelist

import app.analytics2.AppLog
import app.data.config.SafeList
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.ixvano.android.dhealthcare.ui.MainActivity
import kotlinx.serialization.builtins.ListSerializer

/**
 * Once Remote Config is activated, decodes MainActivity's "safe_list" value (a JSON array of
 * SafeList) and applies its URL patterns. A decoding failure is logged at WARN; a failed
 * activation only logs a message.
 */
class SafeListOnSuccess(private val activity: MainActivity) : OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        if (!task.isSuccessful) {
            AppLog.d("RemoteConfig activate failed SafeList")
            return
        }
        try {
            val value = activity.remoteConfig.getString("safe_list")
            val safeLists = activity.json.decodeFromString(ListSerializer(SafeList.serializer()), value)
            activity.applySafeUrlPatterns(safeLists)
        } catch (e: Exception) {
            AppLog.log(e, AppLog.LogLevel.WARN)
        }
    }
}
