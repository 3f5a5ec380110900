/*
 * Runs ExoPlayer's download service for ad videos without a scheduler or foreground notification.
 * The service and any other caller share one download manager, built lazily by the companion on
 * first call, that keeps downloads in a never-evicting cache folder and fetches them over HTTP.
 */
package jp.ne.d2c.allox.infrastructure.platform.allox.video.common

import android.app.Notification
import android.content.Context
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.scheduler.Scheduler
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File
import java.util.concurrent.Executors

/**
 * Notification id 0 is ExoPlayer's value for running with no foreground notification.
 */
internal class ALXDownloadService : DownloadService(0) {
  override fun getDownloadManager(): DownloadManager = downloadManager(this)

  /**
   * With no scheduler, nothing restarts the service to resume downloads once their requirements
   * are met.
   */
  override fun getScheduler(): Scheduler? = null

  // Never asked for: the service runs without a foreground notification.
  override fun getForegroundNotification(downloads: MutableList<Download>, notMetRequirements: Int): Notification =
    throw IllegalStateException("no foreground notification")

  companion object {
    private var manager: DownloadManager? = null

    /** One download manager for the app, caching the videos in the app's cache folder. */
    @Synchronized
    fun downloadManager(context: Context): DownloadManager = manager ?: run {
      val app = context.applicationContext
      val database = StandaloneDatabaseProvider(app)
      val cache = SimpleCache(File(app.cacheDir, "allox_video"), NoOpCacheEvictor(), database)
      DownloadManager(app, database, cache, DefaultHttpDataSource.Factory(), Executors.newSingleThreadExecutor())
        .also { manager = it }
    }
  }

  class GetDownloadManagerIOException : RuntimeException()
  class ParseException : RuntimeException()
}
