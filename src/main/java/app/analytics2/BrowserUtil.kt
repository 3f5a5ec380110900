/*
 * Opens a URL through an ACTION_VIEW intent from the given activity, via one shared
 * BrowserUtilImpl; a null URL does nothing.
 */
package app.analytics2

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity as t_2

/**
 * ブラウザを開くためのユーティリティ
 */
abstract class BrowserUtil {
    companion object {
        val instance = BrowserUtilImpl()

        /** Opens the URL through the shared instance. */
        fun openUrl(activity: t_2, url: String?) = instance.openUrl(activity, url)
    }

    class BrowserUtilImpl {
        fun openUrl(activity: t_2, url: String?) {
            url?.let {
                // Exceptions, such as ActivityNotFoundException when no app can show the URL, are
                // logged and swallowed.
                try {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: Exception) {
                    Logger.e(e)
                }
            }
        }
    }
}
