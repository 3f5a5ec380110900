/*
 * Listens for a download-complete broadcast and opens the file it is waiting for with a viewer
 * activity.
 */
package app.analytics2

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity

internal class DownloadCompleteReceiver(private val downloadId: Long,
                                        private val downloadManager: DownloadManager,
                                        private val activity: FragmentActivity
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {

        // A broadcast without the extra gives -1, which matches no real download ID.
        val id: Long = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
        if (downloadId == id) {
            try {
                val install = Intent(Intent.ACTION_VIEW)
                val uri: Uri? = downloadManager.getUriForDownloadedFile(id)
                // A null URI throws here, and the catch below logs it, so no viewer is opened.
                val type: String? = context.contentResolver.getType(uri!!)
                install.setDataAndType(uri, type)
                install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                activity.startActivity(install)

            } catch (e: Exception) {
                LogHelper.logE(e)
            }
        }
    }
}
