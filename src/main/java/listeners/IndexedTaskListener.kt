package listeners

import app.analytics2.AppLog
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Completion listener of a Remote Config activation whose value the screens read themselves when
 * they need it; [index] 6 is the home background ("home_back_info"). Only a failed activation is
 * logged.
 */
class IndexedTaskListener(private val index: Int) : OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        if (!task.isSuccessful) {
            AppLog.d("RemoteConfig activate failed HomeBackInfo")
        }
    }
}
