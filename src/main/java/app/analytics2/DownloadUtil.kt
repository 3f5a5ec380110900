/*
 * Queues a file download through the system DownloadManager into the public Downloads folder, and
 * builds a User-Agent string with a fixed suffix. The outer object only forwards both calls to the
 * nested Downloader. startDownload enqueues the request, registers a completion receiver on the
 * activity, then adds a lifecycle observer that unregisters that receiver when the activity is
 * destroyed. Any exception while setting up the download is logged rather than thrown.
 */
package app.analytics2

import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

object DownloadUtil {
    val instance = Downloader

    /** Same as [Downloader.startDownload]. */
    fun startDownload(activity: FragmentActivity, url: String) = Downloader.startDownload(activity, url)

    /** Same as [Downloader.appendUserAgent]. */
    fun appendUserAgent(defaultUserAgent: String) = Downloader.appendUserAgent(defaultUserAgent)

    object Downloader {
        fun startDownload(activity: FragmentActivity, url: String) {
            try {
                val fileName: String = url.substringAfterLast("/")
                val downloadManager = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                val request = DownloadManager.Request(Uri.parse(url))
                    .setTitle(fileName)
                    .setDescription("Downloading")
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                    .setAllowedOverMetered(true)
                    .setMimeType("application/pdf") // Hint the MIME type of the file

                // The returned id is passed to the receiver so it can be told which queued
                // download it was built for.
                val downloadId = downloadManager.enqueue(request)

                // Register a BroadcastReceiver to handle download completion events
                val onCompleteReceiver =
                    DownloadCompleteReceiver(downloadId, downloadManager, activity)

                // Register the receiver with the activity
                activity.registerReceiver(
                    onCompleteReceiver,
                    IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                )
                // Each call adds its own receiver and observer, so several downloads from one
                // activity stay registered until that activity is destroyed.
                activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        try {
                            activity.unregisterReceiver(onCompleteReceiver)
                        } catch (e: IllegalArgumentException) {
                            // The receiver is no longer registered.
                        }
                    }
                })

            } catch (e: Exception) {
                AppLog.instance.logException(exception = e)
            }
        }

        // The suffix is added only when absent, so passing an already extended string returns it
        // unchanged rather than doubling the suffix.
        fun appendUserAgent(defaultUserAgent: String): String {
            var ua = defaultUserAgent
            val userAgent = " dhealthcare 20.2.4 Android YOUR_USER_AGENT_TOKEN"
            if (!ua.contains(userAgent)) {
                ua = "$ua$userAgent"
            }
            AppLog.instance.logMessage("User-Agent: $ua")
            return ua
        }
    }
}
