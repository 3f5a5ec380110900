package jp.ne.d2c.allox.infrastructure.platform.allox.video.common

import com.google.android.exoplayer2.offline.DownloadService

/**
 * Passing 0 runs this download service without a foreground notification.
 */
internal class ALXDownloadService : DownloadService(0) {
  class GetDownloadManagerIOException : RuntimeException()
  class ParseException : RuntimeException()
}
